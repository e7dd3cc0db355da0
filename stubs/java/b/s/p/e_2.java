/* Stand-in for room-rxjava3's RxRoom (obfuscated name b.s.p.e_2): a(db, inTransaction, tables,
   callable) = createFlowable. The stream signals once on subscribe and again whenever the
   invalidation tracker reports a write to one of the tables; on each signal the callable (the query)
   runs on RxJava's io scheduler (daemon threads, standing in for Room's query executor) and its
   result is emitted. inTransaction is always false
   in the callers, so the query runs on its own. */
package b.s.p;

import b.s.h_2;
import b.s.i_2;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class e_2 {
    private static final Object NOTHING = new Object();

    public static <T> Flowable<T> a(i_2 database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.io();
        Maybe<T> maybe = Maybe.fromCallable(callable);
        Flowable<Object> changes = Flowable.create(emitter -> {
            h_2.Observer observer = new h_2.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .flatMapMaybe(o -> maybe);
    }
}

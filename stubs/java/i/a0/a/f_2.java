/* Stand-in for Retrofit's RxJava3CallAdapterFactory (obfuscated name i.a0.a.f_2): adapts an API
 * method returning Flowable<T> into a stream that sends the request when subscribed,
 * on the subscribing thread (so on the subscribeOn scheduler), and emits the body then completes. */
package i.a0.a;

import i.e_2;
import i.v;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public final class f_2 extends e_2.a_2 {
    public final Scheduler a;

    /** The request is always made in place when subscribed, so isAsync changes nothing here. */
    public f_2(Scheduler scheduler, boolean isAsync) {
        a = scheduler;
    }

    @Override
    public e_2 a(Type returnType, v retrofit) {
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != Flowable.class) {
            return null;
        }
        Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new e_2() {
            @Override
            public Type a() {
                return responseType;
            }

            @Override
            public Object b(Callable<Object> call) {
                Flowable<Object> stream = Flowable.fromCallable(call);
                return a == null ? stream : stream.subscribeOn(a);
            }
        };
    }
}

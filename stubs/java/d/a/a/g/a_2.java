/* Stand-in for RxJava 3's Schedulers (obfuscated name d.a.a.g.a_2). */
package d.a.a.g;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    /** Schedulers.io() */
    public static final Scheduler c = Schedulers.io();

    private a_2() {
    }
}

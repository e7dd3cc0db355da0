/* Stand-in for RxAndroid's AndroidSchedulers (obfuscated name d.a.a.a.a.b_2). */
package d.a.a.a.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 {
    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }

    private b_2() {
    }
}

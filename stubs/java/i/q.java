/* Stand-in for Retrofit's Platform (obfuscated name i.q): the Android platform. */
package i;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class q {
    public static final q a = new q();

    /** hasJava8Types */
    public final boolean b = Build.VERSION.SDK_INT >= 24;

    /** defaultCallbackExecutor: runs callbacks on the main thread. */
    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }
}

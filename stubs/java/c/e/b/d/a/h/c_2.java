/* Stand-in for Play Core's TaskExecutors (obfuscated name c.e.b.d.a.h.c_2): a is MAIN_THREAD,
 * which runs each task on the main looper. */
package c.e.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class c_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}

/* Stand-in for PRDownloader's DefaultExecutorSupplier (obfuscated c.c.d.b_2): b runs downloads,
 * c background work, d posts to the main thread. */
package c.c.d;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class b_2 {
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "downloader");
        thread.setDaemon(true);
        return thread;
    };

    public final ExecutorService b = Executors.newFixedThreadPool(2, DAEMON);
    public final Executor c = Executors.newSingleThreadExecutor(DAEMON);
    public final Executor d = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}

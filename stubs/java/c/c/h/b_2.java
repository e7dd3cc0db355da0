/* Stand-in for PRDownloader's DownloadRequestQueue (obfuscated c.c.h.b_2): a() is getInstance,
 * b the current requests by download id, c the sequence generator. */
package c.c.h;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    private static b_2 instance;

    public final Map<Integer, c.c.i.a_2> b = new ConcurrentHashMap<>();
    public final AtomicInteger c = new AtomicInteger();

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}

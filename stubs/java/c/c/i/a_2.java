/* Stand-in for PRDownloader's DownloadRequest (obfuscated c.c.i.a_2): b url, c_5 dirPath, d fileName,
 * e sequence, f future of the running download, l progress listener, m download listener,
 * n start listener, o download id, p status (1 QUEUED, 2 RUNNING, 4 COMPLETED, 5 CANCELLED,
 * 6 FAILED, 7 UNKNOWN). */
package c.c.i;

import java.util.concurrent.Future;

public class a_2 {
    public final String b;
    public final String c_5;
    public final String d;
    public int e;
    public Future<?> f;
    public volatile c.c.c_2 l;
    public volatile c.c.b_2 m;
    public volatile c.c.k n;
    public int o;
    public volatile int p;

    public a_2(e_2 builder) {
        this.b = builder.url;
        this.c_5 = builder.dirPath;
        this.d = builder.fileName;
    }
}

/* Stand-in for PRDownloader's cancel-event runnable (obfuscated c.c.i.d_2), run on the main thread
 * when a request is cancelled: the request lets go of its listeners, so nothing more reaches them. */
package c.c.i;

public class d_2 implements Runnable {
    public final a_2 request;

    public d_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.l = null;
        request.m = null;
        request.n = null;
    }
}

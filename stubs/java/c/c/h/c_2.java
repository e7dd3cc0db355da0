/* Stand-in for PRDownloader's DownloadRunnable (obfuscated c.c.h.c_2): downloads the request's URL
 * into a temp file beside the target, renames it when complete, and reports start, progress,
 * completion or error to the request's listeners on the main thread. A cancelled request (status 5)
 * stops and reports nothing more. Status ints: 2 RUNNING, 4 COMPLETED, 5 CANCELLED, 6 FAILED. */
package c.c.h;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class c_2 implements Runnable {
    public final c.c.i.a_2 request;

    public c_2(c.c.i.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        c.c.i.a_2 request = this.request;
        if (request.p == 5) {
            return;
        }
        request.p = 2;
        deliver(() -> {
            if (request.n != null) {
                request.n.a();
            }
        });
        File temp = new File(b.r.a_2.K(request.c_5, request.d));
        HttpURLConnection connection = null;
        try {
            connection = a_2.a.e.a(request.b);
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + request.b);
            }
            long total = connection.getContentLengthLong();
            long current = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                int read;
                while (request.p != 5 && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    c.c.f_2 progress = new c.c.f_2(current, total);
                    deliver(() -> {
                        if (request.l != null) {
                            request.l.a(progress);
                        }
                    });
                }
            }
            if (request.p == 5) {
                temp.delete();
                return;
            }
            if (!temp.renameTo(new File(request.c_5, request.d))) {
                throw new IOException("Cannot rename " + temp);
            }
            request.p = 4;
            b_2.a().b.remove(request.o, request);
            deliver(() -> {
                if (request.m != null) {
                    request.m.a();
                }
            });
        } catch (IOException e) {
            temp.delete();
            if (request.p == 5) {
                return;
            }
            request.p = 6;
            b_2.a().b.remove(request.o, request);
            deliver(() -> {
                if (request.m != null) {
                    request.m.b(new c.c.a_2(e));
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Runs the callback on the main thread unless the request has been cancelled by then. */
    private void deliver(Runnable callback) {
        ((c.c.d.b_2) c.c.d.a_2.a().b).d.execute(() -> {
            if (request.p != 5) {
                callback.run();
            }
        });
    }
}

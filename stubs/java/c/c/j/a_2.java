/* Stand-in for PRDownloader's temp-file cleanup runnable (obfuscated c.c.j.a_2), run in the
 * background after a cancel: deletes the partly downloaded temp file (no database is kept). */
package c.c.j;

import java.io.File;

public class a_2 implements Runnable {
    public final int downloadId;
    public final String tempPath;

    public a_2(int downloadId, String tempPath) {
        this.downloadId = downloadId;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}

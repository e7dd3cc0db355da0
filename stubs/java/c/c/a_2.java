/* Stand-in for PRDownloader's Error (com.downloader.Error; stand-in name c.c.a_2): what failed. */
package c.c;

public class a_2 {
    /** The exception that ended the download. */
    public final Exception a;

    public a_2(Exception exception) {
        this.a = exception;
    }
}

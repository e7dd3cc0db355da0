/* Stand-in for PRDownloader's Progress (stand-in name c.c.f_2): a = currentBytes, b = totalBytes
 * (-1 when the server gives no length). */
package c.c;

public class f_2 {
    public final long a;
    public final long b;

    public f_2(long currentBytes, long totalBytes) {
        this.a = currentBytes;
        this.b = totalBytes;
    }
}

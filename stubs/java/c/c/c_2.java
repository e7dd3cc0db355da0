/* Stand-in for PRDownloader's OnProgressListener (stand-in name c.c.c_2): a(progress) is onProgress,
 * called on the main thread. */
package c.c;

public interface c_2 {
    void a(f_2 progress);
}

/* Stand-in for PRDownloader's OnDownloadListener (obfuscated c.c.b_2): a() is onDownloadComplete,
 * b(error) is onError; both are called on the main thread. */
package c.c;

public interface b_2 {
    void a();

    void b(a_2 error);
}

/* Stand-in for AndroidPdfViewer's OnErrorListener (obfuscated c.d.a.a.i.c_2): a(t) is onError. */
package c.d.a.a.i;

public interface c_2 {
    void a(Throwable t);
}

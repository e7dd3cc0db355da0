/* Stand-in for AndroidPdfViewer's OnPageErrorListener (the type of the configurator's field f, next
 * to OnPageChangeListener f_2): a(page, t) is onPageError. */
package c.d.a.a.i;

public interface g_2 {
    void a(int page, Throwable t);
}

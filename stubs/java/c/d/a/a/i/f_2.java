/* Stand-in for AndroidPdfViewer's OnPageChangeListener (obfuscated c.d.a.a.i.f_2): a(page, pageCount)
 * is onPageChanged, page 0-based. */
package c.d.a.a.i;

public interface f_2 {
    void a(int page, int pageCount);
}

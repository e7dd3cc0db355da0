/* Stand-in for AndroidPdfViewer's DefaultScrollHandle (obfuscated c.d.a.a.k.a_2): the text-only
 * PDFView stand-in draws no scroll handle, so this only keeps its context. */
package c.d.a.a.k;

import android.content.Context;

public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}

/* Stand-in for AndroidPdfViewer's FileSource (obfuscated c.d.a.a.l.a_2): the PDF file to load. */
package c.d.a.a.l;

import java.io.File;

public class a_2 {
    public final File a;

    public a_2(File file) {
        this.a = file;
    }
}

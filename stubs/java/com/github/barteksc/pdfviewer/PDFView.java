/* Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer.PDFView), whose PDF engine
 * is native code that is not served. It shows the current page as plain text ("Page 3 of 5"):
 * loading checks that the file is a PDF, counts its pages, starts at the default page and tells the
 * page-change listener; a bad file goes to the error listener. The inner class b_2 is the library's
 * Configurator (obfuscated members, see the fields below). */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");

    private b_2 configurator;
    private int currentPage;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Shows the given page (0-based, clamped to the document) and tells the page-change listener. */
    public void jumpTo(int page) {
        if (configurator == null) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        setText("Page " + (currentPage + 1) + " of " + pageCount);
        if (configurator.e != null) {
            configurator.e.a(currentPage, pageCount);
        }
    }

    private void load(b_2 config) {
        configurator = null;
        try {
            File file = config.source.a;
            byte[] data = Files.readAllBytes(file.toPath());
            String text = new String(data, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF")) {
                throw new IOException("Not a PDF file: " + file);
            }
            int count = 0;
            Matcher matcher = PAGE.matcher(text);
            while (matcher.find()) {
                count++;
            }
            if (count == 0) {
                throw new IOException("No pages in PDF file: " + file);
            }
            pageCount = count;
            configurator = config;
            jumpTo(config.h);
        } catch (IOException e) {
            setText("");
            if (config.d != null) {
                config.d.a(e);
            } else {
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }

    /** Configurator: set the fields, then a() loads the document into the view. */
    public class b_2 {
        private final c.d.a.a.l.a_2 source;
        /** enableSwipe */
        public boolean b = true;
        /** enableDoubletap */
        public boolean c_5 = true;
        /** onError listener */
        public c.d.a.a.i.c_2 d;
        /** onPageChange listener */
        public c.d.a.a.i.f_2 e;
        /** onPageError listener */
        public c.d.a.a.i.g_2 f;
        /** defaultPage (0-based) */
        public int h = 0;
        /** swipeHorizontal */
        public boolean i = false;
        /** enableAnnotationRendering */
        public boolean j = false;
        /** password: kept, not checked */
        public String k;
        /** scrollHandle */
        public c.d.a.a.k.a_2 l;
        /** enableAntialiasing */
        public boolean m = true;
        /** spacing between pages */
        public int n = 0;
        /** pageFitPolicy */
        public c.d.a.a.m.a_2 o = c.d.a.a.m.a_2.WIDTH;

        /** The second argument is unused (the app passes null). */
        public b_2(c.d.a.a.l.a_2 source, Object unused) {
            this.source = source;
        }

        /** load() */
        public void a() {
            load(this);
        }
    }
}

/* Stand-in for AndroidPdfViewer's FitPolicy (obfuscated c.d.a.a.m.a_2). */
package c.d.a.a.m;

public enum a_2 {
    WIDTH
}

/* Stand-in for PRDownloader's ComponentHolder (obfuscated c.c.h.a_2): the instance a holds
 * b readTimeout, c connectTimeout (ms), d userAgent, e httpClient, f dbHelper. */
package c.c.h;

public class a_2 {
    public static final a_2 a = new a_2();

    public int b;
    public int c;
    public String d;
    public c.c.g.a_2 e;
    public c.c.e.c_2 f;
}

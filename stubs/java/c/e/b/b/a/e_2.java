/* Stand-in for Google Mobile Ads' AdRequest (obfuscated name c.e.b.b.a.e_2) and its Builder
 * (e_2.a_2): `new e_2(builder)` is build(); field a holds the request data. */
package c.e.b.b.a;

import c.e.b.b.f.a.es;
import c.e.b.b.f.a.fs;

public class e_2 {
    public final fs a;

    public e_2(a_2 builder) {
        this.a = new fs(builder.a);
    }

    public static class a_2 {
        public final es a = new es();
    }
}

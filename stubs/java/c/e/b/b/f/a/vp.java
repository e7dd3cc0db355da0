/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.vp): the client
 * singleton a, whose d reads flags (d.a(flag) is the flag's value). */
package c.e.b.b.f.a;

public final class vp {
    public static final vp a = new vp();

    public final Flags d = new Flags();

    public static final class Flags {
        public <T> T a(pt<T> flag) {
            return flag.a;
        }
    }
}

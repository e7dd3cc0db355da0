/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.up): the client
 * singleton a, whose c is the ad client factory. */
package c.e.b.b.f.a;

public final class up {
    public static final up a = new up();

    public final sp c = new sp();
}

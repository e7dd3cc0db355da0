/* Stand-in for the Google mediation adapter for Facebook's FacebookExtrasBundleBuilder state
 * (obfuscated name c.e.a.d.g.a_2): a is the native-banner flag. */
package c.e.a.d.g;

public final class a_2 {
    public static boolean a;
}

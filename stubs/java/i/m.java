/* Stand-in for Retrofit's OptionalConverterFactory (obfuscated name i.m): the app's API declares no
 * Optional body type, so it offers no converter. */
package i;

public final class m extends h_2.a_2 {
    public static final m a = new m();
}

/* Stand-in for Retrofit's BuiltInConverters (obfuscated name i.c_2): tried first; the app's API
 * declares no body type it converts (ResponseBody, Void), so it offers no converter. */
package i;

public final class c_2 extends h_2.a_2 {
}

/* Stand-in for Retrofit's CompletableFutureCallAdapterFactory (obfuscated name i.g_2): the app's API
 * returns no CompletableFuture, so it offers no adapter. */
package i;

public final class g_2 extends e_2.a_2 {
    public static final g_2 a = new g_2();
}

/* Stand-in for Retrofit's DefaultCallAdapterFactory (obfuscated name i.i_2): the app's API returns
 * no Retrofit Call, so it offers no adapter; it keeps the callback executor it is given. */
package i;

import java.util.concurrent.Executor;

public final class i_2 extends e_2.a_2 {
    public final Executor a;

    public i_2(Executor callbackExecutor) {
        a = callbackExecutor;
    }
}

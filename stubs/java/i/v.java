/* Stand-in for Retrofit (obfuscated name i.v): the client, base URL, converter and call adapter
 * factories, and the parsed API methods. */
package i;

import okhttp3.OkHttpClient;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class v {
    public final OkHttpClient a;
    public final f.v b;
    public final List<h_2.a_2> c;
    public final List<e_2.a_2> d;
    public final Executor e;
    public final Map<Method, w> f = new ConcurrentHashMap<>();
    /** validateEagerly */
    public final boolean g;

    public v(OkHttpClient client, f.v baseUrl, List<h_2.a_2> converterFactories, List<e_2.a_2> callAdapterFactories,
             Executor callbackExecutor, boolean validateEagerly) {
        a = client;
        b = baseUrl;
        c = converterFactories;
        d = callAdapterFactories;
        e = callbackExecutor;
        g = validateEagerly;
    }

    /** loadServiceMethod */
    public w b(Method method) {
        return f.computeIfAbsent(method, m -> new w(this, m));
    }

    /** callAdapter: the first factory's adapter for the return type. */
    public e_2 c(Type returnType) {
        for (e_2.a_2 factory : d) {
            e_2 adapter = factory.a(returnType, this);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("Unable to create call adapter for " + returnType);
    }

    /** responseBodyConverter: the first factory's converter for the type. */
    public h_2 d(Type type) {
        for (h_2.a_2 factory : c) {
            h_2 converter = factory.a(type, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Unable to create converter for " + type);
    }
}

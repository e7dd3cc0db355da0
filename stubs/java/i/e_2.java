/* Stand-in for Retrofit's CallAdapter (obfuscated name i.e_2): turns a request, given as a Callable
 * that sends it and returns the converted body, into the type an API method returns. */
package i;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public interface e_2 {
    /** responseType: the type the body is converted to */
    Type a();

    /** adapt */
    Object b(Callable<Object> call);

    /** CallAdapter.Factory */
    abstract class a_2 {
        /** get: the adapter for an API method's return type, or null when this factory has none. */
        public e_2 a(Type returnType, v retrofit) {
            return null;
        }
    }
}

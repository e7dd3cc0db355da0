/* Stand-in for Retrofit's Converter (no obfuscated name appears in the app; i.h_2 here): converts a
 * response body into the declared type. */
package i;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface h_2 {
    /** convert */
    Object a(ResponseBody body) throws IOException;

    /** Converter.Factory */
    abstract class a_2 {
        /** responseBodyConverter: the converter for a type, or null when this factory has none. */
        public h_2 a(Type type, v retrofit) {
            return null;
        }
    }
}

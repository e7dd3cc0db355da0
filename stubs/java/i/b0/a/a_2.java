/* Stand-in for Retrofit's GsonConverterFactory (obfuscated name i.b0.a.a_2): reads the JSON body with
 * Gson into the declared type. */
package i.b0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import i.h_2;
import i.v;

import java.lang.reflect.Type;

public final class a_2 extends h_2.a_2 {
    public final Gson a;

    public a_2(Gson gson) {
        a = gson;
    }

    @Override
    public h_2 a(Type type, v retrofit) {
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                return adapter.fromJson(body.charStream());
            } finally {
                body.close();
            }
        };
    }
}

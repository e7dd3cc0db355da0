/* Stand-in for Retrofit's ServiceMethod (no obfuscated name appears in the app; i.w here): one API
 * method's GET path, @Path names, call adapter and body converter. Each call sends an HTTP GET with
 * OkHttp to the base URL + the path, its {name} parts filled in and path-encoded. */
package i;

import i.c0.f_2;
import i.c0.s;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class w {
    public final v a;
    public final String b;
    public final String[] c;
    public final e_2 d;
    public final h_2 e;

    public w(v retrofit, Method method) {
        a = retrofit;
        f_2 get = method.getAnnotation(f_2.class);
        if (get == null) {
            throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET): " + method);
        }
        b = get.value();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        c = new String[parameterAnnotations.length];
        for (int p = 0; p < c.length; p++) {
            for (Annotation annotation : parameterAnnotations[p]) {
                if (annotation instanceof s) {
                    c[p] = ((s) annotation).value();
                }
            }
            if (c[p] == null) {
                throw new IllegalArgumentException("No Retrofit annotation found. (parameter #" + (p + 1) + ") " + method);
            }
        }
        d = retrofit.c(method.getGenericReturnType());
        e = retrofit.d(d.a());
    }

    /** invoke: the adapted call for these arguments. */
    public Object a(Object[] args) {
        String path = b;
        for (int p = 0; p < c.length; p++) {
            String segment = HttpUrl.get("http://localhost/").newBuilder().addPathSegment(String.valueOf(args[p]))
                    .build().encodedPathSegments().get(0);
            path = path.replace("{" + c[p] + "}", segment);
        }
        Request request = new Request.Builder().url(a.b.a.resolve(path)).get().build();
        return d.b(() -> {
            try (Response response = a.a.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + request.url());
                }
                return e.a(response.body());
            }
        });
    }
}

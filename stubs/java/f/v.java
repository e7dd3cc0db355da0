/* Stand-in for OkHttp's HttpUrl (obfuscated name f.v): holds the real okhttp3.HttpUrl, which is final. */
package f;

import okhttp3.HttpUrl;

import java.util.List;

public final class v {
    public final HttpUrl a;
    /** pathSegments */
    public final List<String> g_3;

    public v(HttpUrl url) {
        a = url;
        g_3 = url.pathSegments();
    }

    @Override
    public String toString() {
        return a.toString();
    }

    /** HttpUrl.Builder */
    public static final class a_2 {
        public String a;

        /** parse(base, input); only absolute URLs are used, so base is not read. */
        public a_2 c(v base, String input) {
            a = input;
            return this;
        }

        /** build */
        public v a() {
            return new v(HttpUrl.get(a));
        }
    }
}

/* Stand-in for OkHttp's OkHttpClient (obfuscated name f.z): the real okhttp3 client. */
package f;

import okhttp3.OkHttpClient;

public class z extends OkHttpClient {
}

/* Stand-in for PRDownloader's DefaultHttpClient (obfuscated c.c.g.a_2): opens the URL with the
 * timeouts and user agent set on the ComponentHolder c.c.h.a_2. */
package c.c.g;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    public HttpURLConnection a(String url) throws IOException {
        c.c.h.a_2 holder = c.c.h.a_2.a;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(holder.b);
        connection.setConnectTimeout(holder.c);
        connection.addRequestProperty("User-Agent", holder.d);
        connection.connect();
        return connection;
    }
}

/* Stand-in for Gson (obfuscated name c.e.f.i_2): holds the real com.google.gson.Gson, which is final. */
package c.e.f;

import com.google.gson.Gson;

public class i_2 {
    public final Gson a = new Gson();
}

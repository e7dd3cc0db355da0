/* Stand-in for PRDownloader's Core (obfuscated c.c.d.a_2): a() is getInstance, b its executor
 * supplier (a c.c.d.b_2, which the app casts it to). */
package c.c.d;

public class a_2 {
    private static a_2 instance;

    public final Object b = new b_2();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}

/* Stand-in for an R8-made helper of an unboxed enum (obfuscated name b.g.a.g_2): b(code) turns the
   stored code (ordinal + 1) back into the ordinal. */
package b.g.a;

public class g_2 {
    public static int b(int code) {
        return code - 1;
    }
}

/* Stand-in for Play Core's OnSuccessListener (obfuscated name c.e.b.d.a.h.b_2): b(result) is
 * onSuccess. */
package c.e.b.d.a.h;

public interface b_2 {
    void b(Object result);
}

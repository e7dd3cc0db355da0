/* Stand-in for Play Core's InstallStateUpdatedListener (obfuscated name c.e.b.d.a.d.a_2):
 * a(state) is onStateUpdate, state an InstallState. */
package c.e.b.d.a.d;

public interface a_2 {
    void a(Object state);
}

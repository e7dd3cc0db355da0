/*
 * Shared singleton callback whose a(Throwable) ignores the throwable it receives.
 */
package app.listeners;

public final class DefaultCallback implements c.d.a.a.i.c_2 {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    @Override
    public void a(Throwable t) {
    }
}

/* Stand-in for a Google Mobile Ads internal (obfuscated name c.e.b.b.f.a.is): the Runnable that
 * hands the settings manager's status (field h) to an OnInitializationCompleteListener. */
package c.e.b.b.f.a;

public final class is implements Runnable {
    public final ls a;
    public final c.e.b.b.a.v.c_2 b;

    public is(ls manager, c.e.b.b.a.v.c_2 listener) {
        this.a = manager;
        this.b = listener;
    }

    @Override
    public void run() {
        b.a(a.h);
    }
}

/* Stand-in for Play Core's AppUpdateOptions (obfuscated name c.e.b.d.a.a.c_2): c(type) is
 * defaultOptions(appUpdateType). */
package c.e.b.d.a.a;

public final class c_2 {
    public final int a;

    private c_2(int appUpdateType) {
        this.a = appUpdateType;
    }

    public static c_2 c(int appUpdateType) {
        return new c_2(appUpdateType);
    }
}

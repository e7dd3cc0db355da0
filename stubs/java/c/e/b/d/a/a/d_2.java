/* Stand-in for Play Core's app update component (obfuscated name c.e.b.d.a.a.d_2), made from an
 * update module: f.zza() gives its AppUpdateManager, made once. */
package c.e.b.d.a.a;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class d_2 {
    public final Provider f;

    public d_2(i_2 module) {
        this.f = new Provider(module);
    }

    public static final class Provider {
        private final i_2 module;
        private AppUpdateManager manager;

        Provider(i_2 module) {
            this.module = module;
        }

        public synchronized AppUpdateManager zza() {
            if (manager == null) {
                manager = new AppUpdateManager(module.a);
            }
            return manager;
        }
    }
}

/* Stand-in for Google Mobile Ads' MobileAdsSettingManager (obfuscated name c.e.b.b.f.a.ls), the
 * state behind MobileAds.initialize and setRequestConfiguration: c_5 the lock, e "initializing",
 * f "initialized", b_4 the listeners waiting for the end, d the ad service (made by d(context)),
 * g the request configuration, h a status set when initialization is unavailable. */
package c.e.b.b.f.a;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public final class ls {
    private static ls instance;

    public final Object c_5 = new Object();
    public boolean e;
    public boolean f;
    public final ArrayList<c.e.b.b.a.v.c_2> b_4 = new ArrayList<>();
    public Service d;
    public c.e.b.b.a.o g;
    public js h;

    public static synchronized ls a() {
        if (instance == null) {
            instance = new ls();
        }
        return instance;
    }

    /** The SDK version string. */
    public String b() {
        return "20.4.0";
    }

    /** The initialization status. */
    public c.e.b.b.a.v.b_2 c() {
        synchronized (c_5) {
            return h != null ? h : new js(this);
        }
    }

    public void d(Context context) {
        if (d == null) {
            d = new Service();
        }
    }

    /** Initialization is done: every waiting listener gets the status, once. */
    void initialized() {
        ArrayList<c.e.b.b.a.v.c_2> listeners;
        synchronized (c_5) {
            e = false;
            f = true;
            listeners = new ArrayList<>(b_4);
            b_4.clear();
        }
        c.e.b.b.a.v.b_2 status = c();
        for (c.e.b.b.a.v.c_2 listener : listeners) {
            listener.a(status);
        }
    }

    /** The ad service: q3 sets the done callback, Y3 the adapter creator, b() initializes. */
    public static final class Service {
        private ks callback;

        public void q3(ks callback) {
            this.callback = callback;
        }

        /** Sets the mediation adapter creator; the one adapter stand-in needs none. */
        public void Y3(h40 adapterCreator) {
        }

        /** initialize: nothing to fetch here, so it ends on the main looper's next turn. */
        public void b() {
            Log.i("Ads", "Initializing the Mobile Ads stand-in.");
            final ks done = callback;
            if (done != null) {
                de0.a.post(done::a);
            }
        }

        /** Runs an adapter start-up task given by the app; none is given here. */
        public void s2(String appId, c.e.b.b.d.a_2 task) {
        }
    }
}

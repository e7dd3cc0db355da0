/*
 * Shared singleton callback that writes one fixed success line to the AppUpdate log and never
 * reads the status it is given.
 */
package app.listeners;

import android.util.Log;

public final class AdInitListener implements c.e.b.b.a.v.c_2 {
    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override
    public final void a(c.e.b.b.a.v.b_2 status) {
        Log.d("AppUpdate", "initializationStatus: Success");
    }
}

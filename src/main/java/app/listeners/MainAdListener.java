/*
 * Ad listener for MainActivity that only logs load failures, with the error's b field, under the
 * AppUpdate tag.
 */
package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

import app.util.StringHelper;

public class MainAdListener extends c.e.b.b.a.c_2 {

    /**
     * The activity argument is not stored.
     */
    public MainAdListener(MainActivity mainActivity) {
    }

    @Override
    public void c(c.e.b.b.a.k adError) {
        Log.d("AppUpdate", StringHelper.newBuilder("onAdFailedToLoad: ").append(adError.b).toString());
    }

    /**
     * A successful load does nothing.
     */
    @Override
    public void e() {
    }
}

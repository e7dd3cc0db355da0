/*
 * Callback whose a() writes one debug line, "download started", tagged with DownloadManager.TAG,
 * and does nothing else.
 */
package app.download;

import android.content.Context;
import android.util.Log;

public final class ServiceContext implements c.c.k {

    public final DownloadManager manager;
    public final Context context;

    public ServiceContext(DownloadManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void a() {
        Log.d(DownloadManager.TAG, "download started");
    }
}

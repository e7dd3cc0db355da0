package app.download;

import android.content.Context;

/**
 * Holds the download manager together with the Android context it runs in.
 */
public final class ServiceContext {

    public final DownloadManager manager;
    public final Context context;

    public ServiceContext(DownloadManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}

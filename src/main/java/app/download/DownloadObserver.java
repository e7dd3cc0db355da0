package app.download;

import android.content.Context;

/**
 * Keeps the manager, progress record and context passed in; the constructor stores them without
 * any checks.
 */
public class DownloadObserver implements c.c.b_2 {

	public final DownloadManager manager;
	public final DownloadHistory history;
	public final Context context;

	public DownloadObserver(DownloadManager manager, DownloadHistory history, Context context) {
		this.manager = manager;
		this.history = history;
		this.context = context;

	}
}

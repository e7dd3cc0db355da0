package app.download;

import android.content.Context;

/**
 * Groups the manager, context and progress record that a single download shares.
 */
public final class DownloadTask {

	public final DownloadManager manager;
	public final Context context;
	public final DownloadHistory history;

	public DownloadTask(DownloadManager manager, Context context, DownloadHistory history) {
		this.manager = manager;
		this.context = context;
		this.history = history;
	}
}

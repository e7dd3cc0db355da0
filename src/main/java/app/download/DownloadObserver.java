/*
 * Receives the end of a download. Both callbacks clear the DOWNLOAD_KEY_NAME preference to an
 * empty string and re-emit the shared history. b, the failure path, also logs the error's a and
 * shows a "Download failed" toast.
 */
package app.download;

import android.content.Context;
import android.util.Log;

import app.main.PrefsUtil;

public class DownloadObserver implements c.c.b_2 {

	public final DownloadManager manager;
	public final DownloadHistory history;
	public final Context context;

	public DownloadObserver(DownloadManager manager, DownloadHistory history, Context context) {
		this.manager = manager;
		this.history = history;
		this.context = context;

	}

	@Override
	public void a() {
		PrefsUtil.putPrefString("DOWNLOAD_KEY_NAME", "", context);
		manager.downloads.onNext(history);
	}

	@Override
	public void b(c.c.a_2 error) {
		Log.e(DownloadManager.TAG, "download failed", error.a);
		PrefsUtil.putPrefString("DOWNLOAD_KEY_NAME", "", context);
		manager.progressTracker.showToast(context, "Download failed");
		manager.downloads.onNext(history);
	}
}

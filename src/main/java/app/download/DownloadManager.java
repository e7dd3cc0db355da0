/*
 * Process-wide holder of download state: one lazily created instance carries the download id, a
 * toast helper and the subject that publishes progress and end states. cancelDownload acts only
 * when the entry for downloadId has status 2. It then marks the entry 5, cancels its Future,
 * submits two follow-up tasks to executors and removes the entry.
 */
package app.download;

import android.util.Log;

import app.main.ToastHelper;
import app.util.StringHelper;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.Future;

public class DownloadManager {

	public static DownloadManager instance;

	/**
	 * Synchronized, so concurrent first calls still create one instance.
	 */
	public static synchronized DownloadManager getInstance() {
		if (instance != null) {
			return instance;
		}

		return instance = new DownloadManager();
	}

	public static final String TAG = "e";
	public final ToastHelper progressTracker = new ToastHelper();
	/**
	 * A PublishSubject keeps no history, so subscribers see only items emitted after they
	 * subscribe.
	 */
	public final PublishSubject<DownloadHistory> downloads = PublishSubject.create();

	public int downloadId;

	public void cancelDownload() {

		// A missing entry falls back to 7, which is not 2, so nothing is cancelled and only the
		// log line runs.
		c.c.i.a_2 downloadInfo = c.c.h.b_2.a().b.get(downloadId);
		// 2 = downloading, 7 = fallback when the download is unknown, 5 = cancelled
		if (2 == (downloadInfo != null ? downloadInfo.p : 7)) {
			int id = downloadId;
			c.c.h.b_2 liveSleekDownloader = c.c.h.b_2.a();
			c.c.i.a_2 downloadDetails = liveSleekDownloader.b.get(id);
			if (downloadDetails != null) {
				downloadDetails.p = 5;
				Future future = downloadDetails.f;
				if (future != null) {
					future.cancel(true);
				}

				((c.c.d.b_2) c.c.d.a_2.a().b).d.execute(new c.c.i.d_2(downloadDetails));

				String filePath = b.r.a_2.K(downloadDetails.c_5, downloadDetails.d);
				int taskId = downloadDetails.o;

				((c.c.d.b_2) c.c.d.a_2.a().b).c.execute(new c.c.j.a_2(taskId, filePath));
				liveSleekDownloader.b.remove(Integer.valueOf(downloadDetails.o));
			}
		}

		Log.d(TAG, StringHelper.newBuilder("cancelDownload: ").append(downloadId).toString());
	}
}

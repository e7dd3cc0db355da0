/*
 * Copies each progress update into the shared history, then re-emits that history through the
 * manager's subject.
 */
package app.download;

import android.content.Context;

import java.util.Locale;

public final class DownloadTask implements c.c.c_2 {

	public final DownloadManager manager;
	public final Context context;
	public final DownloadHistory history;

	public DownloadTask(DownloadManager manager, Context context, DownloadHistory history) {
		this.manager = manager;
		this.context = context;
		this.history = history;
	}

	@Override
	public void a(c.c.f_2 progress) {
		// The percentage is a*100/b truncated, so 512000 of 2048000 gives 25.
		history.downloadProgress = (int) (progress.a * 100 / progress.b);
		history.downloadedFileSize = size(progress.a);
		history.totalFileSize = size(progress.b);
		manager.downloads.onNext(history);
	}

	/** A byte count as people read it, e.g. "1.2 MB" or "350 KB". */
	private static String size(long bytes) {
		// Locale.US keeps a decimal point. For example, 1572864 bytes gives 1.5 MB, 358400 gives
		// 350 KB, and anything under 1024 gives 0 KB.
		if (bytes >= 1024 * 1024) {
			return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0));
		}
		return bytes / 1024 + " KB";
	}
}

/*
 * Handles a tap on an exercise row. If the PDF already sits in the app's files directory, it is
 * opened, or an interstitial ad is shown first for non-premium users. Otherwise a download may
 * start. Only one download runs at a time, and the DOWNLOAD_KEY_NAME preference holds the name of
 * the file being fetched, which ExerciseAdapter reads to draw progress. A new request gets
 * callbacks bound to the shared DownloadManager, is queued, and its id is kept in
 * manager.downloadId. The activity then subscribes to the manager's download updates for this row,
 * and the tapped row is redrawn.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import app.download.DownloadHistory;
import app.download.DownloadManager;
import app.download.DownloadObserver;
import app.download.DownloadTask;
import app.download.ServiceContext;
import app.listeners.DownloadStateConsumer;
import app.main.PrefsUtil;
import app.util.StringHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.Random;

public final class DownloadClickListener implements View.OnClickListener{

    public final ExerciseAdapter adapter;

    public final String name;

    public final String fileName;

    public final String link;

    /**
     * Adapter position of the tapped row with the ad slot counted. It is used both for the final
     * redraw and by the download state consumer.
     */
    public final int pos;

    public DownloadClickListener(ExerciseAdapter adapter, String name, String fileName, String link, int pos) {
        this.adapter = adapter;
        this.name = name;
        this.fileName = fileName;
        this.link = link;
        this.pos = pos;
    }

    @Override
    public final void onClick(View view) {
        ExerciseActivity activity = (ExerciseActivity) adapter.host;
        Objects.requireNonNull(activity);
        // loads an interstitial ad now and then for non premium users
        if (new Random().nextInt(5) == new Random().nextInt(5) && activity.interstitialAd == null && !activity.premium) {
            activity.loadInterstitialAd();
        }
        if (new File(activity.getFilesDir().getPath(), fileName).exists()) {
            // Title and file name are stored on the activity before branching, because when an ad
            // is held below, openPdf is not called from this method.
            activity.selectedTitle = name;
            activity.chapterLabel = fileName;
            if (!activity.premium) {
                c.e.b.b.a.x.a_2 interstitialAd = activity.interstitialAd;
                // If an ad is held, the PDF is not opened here; if none is held, it opens at once.
                if (interstitialAd != null) {
                    interstitialAd.d(activity);
                } else {
                    activity.openPdf(name, fileName);
                }
            } else {
                activity.openPdf(name, fileName);
            }
        } else {
            DownloadManager manager = DownloadManager.getInstance();
            Objects.requireNonNull(manager);
            DownloadHistory history = new DownloadHistory();
            String tag = DownloadManager.TAG;
            Log.d(tag, StringHelper.newBuilder("Downloader: ").append(manager.downloadId).toString());
            String separator = File.separator;
            File file = new File(StringHelper.appendTwo(new StringBuilder().append(activity.getFilesDir().getPath()),
                    separator, fileName));
            // Checks run in this order: no network, then file already present, then a download
            // already in progress. A request is built only if all three pass, and each earlier
            // case just shows a toast.
            if (!PrefsUtil.isNetworkConnected(activity)) {
                manager.progressTracker.showToast(activity, "Internet not available");
            } else if (file.exists()) {
                manager.progressTracker.showToast(activity, "Already downloaded");
            } else {
                // A non-blank stored key means some download is in progress. Comparing the key
                // with this file name picks the message: a key equal to fileName gives the "being
                // downloading" toast, and any other key gives the "Another pdf" toast.
                if (activity.getSharedPreferences("DOWNLOAD_KEY_NAME", Context.MODE_PRIVATE).getString("DOWNLOAD_KEY_NAME", "").trim().length()
                        > 0) {
                    if (activity.getSharedPreferences("DOWNLOAD_KEY_NAME", Context.MODE_PRIVATE).getString("DOWNLOAD_KEY_NAME", "").equals(fileName)) {
                        Toast toast = Toast.makeText(activity, "Pdf is being downloading...", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        Log.d(tag, "download: Pdf is being downloading...");
                    } else {
                        Toast toast = Toast.makeText(activity, "Another pdf is being downloading...", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        Log.d(tag, "nother pdf is being downloading...");
                    }
                } else {
                    // configures the downloader
                    c.c.g.a_2 httpClient = new c.c.g.a_2();
                    c.c.h.a_2 holder = c.c.h.a_2.a;
                    holder.b = 20000;
                    holder.c = 20000;
                    holder.d = "PRDownloader";
                    holder.e = httpClient;
                    holder.f = new c.c.e.c_2();
                    c.c.h.b_2.a();
                    Log.d(tag, "downloading...");
                    // The key is written before the request is queued. Rows bound from now on show
                    // this file's progress bar, and further taps fall into the in-progress branch
                    // above.
                    PrefsUtil.putPrefString("DOWNLOAD_KEY_NAME", fileName, activity);
                    String path = activity.getFilesDir().getPath();
                    c.c.i.e_2 requestBuilder = new c.c.i.e_2(link, path, fileName);
                    c.c.i.a_2 request = new c.c.i.a_2(requestBuilder);
                    // DownloadTask and DownloadObserver both receive the same DownloadHistory
                    // instance created above, along with the manager and the activity.
                    request.n = new ServiceContext(manager, activity);
                    request.l = new DownloadTask(manager, activity, history);
                    request.m = new DownloadObserver(manager, history, activity);
                    // the request id is derived from the MD5 of url, folder and file name
                    String s = request.b + separator + request.c_5 + separator + request.d;
                    byte[] bs;
                    try {
                        // Both checked exceptions are rethrown as RuntimeException. Every Java
                        // platform must support MD5 and UTF-8, so these branches are not expected
                        // to run.
                        bs = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
                    } catch (NoSuchAlgorithmException ex) {
                        throw new RuntimeException("NoSuchAlgorithmException", ex);
                    } catch (UnsupportedEncodingException ex) {
                        throw new RuntimeException("UnsupportedEncodingException", ex);
                    }
                    // Each byte becomes two lowercase hex digits. Values under 16 get a leading
                    // zero, so byte 0x0a gives "0a", and the 16-byte digest yields 32 characters.
                    StringBuilder hex = new StringBuilder(bs.length * 2);
                    int length = bs.length;
                    for (int i = 0; i < length; i++) {
                        int value = bs[i] & 0xff;
                        if (value < 16) {
                            hex.append("0");
                        }
                        hex.append(Integer.toHexString(value));
                    }
                    // The hex string is reduced to an int with String.hashCode. That int keys the
                    // queue map below and is saved on the manager afterwards.
                    request.o = hex.toString().hashCode();
                    c.c.h.b_2 queue = c.c.h.b_2.a();
                    queue.b.put(request.o, request);
                    request.p = 1;
                    request.e = queue.c.incrementAndGet();
                    request.f = ((c.c.d.b_2) c.c.d.a_2.a().b).b.submit(new c.c.h.c_2(request));
                    manager.downloadId = request.o;
                }
            }
            // This subscription runs on every path of the not-yet-downloaded branch, including the
            // toast cases. Adding the observer to the activity's CompositeDisposable means
            // disposing or clearing that container ends it.
            CompositeDisposable disposables = activity.disposables;
            Observable updates = DownloadManager.getInstance().downloads;
            DownloadStateConsumer consumer = new DownloadStateConsumer(activity, pos);
            Objects.requireNonNull(updates);
            // With ON_ERROR_MISSING, an error is not passed to the consumer; RxJava reports it to
            // its global error handler instead.
            Consumer onError = Functions.ON_ERROR_MISSING;
            Action onComplete = Functions.EMPTY_ACTION;
            LambdaObserver observer = new LambdaObserver<>(consumer, onError, onComplete, Functions.emptyConsumer());
            updates.subscribe(observer);
            disposables.add(observer);
        }
        // Only the tapped row is rebound, which picks up the key written above and shows its
        // progress bar when a download started.
        adapter.notifyItemRangeChanged(pos, 1);
    }
}

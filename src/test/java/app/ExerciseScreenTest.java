/*
 * Drives ExerciseActivity under Robolectric against the content server. The tests cover loading
 * and storing a chapter's exercises, the three-day reset of the stored list, loading and error
 * texts, downloads with progress, cancel and failure, deleting a file, opening a PDF behind an
 * interstitial ad, and how an owned plan removes ads. open builds the activity for class "6" and
 * keeps its controller. row forces a layout and maps a list index past the ad row. store and stamp
 * seed the database and the chapter's reset day before opening. Downloads are served from a raw
 * ServerSocket whose replies the test writes by hand.
 */
package app;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.api.ApiClient;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import app.adapter.ExerciseAdapter;
import app.data.ContentRepository;
import app.main.PrefsUtil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ExerciseScreenTest extends AppTestBase {
    /**
     * The first chapter the server lists for class 6. It is also the preference key for that
     * chapter's reset day.
     */
    private static final String CHAPTER = "Number System";
    /**
     * Replaced on every open, so it always holds the most recently opened activity; the download
     * test destroys that one.
     */
    private ActivityController<ExerciseActivity> controller;

    @Test
    public void chapterTapListsServerExercisesAndStoresThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.grid_recycler_view);
        waitUntil(() -> rowWithText(grid, CHAPTER) != null);
        rowWithText(grid, CHAPTER).performClick();
        // The intent the home screen started is reused, so the extras are exactly what a chapter
        // tap sends.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ExerciseActivity activity = Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();

        assertEquals(CHAPTER, ((TextView) activity.findViewById(R.id.text_category)).getText().toString());
        waitUntil(() -> names(activity).size() == 3);
        assertEquals(List.of("Exercise 1A", "Exercise 1B", "Exercise 1C"), names(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
        // The three server exercises were also written to the database for class 6 and this
        // chapter.
        assertEquals(3, stored("6", CHAPTER).size());
    }

    @Test
    public void storedListShowsUntilThreeDaysAfterLastReset() throws Exception {
        store("x", "Stored exercise", "http://127.0.0.1:1/none.pdf");
        // A reset three days ago still counts as fresh, so only the stored entry is shown and no
        // server list replaces it.
        stamp(-3);
        ExerciseActivity kept = open(CHAPTER);
        waitUntil(() -> names(kept).equals(List.of("Stored exercise")));

        // Four days ago is too old. The list is reloaded from the server, the day is stamped as
        // today, and the stored entry is removed.
        stamp(-4);
        ExerciseActivity reset = open(CHAPTER);
        waitUntil(() -> names(reset).size() == 3);
        assertEquals(today(), PrefsUtil.getPrefInt(CHAPTER, reset));
        assertFalse(stored("6", CHAPTER).stream().anyMatch(e -> e.getName().equals("Stored exercise")));
    }

    @Test
    public void spinnerWhileLoadingThenErrorMessages() throws Exception {
        // The socket is never accepted, so a connection waits in the backlog with no reply. The
        // request stays pending and the spinner stays up.
        try (ServerSocket hold = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            ApiClient.baseUrl = "http://127.0.0.1:" + hold.getLocalPort() + "/";
            ApiClient.retrofit = null;
            ExerciseActivity loading = open(CHAPTER);
            waitUntil(() -> loading.progressBar.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, loading.errorText.getVisibility());
        }
        // The real server is restored, and retrofit is cleared so the next client is built with
        // the new base URL.
        ApiClient.baseUrl = server.baseUrl();
        ApiClient.retrofit = null;
        // The server has no exercises for this chapter, so the error text appears and the spinner
        // is hidden.
        ExerciseActivity unknown = open("No Such Chapter");
        waitUntil(() -> unknown.errorText.getVisibility() == View.VISIBLE);
        assertEquals("No data found", unknown.errorText.getText().toString());
        assertEquals(View.GONE, unknown.progressBar.getVisibility());

        // With no active network the activity shows the offline message, not the empty-data one.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ExerciseActivity offline = open("No Such Chapter");
        waitUntil(() -> offline.errorText.getVisibility() == View.VISIBLE);
        assertEquals("No internet connection. Please connect to internet.", offline.errorText.getText().toString());
    }

    @Test
    public void downloadShowsProgressRefusesOtherTapsThenCompletesOrCancels() throws Exception {
        try (ServerSocket pdf = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // Both links point at the hand-driven socket, so each download waits until the test
            // accepts and answers.
            store("x", "Slow exercise", "http://127.0.0.1:" + pdf.getLocalPort() + "/slow.pdf");
            store("y", "Other exercise", "http://127.0.0.1:" + pdf.getLocalPort() + "/other.pdf");
            // Today's stamp keeps the two stored entries instead of a server reload.
            stamp(0);
            ExerciseActivity activity = open(CHAPTER);
            waitUntil(() -> names(activity).size() == 2);
            row(activity, 0).performClick();
            // The stored id "x" with version 1 gives the key "x1.pdf". It is set as soon as the
            // tap is handled.
            assertEquals("x1.pdf", PrefsUtil.getPrefString("DOWNLOAD_KEY_NAME", activity));
            // While a key is set, a second tap on the same row and a tap on another row are both
            // refused with toasts.
            row(activity, 0).performClick();
            assertEquals("Pdf is being downloading...", ShadowToast.getTextOfLatestToast());
            row(activity, 1).performClick();
            assertEquals("Another pdf is being downloading...", ShadowToast.getTextOfLatestToast());
            settle();
            assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.progress_bar).getVisibility());
            try (Socket client = pdf.accept()) {
                // After 2048 of 4096 bytes the row reads "2 KB/4 KB", and the cancel button is
                // visible.
                OutputStream out = sendHalf(client);
                waitUntil(() -> "2 KB/4 KB".contentEquals(((TextView) row(activity, 0).findViewById(R.id.size)).getText()));
                assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.cancel).getVisibility());
                // The second 2048 bytes reach the Content-Length, and the try block then closes
                // the socket.
                out.write(new byte[2048]);
                out.flush();
            }
            waitUntil(() -> new File(activity.getFilesDir(), "x1.pdf").exists()
                    && row(activity, 0).findViewById(R.id.delete).getVisibility() == View.VISIBLE);
            assertEquals("", PrefsUtil.getPrefString("DOWNLOAD_KEY_NAME", activity));
            assertEquals(View.GONE, row(activity, 0).findViewById(R.id.progress_bar).getVisibility());
            assertEquals(View.GONE, row(activity, 0).findViewById(R.id.cancel).getVisibility());
            // 4096 bytes shown as "4 KB".
            assertEquals("4 KB", activity.exerciseAdapter.downloadState.totalFileSize);

            row(activity, 1).performClick();
            try (Socket client = pdf.accept()) {
                OutputStream out = sendHalf(client);
                waitUntil(() -> "2 KB/4 KB".contentEquals(((TextView) row(activity, 1).findViewById(R.id.size)).getText()));
                // Cancelled at the halfway point. The remaining bytes are still written, but no
                // file starting with "y1" may be left.
                row(activity, 1).findViewById(R.id.cancel).performClick();
                out.write(new byte[2048]);
                out.flush();
                settle();
            }
            assertEquals("", PrefsUtil.getPrefString("DOWNLOAD_KEY_NAME", activity));
            assertEquals(View.GONE, row(activity, 1).findViewById(R.id.progress_bar).getVisibility());
            assertEquals(View.GONE, row(activity, 1).findViewById(R.id.cancel).getVisibility());
            assertEquals(0, activity.getFilesDir().listFiles((dir, name) -> name.startsWith("y1")).length);

            row(activity, 1).performClick();
            try (Socket client = pdf.accept()) {
                // The activity is destroyed while the request has no answer; the download key must
                // still end up cleared.
                controller.pause().stop().destroy();
            }
            assertEquals("", PrefsUtil.getPrefString("DOWNLOAD_KEY_NAME", activity));
        }
    }

    /** Answers a held download with the first 2 KB of a 4 KB file. */
    private static OutputStream sendHalf(Socket client) throws Exception {
        // The header promises 4096 bytes but only 2048 follow. The client sees a half-finished
        // body and reports 2 KB of 4 KB until the caller writes more on the returned stream.
        OutputStream out = client.getOutputStream();
        out.write("HTTP/1.1 200 OK\r\nContent-Length: 4096\r\n\r\n".getBytes());
        out.write(new byte[2048]);
        out.flush();
        return out;
    }

    @Test
    public void failedOrOfflineDownloadClearsKeyAndSaysSo() {
        // Requests a PDF the server does not have, so the download fails.
        store("x", "Missing exercise", server.baseUrl() + "pdf/missing.pdf");
        stamp(0);
        ExerciseActivity activity = open(CHAPTER);
        waitUntil(() -> names(activity).size() == 1);
        row(activity, 0).performClick();
        // The test waits for the key to clear because the failure arrives asynchronously. Settling
        // afterwards lets the toast and the row update.
        waitUntil(() -> PrefsUtil.getPrefString("DOWNLOAD_KEY_NAME", activity).isEmpty());
        settle();
        assertEquals("Download failed", toastText());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.progress_bar).getVisibility());
        assertFalse(new File(activity.getFilesDir(), "x1.pdf").exists());

        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(activity, 0).performClick();
        // Offline, the tap is refused at once with a toast, and no key is ever stored.
        assertEquals("Internet not available", toastText());
        assertEquals("", PrefsUtil.getPrefString("DOWNLOAD_KEY_NAME", activity));
    }

    @Test
    public void deleteAsksThenRemovesTheFile() throws Exception {
        ExerciseActivity activity = open(CHAPTER);
        // The file name the first server exercise uses. Its presence is what makes that row show
        // the delete button.
        File file = new File(activity.getFilesDir(), "c6-1a1.pdf");
        Files.write(file.toPath(), new byte[]{1});
        waitUntil(() -> names(activity).size() == 3);
        row(activity, 0).findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure ?", shadowOf(dialog).getMessage().toString());
        // The positive button confirms. The file is removed, and the row's delete button is
        // hidden.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(file.exists());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.delete).getVisibility());
    }

    @Test
    public void downloadedExerciseOpensPdfAfterInterstitialUnlessPremium() throws Exception {
        ExerciseActivity activity = open(CHAPTER);
        // A file for the second exercise, so tapping that row opens it instead of downloading.
        Files.write(new File(activity.getFilesDir(), "c6-1b1.pdf").toPath(), new byte[]{1});
        waitUntil(() -> names(activity).size() == 3 && activity.interstitialAd != null);
        row(activity, 1).performClick();
        // With an interstitial loaded, the PDF does not open on the tap itself. It opens only
        // after settling.
        assertNull(shadowOf(activity).getNextStartedActivity());
        settle();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("Exercise 1B", pdf.getStringExtra("exercise_name"));
        assertEquals("c6-1b1.pdf", pdf.getStringExtra("file_name"));
        assertEquals(CHAPTER, pdf.getStringExtra("chapter_name"));
        assertEquals("6", pdf.getStringExtra("current_class"));

        // Owning a plan makes the activity premium. The next tap then starts the PDF activity at
        // once.
        c.a.a.a.b_2.addOwnedPurchase("one_month", System.currentTimeMillis());
        waitUntil(() -> activity.premium);
        activity.loadInterstitialAd();
        settle();
        row(activity, 1).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void premiumCartOpensSubscriptionsAndBackLeaves() {
        ExerciseActivity activity = open(CHAPTER);
        ShadowLog.clear();
        activity.findViewById(R.id.btn_premium_cart).performClick();
        // The click is logged under the tag "FA" with the event name.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains("Premium_Button_Clicked")));
        assertEquals(SubscriptionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsLoadOnlineForNonPremiumAndGoWhenAPlanIsOwned() {
        ExerciseActivity activity = open(CHAPTER);
        waitUntil(() -> names(activity).size() == 3 && activity.interstitialAd != null && activity.nativeAd != null);
        // The banner's k.i field is non-null while ads are on; the test checks it is null once a
        // plan is owned.
        assertNotNull(activity.adView.k.i);
        // The native ad sits at adapter position 1, between the first and second exercise.
        View ad = ((RecyclerView) activity.findViewById(R.id.fb_recycle)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        // An adapter with no exercises reports no items, so no ad row is added on its own.
        assertEquals(0, new ExerciseAdapter(new ArrayList<>(), activity, activity).getItemCount());

        c.a.a.a.b_2.addOwnedPurchase("six_months", System.currentTimeMillis());
        waitUntil(() -> activity.premium);
        assertEquals(View.GONE, activity.findViewById(R.id.exercise_banner_ad_wrapper).getVisibility());
        assertNull(activity.adView.k.i);
        assertNull(activity.interstitialAd);

        // With the premium preference set at launch, no banner is made and the list has only the
        // three exercises, with no ad row.
        PrefsUtil.putPrefBoolean("premium_user", true, activity);
        ExerciseActivity premium = open(CHAPTER);
        waitUntil(() -> names(premium).size() == 3);
        assertNull(premium.adView);
        assertEquals(3, premium.exerciseAdapter.getItemCount());
        PrefsUtil.putPrefBoolean("premium_user", false, activity);
        // Offline at launch, neither the banner nor the interstitial is created.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ExerciseActivity offline = open(CHAPTER);
        settle();
        assertNull(offline.adView);
        assertNull(offline.interstitialAd);
    }

    private ExerciseActivity open(String chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra("chapterName", chapter).putExtra("currentClass", "6");
        controller = Robolectric.buildActivity(ExerciseActivity.class, intent).setup();
        return controller.get();
    }

    /** The exercise row at list index i (the ad row at adapter position 1 is skipped). */
    private static View row(ExerciseActivity activity, int i) {
        // Forces a measure and layout at 480×1600 so the rows are bound and
        // findViewHolderForAdapterPosition can find them.
        RecyclerView list = activity.findViewById(R.id.fb_recycle);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Example for non-premium: i = 0 maps to position 0, and i = 1 maps to 2, skipping the ad
        // at 1. When premium, indexes map unchanged.
        return list.findViewHolderForAdapterPosition(i == 0 || activity.exerciseAdapter.premium ? i : i + 1).itemView;
    }

    private static String toastText() {
        // The toast uses a custom view, so its text is read from that view's R.id.text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private static List<String> names(ExerciseActivity activity) {
        List<String> names = new ArrayList<>();
        // Empty until the adapter exists, so waitUntil keeps polling while loading.
        if (activity.exerciseAdapter == null) {
            return names;
        }
        // Counts the exercises, not the adapter items, so the ad row is never read as a name.
        int count = activity.exerciseAdapter.exercises.size();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) row(activity, i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    private static View rowWithText(RecyclerView grid, String text) {
        // Only rows already attached are searched. It returns null until the chapter is shown.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.chapter_title);
            if (title != null && text.contentEquals(title.getText())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    private static List<Exercise> stored(String currentClass, String chapter) {
        return new ContentRepository(RuntimeEnvironment.getApplication()).exerciseDao
                .getExercises(currentClass, chapter).blockingFirst();
    }

    private static void store(String id, String name, String link) {
        new ContentRepository(RuntimeEnvironment.getApplication()).exerciseDao
                .insertExercises(List.of(new Exercise(id, name, link, 1, false, CHAPTER, "6"))).blockingAwait();
    }

    private static int today() {
        // An epoch day in the Asia/Calcutta zone. The reset stamp is stored as this int under the
        // chapter name.
        return (int) LocalDate.now(ZoneId.of("Asia/Calcutta")).toEpochDay();
    }

    /** Stores the chapter's last reset day as today plus the given days. */
    private static void stamp(int days) {
        // Example: stamp(-4) stores today minus 4, which makes the reset day four days old.
        PrefsUtil.putPrefInt(CHAPTER, today() + days, RuntimeEnvironment.getApplication());
    }
}

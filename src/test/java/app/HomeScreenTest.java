/*
 * Drives MainActivity from launch under Robolectric, using the content server from AppTestBase and
 * a connectivity shadow that can be turned off. start builds another MainActivity and records its
 * controller, so finishScreens can end each one and reset night mode after the test. Calling start
 * again acts as a later launch that reads the preferences and database left by earlier ones. shown
 * walks the visible view tree for non-empty texts, and texts, findText and screen build on it to
 * check what a user would read. store, stored, daysAgo, password and date seed or read chapters,
 * refresh stamps, the stored file password and end dates.
 */
package app;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.data.ContentRepository;
import app.main.PrefsUtil;
import app.main.SecurePrefs;
import io.reactivex.rxjava3.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the home screen does from the app's start: chapters, drawer, chapter tap, menu, premium, update, ad, password. */
public class HomeScreenTest extends AppTestBase {
    /**
     * 24 h × 3,600,000 ms.
     */
    private static final long DAY = 86_400_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    /**
     * Captured once at construction, so online(true) can restore the original network after
     * online(false) cleared it.
     */
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    private MainActivity start() {
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        return started.get(started.size() - 1).get();
    }

    /** The user leaves the app: its screens end, so a night-mode change recreates none of them. */
    @After
    public void finishScreens() {
        // Putting night mode back to NO keeps a mode set by the dark-mode test out of the next
        // test.
        started.forEach(c -> c.pause().stop().destroy());
        started.clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private void online(boolean on) {
        // A null active network is how each screen under test sees "offline".
        shadowOf(connectivity).setActiveNetworkInfo(on ? network : null);
    }

    /** Runs animations (drawer slide, snackbar) as the screen would: 20 ms frames, each drawn. */
    private static void animate(MainActivity a) {
        // 40 frames of 20 ms advance 800 ms of looper time. Each frame is drawn into a bitmap the
        // size of the decor view.
        View decor = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    /** Visible text views under view, in layout order. */
    private static List<TextView> shown(View view) {
        List<TextView> out = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree. Text views with empty text are
        // skipped.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add((TextView) view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static List<String> texts(View view) {
        return shown(view).stream().map(t -> t.getText().toString()).collect(Collectors.toList());
    }

    private static View findText(View view, String text) {
        // get() throws when no visible text view has the text, so a missing label fails the test
        // at that point.
        return shown(view).stream().filter(t -> text.contentEquals(t.getText())).findFirst().get();
    }

    private static List<String> screen(MainActivity a) {
        return texts(a.findViewById(R.id.coordinatorLayout_main));
    }

    private static ViewGroup grid(MainActivity a) {
        // Idles 20 ms first, so freshly bound items are laid out before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return a.findViewById(R.id.grid_recycler_view);
    }

    private void store(String name, String classId) {
        // Every call uses id "x", so a second store replaces the earlier row instead of adding
        // one.
        new ContentRepository(app).chapterDao.insertChapters(Arrays.asList(new Chapter("x", name, 1, false, classId)))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    private List<String> stored(String classId) {
        // Reads the current chapter names for the class by blocking on the first emission, run on
        // the io scheduler.
        return new ContentRepository(app).chapterDao.getChapters(classId).subscribeOn(Schedulers.io())
                .blockingFirst().stream().map(Chapter::getChapterName).collect(Collectors.toList());
    }

    private static int daysAgo(int days) {
        // Example: daysAgo(61) is today's epoch day in that zone minus 61. It is the form the
        // "Class6" stamp is stored in.
        return (int) LocalDate.now(ZoneId.of("Asia/Calcutta")).minusDays(days).toEpochDay();
    }

    private String password() {
        // null until the file password has been fetched and saved under "password".
        return new SecurePrefs(app, "secret_keys").preferences.getString("password", null);
    }

    private static String date(long millis, int days) {
        // Example: date(bought, 30) formats bought plus 30 days as dd/MM/yyyy in Asia/Calcutta,
        // matching the app's end-date strings.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.of("Asia/Calcutta")).plusDays(days)
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    @Test
    public void firstStartFetchesClass6ChaptersStoresAndShowsThemNumbered() {
        MainActivity a = start();
        // Waits for both the adapter and the database, because the list may show before the write
        // finishes.
        waitUntil(() -> a.adapter.getItemCount() == 4 && stored("6").size() == 4);
        assertEquals("Class 6", a.currentClassText.getText().toString());
        // Each chapter contributes its number and then its name, in grid order.
        assertEquals(Arrays.asList("1", "Number System", "2", "Whole Numbers", "3", "Integers", "4", "Fractions"),
                texts(grid(a)));
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }

    @Test
    public void chaptersComeFromStoreOfflineElseErrorTexts() {
        store("Stored One", "9");
        // Selects class 9 through its drawer item id, the value the class preference holds.
        PrefsUtil.putPrefInt("classId", R.id.class_9, app);
        // Server stopped and offline: the chapter stored for class 9 is all that can be shown.
        server.stop();
        online(false);
        MainActivity a = start();
        waitUntil(() -> a.adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("1", "Stored One"), texts(grid(a)));
        assertEquals("Class 9", a.currentClassText.getText().toString());

        // Class 8 has nothing stored and there is no network, so the internet error text appears
        // with an empty list.
        a.navigationView.getMenu().performIdentifierAction(R.id.class_8, 0);
        waitUntil(() -> a.errorText.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.internet_error), a.errorText.getText().toString());
        assertEquals(0, a.adapter.getItemCount());

        // Online again, but the server is still stopped, so the next launch fails its fetch and
        // shows the no-data text.
        online(true);
        MainActivity failing = start();
        waitUntil(() -> failing.errorText.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.no_data), failing.errorText.getText().toString());
        assertEquals(View.GONE, failing.progressBar.getVisibility());
    }

    @Test
    public void drawerChoosesClassDarkModeVersionAndBack() {
        MainActivity a = start();
        a.findViewById(R.id.btn_menu_icon).performClick();
        animate(a);
        assertTrue(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("App Version: 2.0.0", a.navigationView.getMenu().findItem(R.id.app_version).getTitle().toString());
        // Choosing a class loads its chapters; "Decimals" at index 2 marks the class 7 list. The
        // drawer is closed afterwards.
        a.navigationView.getMenu().performIdentifierAction(R.id.class_7, 0);
        waitUntil(() -> a.adapter.getItemCount() == 4 && "Decimals".equals(a.adapter.chapters.get(2).getChapterName()));
        assertEquals("Class 7", a.currentClassText.getText().toString());
        animate(a);
        assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        darkSwitch(a).setChecked(true);
        settle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The screens end before the restart, so the night-mode change recreates none of them and
        // the next start reads the saved class and dark setting.
        finishScreens();
        MainActivity next = start();
        assertEquals("Class 7", next.currentClassText.getText().toString());
        assertTrue(next.navigationView.getMenu().findItem(R.id.class_7).isChecked());
        assertTrue(darkSwitch(next).isChecked());
        // Opened without animation. The first back press only closes the drawer, and the second
        // finishes the activity.
        next.drawerLayout.openDrawer(GravityCompat.START, false);
        next.onBackPressed();
        animate(next);
        assertFalse(next.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(next.isFinishing());
        next.onBackPressed();
        assertTrue(next.isFinishing());
        // Unchecking switches night mode off and also stores isDark as false.
        darkSwitch(next).setChecked(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(PrefsUtil.getPrefBoolean("isDark", app));
    }

    private static SwitchMaterial darkSwitch(MainActivity a) {
        return (SwitchMaterial) a.navigationView.getMenu().findItem(R.id.toggle_dark).getActionView();
    }

    @Test
    public void chapterTapOpensItsExercises() {
        MainActivity a = start();
        waitUntil(() -> a.adapter.getItemCount() == 4);
        // The second chapter, "Whole Numbers", goes to ExerciseActivity with class "6".
        grid(a).getChildAt(1).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Whole Numbers", intent.getStringExtra("chapterName"));
        assertEquals("6", intent.getStringExtra("currentClass"));
    }

    @Test
    public void optionsMenuSharesAndRates() {
        MainActivity a = start();
        String web = "http://play.google.com/store/apps/details?id=" + a.getPackageName();
        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the store details address for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + a.getPackageName()));

        shadowOf(a).clickMenuItem(R.id.action_rate);
        // Activity checks are still off, so the market intent counts as started.
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        // With checks on, an intent nothing resolves cannot start. The market intent fails, and
        // rating falls back to the web address that has a resolver registered.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(a).clickMenuItem(R.id.action_rate);
        assertEquals(web, shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void premiumButtonOpensPlansAndAnOwnedPlanShowsMembership() {
        MainActivity a = start();
        // The test waits for the native ad, so the later check that the placeholder empties means
        // something.
        waitUntil(() -> a.adPlaceholder.getChildCount() == 1);
        ShadowLog.clear();
        a.findViewById(R.id.btn_access_premium).performClick();
        assertEquals(SubscriptionsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The log entry names both the event and the "Home" screen it came from.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("Premium_Button_Clicked") && l.msg.contains("Home")));

        long bought = System.currentTimeMillis();
        c.a.a.a.b_2.addOwnedPurchase("one_month", bought);
        waitUntil(() -> screen(a).contains(app.getString(R.string.premium_member)));
        // The end date is the purchase time plus 30 days for one_month, and the ad is removed.
        assertTrue(screen(a).contains("Subscribed till " + date(bought, 30)));
        assertEquals(0, a.adPlaceholder.getChildCount());
    }

    @Test
    public void purchaseIsBookedThenExpiredAtALaterStartThenPremiumCleared() {
        BillingDataSource billing = start().mainViewModel.premiumViewModel.billingDataSource;
        // 181 days old against a 180-day term: already past its end when it is first booked.
        long bought = System.currentTimeMillis() - 181 * DAY;
        c.a.a.a.b_2.addOwnedPurchase("six_months", bought);
        waitUntil(() -> PrefsUtil.getPrefBoolean("premium_user", app));
        // It is still booked first: premium is set with an end of bought plus 180 days.
        assertEquals(date(bought, 180), PrefsUtil.getPrefString("premium_end_date", app));

        // The second launch runs the expiry check, which consumes six_months and emits it on
        // entitlementLiveData.
        start();
        waitUntil(() -> billing.entitlementLiveData.getValue() != null);
        assertEquals(Arrays.asList("six_months"), billing.entitlementLiveData.getValue());
        // The third launch finds no purchase left and clears the premium flag and end date.
        start();
        waitUntil(() -> !PrefsUtil.getPrefBoolean("premium_user", app));
        assertEquals("", PrefsUtil.getPrefString("premium_end_date", app));
    }

    @Test
    public void expiryGoesByEachPlansTermAndTheFirstEndDateIsKept() {
        BillingDataSource billing = start().mainViewModel.premiumViewModel.billingDataSource;
        // 361 days against 360: expired. The one_month added next is only 29 days old and still
        // active.
        long yearOld = System.currentTimeMillis() - 361 * DAY;
        c.a.a.a.b_2.addOwnedPurchase("one_year", yearOld);
        waitUntil(() -> PrefsUtil.getPrefBoolean("premium_user", app));
        c.a.a.a.b_2.addOwnedPurchase("one_month", System.currentTimeMillis() - 29 * DAY);
        waitUntil(() -> billing.purchasedSkusLiveData.getValue().contains("one_month"));
        // The end date stays that of the first plan booked, even after the second plan arrives.
        assertEquals(date(yearOld, 360), PrefsUtil.getPrefString("premium_end_date", app));

        start();
        waitUntil(() -> billing.entitlementLiveData.getValue() != null);
        // Only the expired one_year is consumed.
        assertEquals(Arrays.asList("one_year"), billing.entitlementLiveData.getValue());
        start();
        settle();
        // one_month still owned keeps the premium flag on.
        assertTrue(PrefsUtil.getPrefBoolean("premium_user", app));
    }

    @Test
    public void filePasswordIsFetchedOnceOrOfflineSnackbarShows() {
        online(false);
        MainActivity a = start();
        settle();
        // Offline, with no password stored, the launch shows a snackbar with an OK action.
        assertTrue(screen(a).containsAll(Arrays.asList("Please connect to internet.", "OK")));
        assertNull(password());
        findText(a.findViewById(R.id.coordinatorLayout_main), "OK").performClick();
        animate(a);
        assertFalse(screen(a).contains("Please connect to internet."));

        online(true);
        start();
        waitUntil(() -> password() != null);
        // The password fetched from the content server.
        assertEquals("local-pdf-password", password());
        online(false);
        MainActivity later = start();
        settle();
        // Once the password is stored, an offline launch shows no snackbar.
        assertFalse(screen(later).contains("Please connect to internet."));
    }

    @Test
    public void sixtyDayRefreshDeletesStoredChaptersAndStampsTheDay() {
        store("Old Chapter", "6");
        // 61 days since the last refresh, past the 60-day limit.
        PrefsUtil.putPrefInt("Class6", daysAgo(61), app);
        MainActivity a = start();
        // The old row is deleted, the server's four chapters are stored, and the stamp becomes
        // today.
        waitUntil(() -> a.adapter.getItemCount() == 4 && stored("6").size() == 4 && !stored("6").contains("Old Chapter"));
        assertEquals(daysAgo(0), PrefsUtil.getPrefInt("Class6", app));
    }

    @Test
    public void refreshWaitsForMoreThanSixtyDaysAndForTheNetwork() {
        store("Old Chapter", "6");
        // Exactly 60 days is not enough: the stored chapter stays.
        PrefsUtil.putPrefInt("Class6", daysAgo(60), app);
        start();
        settle();
        assertEquals(Arrays.asList("Old Chapter"), stored("6"));
        PrefsUtil.putPrefInt("Class6", daysAgo(61), app);
        online(false);
        start();
        settle();
        assertEquals(Arrays.asList("Old Chapter"), stored("6"));
        // Offline, the refresh is skipped and the stamp is left at 61 days ago.
        assertEquals(daysAgo(61), PrefsUtil.getPrefInt("Class6", app));
    }

    @Test
    public void downloadedUpdateShowsInstallAboveTheAd() {
        MainActivity a = start();
        waitUntil(() -> a.adPlaceholder.getChildCount() == 1);
        AppUpdateManager.reportDownloaded();
        animate(a);
        // Two levels up from the message text is the snackbar's own view. Its bottom must lie at
        // or above the top of the ad placeholder.
        View bar = (View) findText(a.findViewById(R.id.coordinatorLayout_main), "Update is ready to Install!").getParent().getParent();
        int[] barAt = new int[2];
        int[] adAt = new int[2];
        bar.getLocationInWindow(barAt);
        a.adPlaceholder.getLocationInWindow(adAt);
        assertTrue(adAt[1] > 0 && barAt[1] + bar.getHeight() <= adAt[1]);
        findText(bar, "Install").performClick();
        settle();
        MainActivity later = start();
        settle();
        // After Install is clicked, a later launch shows no update bar.
        assertFalse(screen(later).contains("Update is ready to Install!"));
    }

    @Test
    public void homeNativeAdFillsPlaceholder() {
        MainActivity a = start();
        waitUntil(() -> a.adPlaceholder.getChildCount() == 1);
        // The placeholder holds one child, a NativeAdView.
        assertTrue(a.adPlaceholder.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void homeAdIsNotLoadedForPremiumOrOffline() {
        PrefsUtil.putPrefBoolean("premium_user", true, app);
        MainActivity premium = start();
        settle();
        // The premium preference at launch stops the ad from loading.
        assertEquals(0, premium.adPlaceholder.getChildCount());
        PrefsUtil.putPrefBoolean("premium_user", false, app);
        online(false);
        MainActivity offline = start();
        settle();
        // With no network at launch, no ad is added.
        assertEquals(0, offline.adPlaceholder.getChildCount());
    }
}

/*
 * Robolectric tests of the PDF viewer screen; each test calls open(), which copies a bundled
 * sample PDF into app storage and launches PDFViewActivity with the extras an exercise list
 * passes. Helpers read the page label, pull a value out of the viewer's configurator by
 * reflection, read the secret_keys preferences, and drive the popup menu and report dialog through
 * Robolectric shadows. The page index is kept in preferences under the exercise name, so one
 * test's open() calls can see pages saved by earlier ones. The content server in the inherited
 * server field answers the password request, and one test swaps it for a server with a different
 * key.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.PDFViewActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.api.ApiClient;

import contentserver.ContentServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import app.main.PrefsUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PDF screen: open at the saved page with the password, full screen and back, report, orientation, ad. */
public class PdfScreenTest extends AppTestBase {
    /**
     * Serves as the exercise_name extra, as the preference key under which the last page is saved,
     * and as part of the report email subject.
     */
    private static final String EXERCISE = "Exercise 2.1";
    /**
     * The same application the activities run in, so the files and shared preferences written here
     * are the ones the screen reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the screen with the extras ExerciseActivity.openPdf puts, after the PDF was downloaded. */
    private ActivityController<PDFViewActivity> open() throws Exception {
        // Copies the sample PDF from the test classpath into private app files under ex-2-1.pdf,
        // the name the file_name extra carries. A missing resource gives a null stream and a
        // NullPointerException at transferTo.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("contentserver/pdf/sample-1.pdf");
             OutputStream out = context.openFileOutput("ex-2-1.pdf", Context.MODE_PRIVATE)) {
            in.transferTo(out);
        }
        Intent intent = new Intent(context, PDFViewActivity.class)
                .putExtra("exercise_name", EXERCISE).putExtra("file_name", "ex-2-1.pdf")
                .putExtra("chapter_name", "Whole Numbers").putExtra("current_class", "6");
        // setup() drives the activity through create, start, resume and visible, so page restore
        // and the password request have already begun when this returns.
        return Robolectric.buildActivity(PDFViewActivity.class, intent).setup();
    }

    /**
     * Finds the view with id pdfView as a TextView; the tests read its "Page n of m" label.
     */
    private static TextView pdfText(PDFViewActivity activity) {
        return activity.findViewById(R.id.pdfView);
    }

    private static String passwordGivenToView(PDFViewActivity activity) throws Exception {
        // Reads the viewer's private configurator field, then the public field k of that object,
        // and casts it to String. A missing field throws and fails the test.
        Field field = activity.pdfView.getClass().getDeclaredField("configurator");
        field.setAccessible(true);
        Object configurator = field.get(activity.pdfView);
        return (String) configurator.getClass().getField("k").get(configurator);
    }

    /**
     * Returns null when no password has been saved yet.
     */
    private String storedPassword() {
        return context.getSharedPreferences("secret_keys", Context.MODE_PRIVATE).getString("password", null);
    }

    /**
     * Opens the popup, checks the item's current title, then calls the click listener directly.
     * Idling the main looper runs any work the click posted.
     */
    private static void popupItem(PDFViewActivity activity, int itemId, String expectedTitle) {
        activity.findViewById(R.id.btn_popup).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(expectedTitle, popup.getMenu().findItem(itemId).getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(activity.getMainLooper()).idle();
    }

    /** Opens the report dialog from the popup and presses Send with the given inputs. */
    private static AlertDialog report(PDFViewActivity activity, String question, String message) {
        // Send is pressed with the dialog still open, so the returned dialog can be checked for
        // the field errors it set.
        popupItem(activity, R.id.report, "Report");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.question_no)).setText(question);
        ((EditText) dialog.findViewById(R.id.message)).setText(message);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void opensAtSavedPageWithStoredPasswordAndSavesEachPageChange() throws Exception {
        // Stored index 1 is zero-based, so the screen should open on the second page: "Page 2 of
        // 3".
        PrefsUtil.putPrefInt(EXERCISE, 1, context);
        context.getSharedPreferences("secret_keys", Context.MODE_PRIVATE).edit().putString("password", "stored-pw").commit();
        PDFViewActivity activity = open().get();

        // The toast below is expected only when the restored page is past the first.
        assertEquals("Page 2 of 3", pdfText(activity).getText().toString());
        assertEquals(EXERCISE, ((TextView) activity.findViewById(R.id.text_exercise)).getText().toString());
        assertEquals("stored-pw", passwordGivenToView(activity));
        assertEquals("Last time you were here", ShadowToast.getTextOfLatestToast());

        // Jumping to index 2 saves 2 at once, so a fresh open() shows "Page 3 of 3".
        activity.pdfView.jumpTo(2);
        assertEquals(2, PrefsUtil.getPrefInt(EXERCISE, context));
        assertEquals("Page 3 of 3", pdfText(open().get()).getText().toString());
    }

    @Test
    public void withoutStoredPasswordFetchesAndStoresIt() throws Exception {
        PDFViewActivity activity = open().get();

        assertEquals("Page 1 of 3", pdfText(activity).getText().toString());
        assertNull("no toast at the first page", ShadowToast.getLatestToast());
        // The password arrives asynchronously from the content server; the test polls until
        // preferences hold it, then checks that the activity field got the same value.
        waitUntil(() -> storedPassword() != null);
        assertEquals("local-pdf-password", storedPassword());
        assertEquals("local-pdf-password", activity.password);
    }

    @Test
    public void passwordFetchFailureIsLoggedAndNothingStored() throws Exception {
        // A server started with another key refuses the request. Clearing ApiClient.retrofit
        // together with baseUrl keeps a client built for the old server from being reused.
        server.stop();
        server = ContentServer.start(0, "another-key");
        ApiClient.baseUrl = server.baseUrl();
        ApiClient.retrofit = null;
        PDFViewActivity activity = open().get();

        // Failure shows up only as a debug log under the activity's tag that starts with
        // "saveToPref: " and mentions the 401 status; the PDF still opens at page 1.
        waitUntil(() -> ShadowLog.getLogsForTag(PDFViewActivity.TAG).stream()
                .anyMatch(log -> log.type == Log.DEBUG && log.msg.startsWith("saveToPref: ") && log.msg.contains("401")));
        assertNull(storedPassword());
        assertNull(activity.password);
        assertEquals("Page 1 of 3", pdfText(activity).getText().toString());
    }

    @Test
    public void fullScreenHidesHeaderBackShowsItThenLeaves() throws Exception {
        PDFViewActivity activity = open().get();
        View header = activity.findViewById(R.id.pdf_top_header);

        // The first back press only leaves full screen and restores the header; the second
        // finishes the activity.
        activity.findViewById(R.id.btn_menu_full).performClick();
        assertEquals(View.GONE, header.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, header.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        PDFViewActivity other = open().get();
        // The back button finishes at once, with no full-screen step.
        other.findViewById(R.id.btn_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void reportSendsEmailWithClassExercisePageAndTexts() throws Exception {
        PDFViewActivity activity = open().get();
        // Index 1 is reported as "Page No: 2" in the email body.
        activity.pdfView.jumpTo(1);

        AlertDialog dialog = report(activity, "7", "Answer of part b is wrong");
        assertEquals("Question No", ((TextInputLayout) dialog.findViewById(R.id.question_no_wrapper)).getHint().toString());
        assertEquals("Message", ((TextInputLayout) dialog.findViewById(R.id.message_wrapper)).getHint().toString());
        assertEquals("Cancel", dialog.getButton(Dialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Send", dialog.getButton(Dialog.BUTTON_POSITIVE).getText().toString());

        // The screen starts a chooser that wraps an ACTION_SENDTO intent with a bare mailto: URI,
        // so only mail apps are offered.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        // The subject joins the app title, the current_class extra and the exercise name.
        assertEquals("Class 6 Maths Solution, Class: 6 " + EXERCISE, email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Chapter: Whole Numbers\nPage No: 2\n Question No: 7\n Message: Answer of part b is wrong",
                email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportIsRefusedOnlyWhenBothFieldsAreTooShort() throws Exception {
        PDFViewActivity activity = open().get();

        // A one-character question with a five-character message is refused: both fields get
        // errors and no activity starts.
        AlertDialog dialog = report(activity, "7", "wrong");
        assertEquals("You must Enter a valid Question No", ((EditText) dialog.findViewById(R.id.question_no)).getError().toString());
        assertEquals("Message Body cannot be Empty", ((EditText) dialog.findViewById(R.id.message)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A two-character question with an empty message is accepted, and so is an empty question
        // with a six-character message.
        report(activity, "12", "");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        report(activity, "", "wrong!");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void landscapeModeTurnsTheScreenAndBack() throws Exception {
        ActivityController<PDFViewActivity> controller = open();
        // In portrait the item reads "Landscape Mode" and requests landscape.
        popupItem(controller.get(), R.id.landscape, "Landscape Mode");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());

        // Switching the qualifiers and applying a configuration change puts the screen in
        // landscape, after which the same item reads "Portrait Mode" and requests portrait.
        // controller.get() is read again because the change can replace the activity.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        popupItem(controller.get(), R.id.landscape, "Portrait Mode");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().getRequestedOrientation());
    }

    @Test
    public void nativeAdShowsUnderPdfAndGoesWhenAPlanIsOwned() throws Exception {
        PDFViewActivity activity = open().get();
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // The ad loads asynchronously into the placeholder as a single NativeAdView child.
        waitUntil(() -> placeholder.getChildCount() == 1);
        assertTrue(placeholder.getChildAt(0) instanceof NativeAdView);

        // An owned one_month purchase stamped with the current time should clear the placeholder
        // without reopening the screen.
        c.a.a.a.b_2.addOwnedPurchase("one_month", System.currentTimeMillis());
        waitUntil(() -> placeholder.getChildCount() == 0);
    }

    @Test
    public void noAdInLandscapeForPremiumOrOffline() throws Exception {
        // Three separate opens each need one cause for no ad: landscape, the premium_user
        // preference, then no active network.
        RuntimeEnvironment.setQualifiers("+land");
        assertAdless(open().get());

        // Orientation goes back to portrait so that only the premium flag accounts for the second
        // case.
        RuntimeEnvironment.setQualifiers("+port");
        PrefsUtil.putPrefBoolean("premium_user", true, context);
        assertAdless(open().get());

        PrefsUtil.putPrefBoolean("premium_user", false, context);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertAdless(open().get());
    }

    /**
     * Lets pending work run before checking that the placeholder is empty and the activity holds
     * no native ad.
     */
    private static void assertAdless(PDFViewActivity activity) {
        settle();
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertNull(activity.nativeAd);
    }
}

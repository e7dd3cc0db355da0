/*
 * Shows a PDF stored in the app's private files for one exercise and remembers the last page read,
 * keyed by the exercise name in preferences. onCreate reads the intent extras, restores the saved
 * page and reads the file password from secure prefs. If no password is stored, it starts a
 * network fetch whose result goes to PasswordSaveConsumer, and it then calls loadPdf. loadPdf
 * opens the document at the saved page and registers the activity as the page callback, so each
 * page move is written back. In portrait, with a network connection and no premium flag, onCreate
 * also requests a native ad, and it observes premium status through PdfClearObserver.
 */
package com.lorvavik.rsaggarwalclass6mathssolution.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.main.PrefsUtil;
import app.main.PremiumViewModel;
import app.main.SecurePrefs;
import app.listeners.PdfActivityHolder;
import app.listeners.PdfAdListener;
import app.listeners.PdfClearObserver;
import app.listeners.PdfHideNoticeListener;
import app.listeners.PdfNativeAdLoadedListener;
import app.listeners.PdfOptionsClickListener;
import app.listeners.PdfBackClickListener;
import app.listeners.DefaultCallback;
import app.listeners.ErrorLogCallback;
import app.listeners.PasswordSaveConsumer;
import app.data.ContentRepository;
import app.core.main.viewmodel.PdfViewModel;
import c.d.a.a.i.f_2;
import c.e.b.b.a.d_2;
import c.e.b.b.f.a.cw;
import c.e.b.b.f.a.es;
import c.e.b.b.f.a.fs;
import c.e.b.b.f.a.h40;
import c.e.b.b.f.a.lo;
import c.e.b.b.f.a.lq;
import c.e.b.b.f.a.n70;
import c.e.b.b.f.a.np;
import c.e.b.b.f.a.sp;
import c.e.b.b.f.a.ss;
import c.e.b.b.f.a.to;
import c.e.b.b.f.a.ts;
import c.e.b.b.f.a.up;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * The activity passes itself as configurator.e in loadPdf, so a(int, int) below receives page
 * updates from the PDF view.
 */
public class PDFViewActivity extends AppCompatActivity implements f_2 {
    public static final String TAG = PDFViewActivity.class.getSimpleName();

    /**
     * These stay null when the intent has no extras; exerciseName is also the preferences key for
     * the saved page.
     */
    public String fileName, exerciseName, chapterName, currentClass  ;

    /**
     * Holds the password fetch subscription; onDestroy disposes it so a late result does not reach
     * a destroyed activity.
     */
    public CompositeDisposable disposables;

     /**
      * True while the top header is visible; onResume sets it, and onBackPressed uses it to decide
      * between revealing the header and leaving.
      */
     public boolean headerShown;

    public PDFView pdfView;
    public ConstraintLayout topHeader;

    /**
     * Restored in onCreate before loadPdf reads it as the start page, and updated on every page
     * callback.
     */
    public int currentPage = 0;
    public ContentRepository apiService;
    public FrameLayout adPlaceholder;
    public c.e.b.b.a.z.c_2 nativeAd;
    public SecurePrefs secretPrefs;
    /**
     * Read from the "password" entry of secure prefs; null until a value has been stored there.
     */
    public String password;

    static{
        // The library must be loaded before getApiKey is called, so it is loaded when the class is
        // initialised.
        System.loadLibrary("native-lib");
    }

    public final native String getApiKey();

    @Override
    public void onBackPressed()
    {
        // When the header is hidden, the first back press only shows it again and consumes the
        // event; a later press leaves the screen.
        if (!headerShown) {
            headerShown = true;
            topHeader.setVisibility(View.VISIBLE);
            return;
        }

        getOnBackPressedDispatcher().onBackPressed();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf_view);



        pdfView = findViewById(R.id.pdfView);
        // Without extras the four fields stay null, and the null exerciseName is then used as the
        // page key.
        if(getIntent().getExtras() !=null){
            fileName= getIntent().getExtras().getString("file_name");
            exerciseName = getIntent().getExtras().getString("exercise_name");

            chapterName = getIntent().getExtras().getString("chapter_name");
            currentClass = getIntent().getExtras().getString("current_class");

        }


        secretPrefs = new SecurePrefs(this, "secret_keys");

        //Load the last page visited by user
        currentPage = PrefsUtil.getPrefInt(exerciseName,getApplicationContext());
        // A non-zero stored page means this exercise was opened before, so a short toast is shown
        // 50 px above the bottom.
        if(currentPage!=0){
            Toast toast = Toast.makeText(getApplicationContext(), "Last time you were here", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 50);
            toast.show();
        }


        // The factory wraps a PremiumViewModel built on the shared billing source; the provider
        // returns the same PdfViewModel across configuration changes.
        final PdfViewModel pdfViewModel = new ViewModelProvider(this,new PdfViewModel.Factory(
                new PremiumViewModel(BillingDataSource.getInstance(getApplication(), PremiumViewModel.SKU_IDS))))
                .get(PdfViewModel.class);



        apiService = new ContentRepository(this);

        disposables = new CompositeDisposable();


        topHeader = findViewById(R.id.pdf_top_header);






        adPlaceholder = findViewById(R.id.fl_adplaceholder);


        final ImageButton close = findViewById(R.id.btn_back);
        close.setOnClickListener(new PdfBackClickListener(this));


        final ImageButton toggle_header = findViewById(R.id.btn_menu_full);
        toggle_header.setOnClickListener(new PdfHideNoticeListener(this));


        // Header buttons
        final ImageButton btn_popup_menu =  findViewById(R.id.btn_popup);
        // Header title is the exercise name from the extras.
        TextView text_exercise = findViewById(R.id.text_exercise);
        text_exercise.setText(exerciseName);


        btn_popup_menu.setOnClickListener(new PdfOptionsClickListener(this,btn_popup_menu));

         try {

             password = secretPrefs.preferences.getString("password", null);

             // Only whether the key is present is logged, never its value.
             Log.d(TAG, "KEY: " + (password != null ? "present" : "missing"));

             if (password == null) {

                 Log.d(TAG, "saveToPref");
                 // Fetches "filePassword" using the native API key on the IO scheduler; the value
                 // is delivered on the main thread to PasswordSaveConsumer, and errors go to
                 // ErrorLogCallback.
                 disposables.add(apiService.service.getAppCredential(getApiKey(),"filePassword")
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(new PasswordSaveConsumer(this), ErrorLogCallback.INSTANCE, Functions.EMPTY_ACTION));

             }

             // This runs in the same onCreate call, so a fetched password, which arrives on the
             // main thread, cannot be in the field yet; on a first open the stored value, null, is
             // used.
             loadPdf();

         }catch(Exception ex){
             // Any exception from prefs, the fetch setup or loading is recorded, and onCreate
             // continues with analytics and ads.
             FirebaseCrashlytics.getInstance().recordException(ex);
         }





        //-----------------Tracking process -----------------------//
        //Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Logs a select-content event with fixed item id "3" and name "PDF View".
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PDF View");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        //------------------End-------------------------------//


        //If user not is in landscape mode then show the native ads to users.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //Ad Code start here
            if(PrefsUtil.isNetworkConnected(this)){
                // The premium flag read here comes from plain preferences, separate from the
                // observed premium status below.
                if ( !PrefsUtil.getPrefBoolean("premium_user", this)) {

                    String PDF_NATIVE_BANNER = getString(R.string.pdf_native);
                    b.r.a_2.i(this, "context cannot be null");
                    sp adClientFactory = up.a.c;
                    h40 adapterCreator = new h40();
                    // The builder is made for the ad unit id in R.string.pdf_native; each call on
                    // it below may throw RemoteException.
                    lq adLoaderBuilder = (lq) new np(adClientFactory, this, PDF_NATIVE_BANNER, adapterCreator).d(this, false);

                    PdfNativeAdLoadedListener nativeAdLoadedListener = new PdfNativeAdLoadedListener(this);
                    try {
                        // Each registration has its own try, so one failure is logged and the
                        // remaining setup still runs.
                        adLoaderBuilder.Z0(new n70(nativeAdLoadedListener));
                    } catch (RemoteException e) {
                        c.e.b.b.c.i.a_2.M3("Failed to add google native ad listener", e);
                    }

                    PdfAdListener adListener = new PdfAdListener(this);
                    try {
                        adLoaderBuilder.k1(new lo(adListener));
                    } catch (RemoteException e) {
                        c.e.b.b.c.i.a_2.M3("Failed to set AdListener.", e);
                    }

                    try {
                        adLoaderBuilder.e2(new cw(4, false, -1, false, 1, null, false, 0));
                    } catch (RemoteException e) {
                        c.e.b.b.c.i.a_2.M3("Failed to specify native ad options", e);
                    }

                    d_2 adLoader;
                    try {
                        // If building fails, a loader around an empty ts is made instead, so the
                        // load call below still has a target.
                        adLoader = new d_2(this, adLoaderBuilder.b(), to.a);
                    } catch (RemoteException e) {
                        c.e.b.b.c.i.a_2.v3("Failed to build AdLoader.", e);
                        ts emptyLoader = new ts();
                        adLoader = new d_2(this, new ss(emptyLoader), to.a);
                    }

                    // The shared static flag is set to true and then copied into the extras under
                    // "native_banner".
                    c.e.a.d.g.a_2.a = true;
                    Bundle extras = new Bundle();
                    extras.putBoolean("native_banner", c.e.a.d.g.a_2.a);

                    es adRequestBuilder = new es();
                    adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    // The extras bundle is attached under the adapter's class name as key.
                    adRequestBuilder.b.putBundle(FacebookAdapter.class.getName(), extras);
                    // Live ads on the emulator drop the test device for the AdMob adapter
                    if (FacebookAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                        adRequestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                    }
                    fs adRequest = new fs(adRequestBuilder);

                    try {
                        // A failed load is only logged; the placeholder is left as it is.
                        adLoader.c_5.e0(adLoader.a.a(adLoader.b_4, adRequest));
                    } catch (RemoteException e) {
                        c.e.b.b.c.i.a_2.v3("Failed to load ad.", e);
                    }

                }
            }

        }

        // The observer is tied to this activity's lifecycle and receives premium status changes
        // from the ViewModel.
        pdfViewModel.getPremiumStatus().observe(this, new PdfClearObserver(this));

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // If inflation fails the trace is printed, and the method still returns true.
            getMenuInflater().inflate(R.menu.activity_pdf_menu, menu);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the stored native ad, if any, before the subscriptions are disposed.
        if(this.nativeAd!=null)
            nativeAd.a();
        disposables.dispose();
        super.onDestroy();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem landscapeMode = menu.findItem(R.id.landscape);
        // Only landscape changes the title; in portrait the title from the menu resource is kept.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeMode.setTitle("Portrait Mode");
        }



        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // The header is shown on every resume, so a hidden header does not stay hidden after
        // returning to the screen.
        headerShown = true;
        topHeader.setVisibility(View.VISIBLE);
        super.onResume();

    }

    /**
     * Called by the PDF view on load and on each page move; the page is saved for the exercise.
     */
    @Override
    public void a(int page, int pageCount) {
        currentPage = page;
        // Saved under exerciseName on each call, so reopening the same exercise restores this page
        // in onCreate.
        PrefsUtil.putPrefInt(exerciseName, page, this);
    }

    public final void loadPdf() {
        // Any exception while opening is printed and not rethrown, so the caller continues.
        try {
            // The file name from the extras is resolved inside the app's private files directory.
            File pdfFile = getFileStreamPath(fileName);
            if (pdfFile != null) {



                PDFView.b_2 configurator = pdfView.new b_2(new c.d.a.a.l.a_2(pdfFile), null);
                configurator.b = true;
                // Start page is the page restored from preferences, 0 for a first visit.
                configurator.h = currentPage;
                configurator.b = true;
                configurator.i = false;
                configurator.c_5 = true;
                // Uses the password field as it is at this moment, null if nothing was stored yet.
                configurator.k = password;
                configurator.m = true;

                configurator.e = this;


                configurator.j = true;
                // The holder and the callbacks below receive the activity or shared instances, and
                // are set before the configurator is applied.
                configurator.f = new PdfActivityHolder(this);
                configurator.d = DefaultCallback.INSTANCE;
                configurator.l = new c.d.a.a.k.a_2(this);
                configurator.i = false;
                configurator.m = true;
                configurator.n = 10;
                configurator.o = c.d.a.a.m.a_2.WIDTH;
                // Called last, once every field above has been set.
                configurator.a();


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

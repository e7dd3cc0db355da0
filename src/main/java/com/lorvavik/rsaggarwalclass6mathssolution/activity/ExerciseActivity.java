/*
 * Shows one chapter's exercises. onCreate reads the chapter and class from the launching intent
 * and wires the back and premium buttons. It then clears the stored exercise status when the
 * chapter's saved day is more than three days from today, asks ExerciseViewModel to fetch the
 * chapter and observes the result through ExerciseChaptersObserver. When the device is online and
 * the premium_user preference is not set, it also requests a banner, an interstitial and a native
 * ad, keeping them in public fields. showExercises maps fetched results and saves them, and
 * openPdf opens one exercise in PDFViewActivity.
 */
package com.lorvavik.rsaggarwalclass6mathssolution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.AppActions;
import app.main.AdapterHost;
import app.main.PremiumViewModel;
import app.main.PrefsUtil;
import app.listeners.ExerciseAdListener;
import app.listeners.ExerciseBannerAdListener;
import app.listeners.ExerciseChaptersObserver;
import app.listeners.ExerciseCompletionObserver;
import app.listeners.ExerciseFullScreenCallback;
import app.listeners.ExerciseNativeAdLoadedListener;
import app.listeners.ExercisePremiumClickListener;
import app.listeners.ExerciseBackClickListener;
import app.listeners.ExerciseToModelMapper;
import app.data.ApiResult;
import app.download.DownloadManager;
import app.adapter.ExerciseAdapter;
import app.viewmodel.ExerciseBannerViewModel;
import app.viewmodel.ExerciseViewModel;

import c.e.b.b.a.k;
import c.e.b.b.f.a.es;
import c.e.b.b.f.a.fs;
import c.e.b.b.f.a.h40;
import c.e.b.b.f.a.hs;
import c.e.b.b.f.a.lo;
import c.e.b.b.f.a.lq;
import c.e.b.b.f.a.n70;
import c.e.b.b.f.a.np;
import c.e.b.b.f.a.pq;
import c.e.b.b.f.a.sp;
import c.e.b.b.f.a.ss;
import c.e.b.b.f.a.to;
import c.e.b.b.f.a.ts;
import c.e.b.b.f.a.up;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Passed as this to every listener and observer object it creates, so the public fields below are
 * the state those objects can reach.
 */
public class ExerciseActivity extends AppCompatActivity implements AdapterHost {

    /**
     * Set by the load callback in loadInterstitialAd on success and reset to null on failure or in
     * onDestroy, so null means no interstitial is held.
     */
    public c.e.b.b.a.x.a_2 interstitialAd;
    public c.e.b.b.a.z.c_2 nativeAd;
    /**
     * Assigned only when the ad branch in onCreate runs, which is why onPause, onResume and
     * onDestroy check it for null first.
     */
    public AdView adView;
    /**
     * chapterName and currentClass stay null when the intent has no extras; chapterName is also
     * the preference key for the saved day.
     */
    public String currentClass, chapterName, selectedTitle;
    public static final String TAG = ExerciseActivity.class.getSimpleName();
    public ExerciseViewModel exerciseViewModel;
    public ExerciseAdapter exerciseAdapter;
    public CompositeDisposable disposables;
    public ProgressBar progressBar;
    public MaterialTextView errorText;
    public String chapterLabel;
    public boolean premium = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        if (getIntent().getExtras() != null) {
            chapterName = getIntent().getExtras().getString("chapterName");
            currentClass = getIntent().getExtras().getString("currentClass");
        }
        ImageButton imageButton = findViewById(R.id.btn_back);
        imageButton.setOnClickListener(new ExerciseBackClickListener(this));

        ImageButton button = findViewById(R.id.btn_premium_cart);
        AppActions actions = new AppActions(this);
        button.setOnClickListener(new ExercisePremiumClickListener(this, actions));

        TextView textCategory = findViewById(R.id.text_category);
        // Keeps the layout's default text when no chapter name was passed.
        if (chapterName != null) {
            textCategory.setText(chapterName);
        }

        // The billing source is wrapped in a PremiumViewModel, which goes to the banner view
        // model's factory below.
        BillingDataSource billingDataSource =
                BillingDataSource.getInstance(getApplication(),
                        PremiumViewModel.SKU_IDS);
        PremiumViewModel premiumViewModel = new PremiumViewModel(billingDataSource);
        RelativeLayout bannerAdWrapper = findViewById(R.id.exercise_banner_ad_wrapper);

        disposables = new CompositeDisposable();
        // A custom Factory is needed because the default provider can only build view models
        // without arguments, and this one is given premiumViewModel.
        ExerciseBannerViewModel exerciseBannerViewModel = new ViewModelProvider(this,
                new ExerciseBannerViewModel.Factory(premiumViewModel)).get(ExerciseBannerViewModel.class);

        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.error_text);
        disposables = new CompositeDisposable();
        // Uses the default factory, so the same ExerciseViewModel instance survives configuration
        // changes of this activity.
        exerciseViewModel = new ViewModelProvider(ExerciseActivity.this).get(ExerciseViewModel.class);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ExerciseActivity.this);
        Bundle eventBundle = new Bundle();
        eventBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "2");
        eventBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Exercises");
        // Logs a select-content event with item id 2 and name Exercises each time the screen is
        // created.
        firebaseAnalytics.a(FirebaseAnalytics.Event.SELECT_CONTENT, eventBundle);

        // Days are counted from 1970-01-01 in one fixed time zone, so the result does not change
        // with the device's zone setting or across a change of year.
        int currentDay = (int) LocalDate.now(ZoneId.of("Asia/Calcutta")).toEpochDay();
        // Example: saved day 19000 and today 19004 give a difference of 4, above 3, so the status
        // is reset and 19004 is stored; a difference of 3 leaves both untouched.
        int lastSavedDay = PrefsUtil.getPrefInt(chapterName, ExerciseActivity.this);

        Log.d(TAG, "Difference: " + Math.abs(currentDay - lastSavedDay));
        // Reset the stored exercise status when the chapter was last opened more than 3 days apart
        if (Math.abs(currentDay - lastSavedDay) > 3) {
            // The saved day is rewritten only here, so it marks the last reset, not the last
            // visit; opening the chapter every day still triggers a reset every fourth day, and
            // Math.abs makes a saved day in the future trigger one too.
            exerciseViewModel.resetStatus(currentClass, this.chapterName);
            PrefsUtil.putPrefInt(chapterName, currentDay, ExerciseActivity.this);
        }
        // The result is delivered through getChaptersLiveData, which the observer receives only
        // while this activity is at least started.
        exerciseViewModel.fetchChapters(currentClass, this.chapterName);
        exerciseViewModel.getChaptersLiveData().observe(ExerciseActivity.this, new ExerciseChaptersObserver(this));
        // Offline or premium users skip this whole branch, leaving adView and interstitialAd null.
        if (PrefsUtil.isNetworkConnected(ExerciseActivity.this) && !PrefsUtil.getPrefBoolean("premium_user", ExerciseActivity.this)) {
            adView = findViewById(R.id.adView_exercise);
            c.e.b.b.a.e_2.a_2 requestBuilder = new c.e.b.b.a.e_2.a_2();
            c.e.b.b.a.e_2 e = new c.e.b.b.a.e_2(requestBuilder);
            adView.b(e);
            adView.setAdListener(new ExerciseAdListener(this));
            // The interstitial arrives asynchronously, so interstitialAd may still be null when
            // onCreate returns.
            loadInterstitialAd();

            // Each remote step below catches RemoteException, logs it and carries on, so one
            // failure does not stop the later steps.
            String ad_unit_id = getString(R.string.exercise_native);
            b.r.a_2.i(this, "context cannot be null");
            sp clientProvider = up.a.c;
            h40 adapterCreator = new h40();
            final lq adLoaderBuilder = (lq) new np(clientProvider, this, ad_unit_id, adapterCreator).d(this, false);

            try {
                adLoaderBuilder.Z0(new n70(new ExerciseNativeAdLoadedListener(this)));
            } catch (RemoteException e2) {
                c.e.b.b.c.i.a_2.M3("Failed to add google native ad listener", e2);
            }

            try {
                adLoaderBuilder.k1(new lo(new ExerciseBannerAdListener(this)));
            } catch (RemoteException e3) {
                c.e.b.b.c.i.a_2.M3("Failed to set AdListener.", e3);
            }

            c.e.b.b.a.d_2 adLoader;
            try {
                // If building fails, a second loader is constructed instead, so adLoader is always
                // assigned before the load call.
                adLoader = new c.e.b.b.a.d_2(this, adLoaderBuilder.b(), to.a);
            } catch (RemoteException e4) {
                c.e.b.b.c.i.a_2.v3("Failed to build AdLoader.", e4);
                adLoader = new c.e.b.b.a.d_2(this, new ss(new ts()), to.a);
            }
            // The flag is set to true and read straight back into the extras bundle under
            // native_banner.
            c.e.a.d.g.a_2.a = true;
            Bundle bundle = new Bundle();
            boolean nativeBanner = c.e.a.d.g.a_2.a;
            bundle.putBoolean("native_banner", nativeBanner);
            es adRequestBuilder = new es();
            adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            // The extras bundle is stored under the FacebookAdapter class name as its key.
            adRequestBuilder.b.putBundle(FacebookAdapter.class.getName(), bundle);
            if (FacebookAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
                adRequestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            fs build = new fs(adRequestBuilder);
            try {
                // A failed load is only logged; nothing retries it.
                adLoader.c_5.e0(adLoader.a.a(adLoader.b_4, build));
            } catch (RemoteException e5) {
                c.e.b.b.c.i.a_2.v3("Failed to load ad.", e5);
            }
        }
        // Observed outside the ad branch, so the banner state is watched for premium and offline
        // users as well.
        exerciseBannerViewModel.getBannerState().observe(this, new ExerciseCompletionObserver(this, bannerAdWrapper));
    }

    @Override
    public void onDestroy() {
        disposables.dispose();

        if (adView != null) {
            this.adView.a();
        }
        if (nativeAd != null) {
            nativeAd.a();
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        // Any exception from cancelling or clearing the key is printed and swallowed so
        // super.onDestroy still runs.
        try {
            DownloadManager.getInstance().cancelDownload();
            PrefsUtil.putPrefString("DOWNLOAD_KEY_NAME", "", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pause the banner ad through its remote ad manager
        if (this.adView != null) {
            // The stub is checked for null, and a RemoteException is only logged so super.onPause
            // always runs.
            hs adManager = this.adView.k;
            try {
                pq adManagerStub = adManager.i;
                if (adManagerStub != null) {
                    adManagerStub.d();
                }
            } catch (RemoteException e) {
                c.e.b.b.c.i.a_2.V3("#007 Could not call remote method.", e);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume the banner ad through its remote ad manager
        if (this.adView != null) {
            // Same null check and logging as onPause, so super.onResume always runs.
            hs adManager = this.adView.k;
            try {
                pq adManagerStub = adManager.i;
                if (adManagerStub != null) {
                    adManagerStub.g();
                }
            } catch (RemoteException e) {
                c.e.b.b.c.i.a_2.V3("#007 Could not call remote method.", e);
            }
        }
        super.onResume();
    }


    /**
     * Requests an interstitial with an empty request; the callback either stores the ad and
     * registers ExerciseFullScreenCallback on it, or logs the error and clears the field.
     */
    public final void loadInterstitialAd() {
        c.e.b.b.a.e_2.a_2 requestBuilder = new c.e.b.b.a.e_2.a_2();
        c.e.b.b.a.e_2 adRequest = new c.e.b.b.a.e_2(requestBuilder);
        c.e.b.b.a.x.a_2.a(this, getString(R.string.exercise_inter), adRequest, new ExerciseAdOwner() {
            @Override
            public void b(Object loadedAd) {
                interstitialAd = (c.e.b.b.a.x.a_2) loadedAd;
                Log.i(TAG, "onAdLoaded Interstitial");
                // Here this is the anonymous ExerciseAdOwner, not the activity itself.
                interstitialAd.b(new ExerciseFullScreenCallback(this));
            }

            @Override
            public void a(k loadAdError) {
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.b);
                interstitialAd = null;

            }
        });
    }

    /**
     * The interstitial's load callback, which hands this activity on to the full-screen callback.
     */
    public abstract class ExerciseAdOwner extends c.e.b.b.a.x.b_2 {
        /**
         * Captures the enclosing activity when the callback object is created.
         */
        public final ExerciseActivity activity = ExerciseActivity.this;
    }

    /**
     * Does nothing when the body is null; otherwise each item is mapped through
     * ExerciseToModelMapper and the list goes to saveExercises in one call, so an empty body saves
     * an empty list.
     */
    public final void showExercises(ApiResult<List<ExerciseModel>> result) {
        if (result.body != null) {
            List collect = (List) result.body
                    .stream()
                    .map(new ExerciseToModelMapper(this))
                    .collect(Collectors.toList());
            exerciseViewModel.saveExercises(collect);
        }
    }

    /**
     * Starts the viewer with the exercise name and file name plus this screen's chapter and class,
     * under snake_case keys that the viewer has to read with the same spelling.
     */
    public final void openPdf(String exerciseName, String fileName) {
        Intent intent = new Intent(ExerciseActivity.this, PDFViewActivity.class);
        intent.putExtra("exercise_name", exerciseName);
        intent.putExtra("file_name", fileName);
        intent.putExtra("chapter_name", this.chapterName);
        intent.putExtra("current_class", this.currentClass);
        startActivity(intent);
    }
}

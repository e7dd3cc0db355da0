/*
 * Runs the home screen, which shows a two-column grid of chapters for one class, chosen from a
 * navigation drawer and kept in preferences. onCreate sets the fields first, then starts the
 * chapter streams, billing, the credential fetch, a 60-day cleanup of stored chapters, loadClass
 * and, for online non-premium users, a native ad request. Chapter lists come back through
 * onChaptersFetched, which writes them to the local database, and through onChaptersUpdated, which
 * fills the adapter. onStart registers appUpdateListener for flexible in-app updates and onDestroy
 * removes it. The shared CompositeDisposable is created in onCreate and disposed in onDestroy, so
 * no subscription may be added before onCreate or after onDestroy.
 */
package com.lorvavik.rsaggarwalclass6mathssolution.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdInitListener;
import app.listeners.ExerciseModelToChapterMapper;
import app.listeners.ChaptersLoadedConsumer;
import app.listeners.DarkModeSwitchListener;
import app.listeners.SnackbarDismissListener;
import app.listeners.MainAdListener;
import app.listeners.UpdateInstallClickListener;
import app.listeners.DrawerToggleClickListener;
import app.listeners.EmptyChaptersFetcher;
import app.listeners.NativeAdLoadedCallback;
import app.listeners.MainNavigationListener;
import app.listeners.ChapterErrorLogger;
import app.listeners.CredentialSaveCallback;
import app.listeners.PremiumButtonClickListener;
import app.listeners.PremiumStatusObserver;
import app.listeners.PurchaseObserver;
import app.adapter.ChapterAdapter;
import app.adapter.ChapterClickListener;
import app.billing.SubscriptionExpiryChecker;
import app.data.ContentRepository;
import app.main.AppActions;
import app.main.ChapterListener;
import app.main.MainView;
import app.main.PremiumViewModel;
import app.main.PrefsUtil;
import app.main.SecurePrefs;
import app.util.StringHelper;
import app.viewmodel.ClassViewModel;
import app.viewmodel.DeleteExercisesCallback;
import app.viewmodel.MainViewModel;
import c.e.b.b.a.d_2;
import c.e.b.b.f.a.cw;
import c.e.b.b.f.a.d40;
import c.e.b.b.f.a.de0;
import c.e.b.b.f.a.es;
import c.e.b.b.f.a.fs;
import c.e.b.b.f.a.h40;
import c.e.b.b.f.a.is;
import c.e.b.b.f.a.js;
import c.e.b.b.f.a.ks;
import c.e.b.b.f.a.lo;
import c.e.b.b.f.a.lq;
import c.e.b.b.f.a.ls;
import c.e.b.b.f.a.n70;
import c.e.b.b.f.a.np;
import c.e.b.b.f.a.pt;
import c.e.b.b.f.a.sp;
import c.e.b.b.f.a.ss;
import c.e.b.b.f.a.to;
import c.e.b.b.f.a.ts;
import c.e.b.b.f.a.up;
import c.e.b.b.f.a.vp;
import c.e.b.b.f.a.xt;
import c.e.b.d.a.a.i_2;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * onChaptersFetched and ChapterClick override interface methods, while onChaptersUpdated,
 * loadClass and showInternetError are public so the listener objects built from this activity can
 * call back into it.
 */
public class MainActivity extends AppCompatActivity implements MainView, ChapterListener {
    /**
     * Compared with the stored "classId" preference in onCreate: when equal, no drawer item is
     * marked as checked.
     */
    public static final int DEFAULT_INT = 0;
    public MainViewModel mainViewModel;
    public ProgressBar progressBar;
    public MaterialTextView errorText;
    // can be class 6, 7, 8 or 9
    public String currentClassId;
    public ChapterAdapter adapter;
    public DrawerLayout drawerLayout;
    public AppActions shareHelper;
    public ContentRepository repository;
    public MaterialTextView currentClassText;
    public NavigationView navigationView;
    /**
     * Kept so onDestroy can call a() on it when it is not null.
     */
    public c.e.b.b.a.z.c_2 nativeAd;
    static {
        // getApiKey is native, so the library must be loaded before onCreate calls it; the static
        // block runs once, when the class is first loaded.
        System.loadLibrary("native-lib");
    }
    public FrameLayout adPlaceholder;
    /**
     * Holds the chapter, insert and credential subscriptions so one dispose call in onDestroy
     * cancels any that are still running.
     */
    public CompositeDisposable disposables;
    public ClassViewModel classViewModel;
    /**
     * Null until onStart fills it, which is why the listener and onDestroy both check for null
     * before unregistering.
     */
    public AppUpdateManager appUpdateManager;
    // Create a listener to track request state updates.
    public c.e.b.d.a.d.a_2 appUpdateListener = new c.e.b.d.a.d.a_2() {
        @Override
        public void a(Object state) {
            // The cast holds only while the manager passes InstallState objects to this listener.
            InstallState installState = (InstallState) state;
            // Show the install prompt, stop listening, or log the state.
            if (installState.c() ==  InstallStatus.DOWNLOADED) {
             // Passes the outer activity, since the static snackbar helper needs it to find views
             // and build the Install action.
             showUpdateReadySnackbar(MainActivity.this);
            } else if (installState.c() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    // Stops callbacks once the update is installed, so later status changes are
                    // not delivered to this activity.
                    appUpdateManager.e(appUpdateListener);
                }
            } else {
                Log.i("AppUpdate", "InstallStateUpdatedListener: state: " + installState.c());
            }
        }
    };
    @Override
    public void onDestroy() {
        // Disposing first stops database inserts and chapter streams from calling back into views
        // that are being torn down.
        disposables.dispose();
        if (nativeAd != null) {
            nativeAd.a();
        }
        if(appUpdateManager!=null){
            // Undoes the registration that onStart makes.
            appUpdateManager.e(appUpdateListener);
        }
        super.onDestroy();
    }
    @Override
    public void onChaptersFetched(final String classId, final List body) {
        subscribeChapters(classId,body);
    }
    private void subscribeChapters(String classId, List body) {
        // An empty list makes no database call at all, so stored chapters stay as they are.
        if (body.size() != 0) {
            // Each item is mapped to a Chapter tagged with classId, for example a list of 3 items
            // for class "7" gives 3 chapters for class 7.
            List newData = (List) body.stream().map(new ExerciseModelToChapterMapper(classId)).collect(Collectors.toList());
            // The insert runs on the io scheduler and completes on the main thread.
            Completable insertTask = repository.chapterDao.insertChapters(newData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // The observer ignores completion, and adding it to disposables lets onDestroy cancel
            // an insert still in progress.
            EmptyCompletableObserver observer = new EmptyCompletableObserver();
            insertTask.subscribe(observer);
            disposables.add(observer);
        }
    }
    /**
     * Static and given the activity, so both the install-state listener and the onStart update
     * check can call it.
     */
    public static void showUpdateReadySnackbar(MainActivity mainActivity) {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user acts on it or it is
        // dismissed.
        Snackbar snackbar = Snackbar.make(mainActivity.findViewById(R.id.coordinatorLayout_main), "Update is ready to Install!", Snackbar.LENGTH_INDEFINITE);
        // Anchors the snackbar above the ad placeholder.
        View anchorView = mainActivity.findViewById(R.id.coordinatorLayout_main).findViewById(R.id.fl_adplaceholder);
        // Fails loudly instead of showing a snackbar with no anchor.
        if (anchorView == null) {
            throw new IllegalArgumentException("Unable to find anchor view with id: 2131296490");
        }
        // setAnchorView removes the layout listener from the previous anchor before it is added
        // to the new one, so it is never attached to two views.
        snackbar.setAnchorView(anchorView);
        // The Install action is handled by UpdateInstallClickListener, which receives the
        // activity.
        snackbar.setAction("Install",new UpdateInstallClickListener(mainActivity));
        ColorStateList colorStateList = ColorStateList.valueOf(mainActivity.getResources().getColor(R.color.colorPrimary));
        snackbar.getView().setBackgroundTintList(colorStateList);
        int color = Color.parseColor("#FFFFFF");
        // Child 0 of the snackbar view is cast to SnackbarContentLayout to reach the action
        // button, so a different Material layout would throw ClassCastException here.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0);
        Button btnSnackBars = contentLayout.getActionView();
        btnSnackBars.setTextColor(color);
        snackbar.show();
    }
  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The billing source is taken from a shared instance for the SKU ids and wrapped in a
        // PremiumViewModel, which is later handed to the MainViewModel factory.
        BillingDataSource billingDataSource = BillingDataSource.getInstance(getApplication(), PremiumViewModel.SKU_IDS);
        PremiumViewModel premiumViewModel = new PremiumViewModel(billingDataSource);
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // Initializes the mobile ads SDK once per process.
        AdInitListener initListener = AdInitListener.INSTANCE;
        // Under the lock on c_5 there are three branches: when e is already set the listener is
        // only queued in b_4, when f is set it is called at once with c(), and otherwise e is set,
        // the listener is queued and the setup calls below run.
        ls settingManager = ls.a();
        synchronized (settingManager.c_5) {
            if (settingManager.e) {
                ls.a().b_4.add(initListener);
            } else if (settingManager.f) {
                initListener.a(settingManager.c());
            } else {
                settingManager.e = true;
                ls.a().b_4.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // d40.a is created on first use and reused after that.
                    if (d40.a == null) {
                        d40.a = new d40();
                    }
                    d40.a.a(this, null);
                    settingManager.d(this);
                    settingManager.d.q3(new ks(settingManager));
                    settingManager.d.Y3(new h40());
                    settingManager.d.b();
                    settingManager.d.s2(null, new c.e.b.b.d.b_2<>(null));
                    xt.a(this);
                    pt<Boolean> initFlag = xt.i3;
                    // Only when the flag read through vp.a.d is false and b() does not end in "0"
                    // is the message logged, h replaced and an is object posted to de0.a with the
                    // listener.
                    if (!vp.a.d.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        c.e.b.b.c.i.a_2.m3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new js(settingManager);
                        de0.a.post(new is(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    c.e.b.b.c.i.a_2.M3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Registers the test device for ad requests.
        ArrayList<String> deviceIds = new ArrayList<>();
        List<String> testDeviceIds = Collections.singletonList("YOUR_TEST_DEVICE_ID");
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        // The built configuration carries the test device list collected above.
        c.e.b.b.a.o configuration = new c.e.b.b.a.o(-1, -1, null, deviceIds);
        ls requestSettingManager = ls.a();
        b.r.a_2.d(true, "Null passed to setRequestConfiguration.");
        // Stored under the same c_5 lock that guards the setup state above.
        synchronized (requestSettingManager.c_5) {
            requestSettingManager.g = configuration;
        }
        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.error_text);
        shareHelper = new AppActions(this);
        repository = new ContentRepository(this);
        disposables = new CompositeDisposable();
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        currentClassText = findViewById(R.id.current_class_text);
        MaterialTextView cardDesText= findViewById(R.id.top_card_des_text_view);
        MaterialButton premiumBtn = findViewById(R.id.btn_access_premium);
        // The stored value is a drawer menu item id, for example R.id.class_8 gives "8", and any
        // other value gives "6".
        currentClassId = getClassIdForMenuItem(PrefsUtil.getPrefInt("classId", this));
        try {
            // EmptyChaptersFetcher receives the chapters currently stored for this class, and an
            // error goes to RxJava's missing-error handler.
            disposables.add(repository.getChaptersForClass(currentClassId)
                    .subscribe(new EmptyChaptersFetcher(this, currentClassId), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
        } catch (Exception e) {
        }
        // Shows the header text with the class number appended; loadClass sets the same text again
        // further down.
        currentClassText.setText(StringHelper.newBuilder(getString(R.string.class_text)).append(currentClassId).toString());
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageButton btnMenuIcon = findViewById(R.id.btn_menu_icon);
        btnMenuIcon.setOnClickListener(new DrawerToggleClickListener(this));
        adapter = new ChapterAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.grid_recycler_view);
        // Two columns; setHasFixedSize tells RecyclerView that adapter changes do not change its
        // own size.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        navigationView = findViewById(R.id.nav_view);
        // A null tint list lets drawer icons keep their own colors.
        navigationView.setItemIconTintList(null);
        int prefInt = PrefsUtil.getPrefInt("classId", this);
        // On the default value no item is checked; otherwise the stored menu id is checked
        // directly, since it is an item id.
        if (prefInt != DEFAULT_INT) {
            navigationView.setCheckedItem(prefInt);
        }
        MenuItem version = navigationView.getMenu().findItem(R.id.app_version);
        version.setTitle("App Version: 2.0.0");
        navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));
        // The toggle item's action view is cast to SwitchMaterial, so the menu must give that item
        // a switch as its action view.
        SwitchMaterial switchCompat = (SwitchMaterial) navigationView.getMenu().findItem(R.id.toggle_dark).getActionView();
        boolean prefBoolean = PrefsUtil.getPrefBoolean("isDark", this);
        // The saved mode is applied before the listener is attached, so setChecked(true) does not
        // trigger DarkModeSwitchListener.
        if (prefBoolean) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            switchCompat.setChecked(true);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            Log.d("AppUpdate", "switchDarkMode: " + PrefsUtil.getPrefBoolean("isDark", this));
        }
        switchCompat.setOnCheckedChangeListener(new DarkModeSwitchListener(this));

        // A factory is needed because MainViewModel is built with the PremiumViewModel, and
        // ViewModelProvider reuses an existing instance for this store, in which case this new
        // premiumViewModel is not used.
        MainViewModel.Factory factory = new MainViewModel.Factory(premiumViewModel);
        mainViewModel = new ViewModelProvider(getViewModelStore(), factory).get(MainViewModel.class);
        // The billing source is read back from the view model, so it is the instance actually
        // held, and it follows this activity's lifecycle as an observer.
        getLifecycle().addObserver(mainViewModel.premiumViewModel.billingDataSource);
        BillingDataSource dataSource = mainViewModel.premiumViewModel.billingDataSource;
        // Only when billingClient.a() returns true is the "inapp" query sent, with
        // SubscriptionExpiryChecker as its callback.
        if (dataSource.billingClient.a()) {
            dataSource.billingClient.b("inapp", new SubscriptionExpiryChecker(dataSource, this));
        }
        // PurchaseObserver is called only while this activity's lifecycle is active.
        mainViewModel.premiumViewModel.billingDataSource.purchaseLiveData.observe(this, new PurchaseObserver(this));
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Chapters");
        // Sends SELECT_CONTENT with item id "1" and name "Chapters" through a() on every creation
        // of this activity.
        mFirebaseAnalytics.a(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        try {
            // The credential is requested only when no "password" is stored in the "secret_keys"
            // preferences; it needs the native API key, and an offline device gets the connection
            // snackbar instead.
            final SecurePrefs securePrefs = new SecurePrefs(MainActivity.this, "secret_keys");
            if (securePrefs.preferences.getString("password", null) == null) {
                if (PrefsUtil.isNetworkConnected(MainActivity.this) ) {
                    disposables.add(repository.service.getAppCredential(getApiKey(), "filePassword")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CredentialSaveCallback(this, securePrefs), ChapterErrorLogger.INSTANCE, Functions.EMPTY_ACTION));
                }else{
                    showInternetError();
                }
            }
        } catch (Exception e) {
            // Any exception from the block above, including one thrown while building SecurePrefs,
            // ends in this long custom toast shown 200 pixels above the bottom.
            e.printStackTrace();
            final LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_container));
            TextView text = layout.findViewById(R.id.text);
            text.setText("Cannot get data! Try after sometimes.");
            Toast toast = new Toast(MainActivity.this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setView(layout);
            toast.show();
        }
        // A fixed zone makes the day count, and so the 60-day check, the same whatever zone the
        // device uses. Days are counted from 1970-01-01, so the check holds across a change of year.
        int today = (int) LocalDate.now(ZoneId.of("Asia/Calcutta")).toEpochDay();
        // The key is per class, for example "Class7", so each class keeps its own last-delete day.
        int lastDeleteDay = PrefsUtil.getPrefInt("Class" + currentClassId, this);
        Log.d("AppUpdate", "deleteExercisesFromApi: " + today);
        // For example, a stored day of 19000 and a current day of 19061 give a difference of 61,
        // which passes the check below.
        int dayDifference = today - lastDeleteDay;
        Log.d("AppUpdate", "deleteExercisesFromApi D: " + Math.abs(dayDifference));
        // Exactly 60 days does not trigger a delete; 61 does.
        if (Math.abs(dayDifference) > 60) {
            // Offline launches leave the stamp unchanged, so the delete is tried again on the next
            // online launch.
            if (PrefsUtil.isNetworkConnected(MainActivity.this)) {
                // The delete runs on the view model's own disposables, not on the activity's, so
                // onDestroy here does not cancel it.
                classViewModel.disposables.add(
                        classViewModel.repository.chapterDao.deleteChapters(currentClassId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(DeleteExercisesCallback.INSTANCE));
                // The stamp is written right after subscribing, not when the delete completes.
                PrefsUtil.putPrefInt("Class" + currentClassId, today, this);
            }
        }
        // The class id is derived from the same preference as currentClassId, so the same class is
        // loaded.
        loadClass(getClassIdForMenuItem(prefInt));

        // The ad is requested only when the device is online and the "premium_user" flag is false.
        if (PrefsUtil.isNetworkConnected(MainActivity.this) &&  !PrefsUtil.getPrefBoolean("premium_user", MainActivity.this) ) {
                // Loads the home screen native ad.
                String adUnitId = getString(R.string.home_native);
                b.r.a_2.i(MainActivity.this, "context cannot be null");
                sp newAd = up.a.c;
                h40 adapterCreator = new h40();
                // Each builder step below is wrapped in its own try, so a RemoteException in one
                // is logged and the remaining steps still run.
                lq nativeAdBuilder = (lq) new np(newAd, MainActivity.this, adUnitId, adapterCreator).d(MainActivity.this, false);
                NativeAdLoadedCallback adLoadedHandler = new NativeAdLoadedCallback(MainActivity.this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // NativeAdLoadedCallback gets the loaded ad through the n70 wrapper.
                    nativeAdBuilder.Z0(new n70(adLoadedHandler));
                } catch (RemoteException e) {
                    c.e.b.b.c.i.a_2.M3("Failed to add google native ad listener", e);
                }
                MainAdListener adListener = new MainAdListener(MainActivity.this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // MainAdListener gets ad events through the lo wrapper.
                    nativeAdBuilder.k1(new lo(adListener));
                } catch (RemoteException e) {
                    c.e.b.b.c.i.a_2.M3("Failed to set AdListener.", e);
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdBuilder.e2(new cw(4, false, -1, false, 1, null, false, 0));
                } catch (RemoteException e) {
                    c.e.b.b.c.i.a_2.M3("Failed to specify native ad options", e);
                }
                d_2 build;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // If building fails, a d_2 is still made around ss(ts), so the load call below
                    // always has an object to use.
                    build = new d_2(MainActivity.this, nativeAdBuilder.b(), to.a);
                } catch (RemoteException e) {
                    c.e.b.b.c.i.a_2.v3("Failed to build AdLoader.", e);
                    ts fallbackLoader = new ts();
                    build = new d_2(MainActivity.this, new ss(fallbackLoader), to.a);
                }
                // The same flag is stored in a static field and passed as "native_banner" in
                // extras keyed by the adapter class name.
                c.e.a.d.g.a_2.a = true;
                Bundle extrasBundle = new Bundle();
                extrasBundle.putBoolean("native_banner", c.e.a.d.g.a_2.a);
                es builder = new es();
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                builder.b.putBundle(FacebookAdapter.class.getName(), extrasBundle);
                if (FacebookAdapter.class.equals(AdMobAdapter.class) && extrasBundle.getBoolean("_emulatorLiveAds")) {
                    builder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                }
                fs build1 = new fs(builder);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException from the load is logged and the screen carries on without
                    // an ad.
                    build.c_5.e0(build.a.a(build.b_4, build1));
                } catch (RemoteException e) {
                    c.e.b.b.c.i.a_2.v3("Failed to load ad.", e);
                }
            }
        // PremiumStatusObserver updates the premium button and the card description whenever the
        // premium status changes.
        mainViewModel.getPremiumStatus().observe(this, new PremiumStatusObserver(this, premiumBtn, cardDesText));
        premiumBtn.setOnClickListener(new PremiumButtonClickListener(this));
    }
    @Override
    public void onBackPressed() {
        View drawer = findViewById(R.id.nav_view);
        // Back first closes an open drawer and only leaves the screen when the drawer is closed or
        // missing.
        if (drawer != null && drawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Share and rate are handled here, and the result of super is still returned for every
        // item.
        switch (item.getItemId()) {
            case R.id.action_share:
                shareHelper.shareApp();
                break;
            case R.id.action_rate:
                shareHelper.openPlayStore(getPackageName());
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Maps a drawer menu id to a class number, so for example R.id.class_9 gives "9", and every
     * unmatched id, including 0, gives "6".
     */
    public final String getClassIdForMenuItem(int menuItemId) {
        if (menuItemId == R.id.class_7) {
            return "7";
        } else if (menuItemId == R.id.class_8) {
            return "8";
        }else if (menuItemId == R.id.class_9) {
            return "9";
        }
        return "6";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 matches the one passed when the flexible update flow starts in onStart;
        // a result other than OK is only logged.
        if (requestCode == 11) {
            if (resultCode != RESULT_OK) {
                Log.e("AppUpdate", "onActivityResult: app download failed");
            }
        }
    }
    /**
     * Sets the header, shows the progress bar and subscribes ChaptersLoadedConsumer to the stored
     * chapters; updateChapters hides the progress bar in both of its branches.
     */
    public final void loadClass(String classId) {
        String titleText = getString(R.string.class_text) + classId;
        currentClassText.setText(titleText);
        progressBar.setVisibility(View.VISIBLE);
        try {
            disposables.add(repository.getChaptersForClass(classId)
                    .subscribe(new ChaptersLoadedConsumer(this, classId), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
        } catch (Exception e) {
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        c.e.b.d.a.a.d_2 updateComponent;
        // The update component is created once under a class lock and shared, using the
        // application context or, when that is null, this activity.
        synchronized (c.e.b.c.a_2.class) {
            if (c.e.b.c.a_2.a == null) {
                Context applicationContext;
                i_2 updateModule = new i_2((applicationContext = getApplicationContext()) == null ? this : applicationContext);
                c.e.b.c.a_2.J0(updateModule, i_2.class);
                c.e.b.c.a_2.a = new c.e.b.d.a.a.d_2(updateModule);
            }
            updateComponent = c.e.b.c.a_2.a;
        }
        // Creates instance of the manager.
        appUpdateManager = updateComponent.f.zza();
        // Registered on each start and removed in onDestroy or once an install finishes.
        appUpdateManager.c(appUpdateListener);
        // Returns a task that resolves to the update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.b();
        appUpdateInfoTask.a(c.e.b.d.a.h.c_2.a, new c.e.b.d.a.h.b_2() {
            @Override
            public void b(Object result) {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                // A flexible update is started only when one is available and a(...) for the
                // flexible type is not null; an update that is already downloaded shows the
                // install snackbar instead.
                if (appUpdateInfo.a == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.a(c.e.b.d.a.a.c_2.c(AppUpdateType.FLEXIBLE)) != null) {
                    // Request the update.
                    try {
                        // Uses request code 11, which onActivityResult checks.
                        appUpdateManager.d(appUpdateInfo, AppUpdateType.FLEXIBLE, MainActivity.this, 11);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.b == InstallStatus.DOWNLOADED) {
                    showUpdateReadySnackbar(MainActivity.this);
                } else {
                    Log.e("AppUpdate", "checkForAppUpdateAvailability: something else");
                }
            }
        });
    }
    public final void showInternetError() {
        // Stays until OK is pressed, with SnackbarDismissListener dismissing this snackbar, and it
        // uses the same colors as the update snackbar but no anchor.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout_main), "Please connect to internet.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("OK", new SnackbarDismissListener(snackbar));
        ColorStateList colorStateList = ColorStateList.valueOf(this.getResources().getColor(R.color.colorPrimary));
        snackbar.getView().setBackgroundTintList(colorStateList);
        int color = Color.parseColor("#FFFFFF");
        SnackbarContentLayout contentLayout = (SnackbarContentLayout)((ViewGroup) snackbar.getView()).getChildAt(0);
        Button btnSnackBars = contentLayout.getActionView();
        btnSnackBars.setTextColor(color);
        snackbar.show();
    }
    @Override
    public void ChapterClick(Chapter chapter) {
        // The listener is run directly with a null view, so the click is handled without any view.
        new ChapterClickListener(adapter, chapter).onClick(null);
    }
    public void onChaptersUpdated(String classId, List body) {
        updateChapters(classId,body);
    }
    /**
     * A non-empty list replaces the adapter's chapters and hides both the progress bar and the
     * error text; an empty list, for example 0 items from the server, shows the no_data message
     * instead.
     */
    private void updateChapters(String classId, List body) {
        if (body.size() != 0) {
            List newData = (List) body.stream().map(new ExerciseModelToChapterMapper(classId)).collect(Collectors.toList());
            // Reading element 0 is safe here, since this branch runs only when the list is
            // non-empty.
            Log.d("AppUpdate", "updateChapters: data from server " + newData.get(0));
            adapter.setChapters(newData);
            progressBar.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            errorText.setText(R.string.no_data);
            errorText.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Implemented in native-lib, loaded in the static block, and used only for the credential
     * request in onCreate.
     */
    public native String getApiKey();
}

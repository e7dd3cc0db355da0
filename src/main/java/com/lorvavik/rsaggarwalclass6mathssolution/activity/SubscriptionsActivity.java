/*
 * Builds the plans screen: it binds the views, sets a click listener on each card and the two
 * buttons, and observes the shared billing source for each plan's title, price and purchasable
 * flag, plus a MainViewModel for the premium status. The listeners and observers are given the
 * activity itself and read its public view fields, so those fields are filled first.
 */
package com.lorvavik.rsaggarwalclass6mathssolution.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.FaqClickListener;
import app.listeners.LoadingVisibilityObserver;
import app.listeners.OneMonthPurchaseClickListener;
import app.listeners.OneYearPriceObserver;
import app.listeners.OneYearPurchaseClickListener;
import app.listeners.OneYearTitleObserver;
import app.listeners.SubscriptionBackClickListener;
import app.listeners.SubscriptionLoadingObserver;
import app.listeners.SubscriptionPriceObserver;
import app.listeners.SubscriptionSixMonthsClickListener;
import app.listeners.SubscriptionStatusObserver;
import app.listeners.SubscriptionTextObserver;
import app.listeners.SubscriptionTitleObserver;
import app.listeners.SubscriptionVisibilityObserver;
import app.listeners.SubtitleObserver;
import app.main.PremiumViewModel;
import app.viewmodel.MainViewModel;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;

/**
 * The premium plans: one card per plan with its title and price; a tap on a card starts its
 * purchase. Once any plan is owned the cards are disabled and "Already Subscribed" shows.
 */
public class SubscriptionsActivity extends AppCompatActivity {
    /**
     * Public because the one-year observers read it for their log lines.
     */
    public static String TAG = "SubscriptionsActivity";

    public View statusView;

    public View loadingView;

    public View subscriptionLayout;

    public TextView titleText;

    public TextView priceText;

    public TextView subtitleText;

    public TextView subscriptionText;

    /**
     * Set by OneYearTitleObserver to the one-year plan's title.
     */
    public TextView skuText;

    /**
     * Set by OneYearPriceObserver to the one-year plan's price.
     */
    public TextView skuDetailsText;

    public View monthCard;

    public View sixMonthsCard;

    public View yearCard;

    public BillingDataSource billingDataSource;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, or they find nothing.
        setContentView(R.layout.activity_subscriptions);
        statusView = findViewById(R.id.status_view);
        loadingView = findViewById(R.id.loading_view);
        subscriptionLayout = findViewById(R.id.subscription_layout);
        titleText = findViewById(R.id.title_text);
        priceText = findViewById(R.id.price_text);
        subtitleText = findViewById(R.id.subtitle_text);
        subscriptionText = findViewById(R.id.subscription_text);
        skuText = findViewById(R.id.sku_text);
        skuDetailsText = findViewById(R.id.sku_details_text);
        monthCard = findViewById(R.id.month_card);
        sixMonthsCard = findViewById(R.id.six_months_card);
        yearCard = findViewById(R.id.year_card);

        findViewById(R.id.btn_back).setOnClickListener(new SubscriptionBackClickListener(this));
        findViewById(R.id.btn_faq).setOnClickListener(new FaqClickListener(this));
        monthCard.setOnClickListener(new OneMonthPurchaseClickListener(this));
        sixMonthsCard.setOnClickListener(new SubscriptionSixMonthsClickListener(this));
        yearCard.setOnClickListener(new OneYearPurchaseClickListener(this));

        // getInstance returns the one shared source; the SKU list only takes effect on the first
        // call in the process, so each screen passes the same PremiumViewModel.SKU_IDS.
        billingDataSource = BillingDataSource.getInstance(getApplication(), PremiumViewModel.SKU_IDS);
        // The factory, and the PremiumViewModel made for it, are used only when this activity's
        // store has no MainViewModel yet; after a rotation the stored one comes back and the new
        // PremiumViewModel is dropped.
        MainViewModel mainViewModel = new ViewModelProvider(this,
                new MainViewModel.Factory(new PremiumViewModel(billingDataSource))).get(MainViewModel.class);
        // Keeps the purchase-refresh source of the premium view model running while this screen buys.
        mainViewModel.premiumViewModel.resultLiveData.observe(this, value -> { });
        mainViewModel.getPremiumStatus().observe(this, new SubscriptionStatusObserver(this, findViewById(R.id.status_text)));

        // Each id must be one the billing source was built with, since its maps hold entries only
        // for those; the observers are tied to this activity's lifecycle and stop when it is
        // destroyed.
        billingDataSource.getSkuTitle("one_month").observe(this, new SubscriptionTitleObserver(this));
        billingDataSource.getSkuPrice("one_month").observe(this, new SubscriptionPriceObserver(this));
        billingDataSource.getSkuTitle("six_months").observe(this, new SubtitleObserver(this));
        billingDataSource.getSkuPrice("six_months").observe(this, new SubscriptionTextObserver(this));
        billingDataSource.getSkuTitle("one_year").observe(this, new OneYearTitleObserver(this));
        billingDataSource.getSkuPrice("one_year").observe(this, new OneYearPriceObserver(this));
        // Each call builds its own mediator over one plan's state and details, so the three plans
        // update separately.
        billingDataSource.canPurchase("one_month").observe(this, new LoadingVisibilityObserver(this));
        billingDataSource.canPurchase("six_months").observe(this, new SubscriptionLoadingObserver(this));
        billingDataSource.canPurchase("one_year").observe(this, new SubscriptionVisibilityObserver(this));
    }

    /**
     * Passes this activity to the billing flow; if the plan's details have not loaded, the call
     * only logs and the tap does nothing.
     */
    public void startPurchase(String sku) {
        billingDataSource.launchBillingFlow(this, sku);
    }
}

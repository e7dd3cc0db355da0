/*
 * Robolectric tests that reach the subscription plans the way a user does: launchHome() builds the
 * home screen, and openPlans() taps its premium button and starts the screen from the intent that
 * tap produced. The billing data source is shared between the home view model and the plans
 * screen, and the tests read billing log tags and the premium_user preference to see what a
 * purchase changed. fa() gathers the analytics log text so that purchase events can be matched in
 * order. The FAQ test expands each question of the expandable list, and texts() forces a tall
 * layout so that every row can be read.
 */
package app;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.FAQActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.main.PrefsUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The subscriptions, billing and FAQ screens, driven as the app joins them. */
public class SubscriptionsTest extends AppTestBase {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private MainActivity launchHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Taps the home screen's premium button and starts the screen it asks for. */
    private SubscriptionsActivity openPlans(MainActivity main) {
        main.findViewById(R.id.btn_access_premium).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionsActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity from the captured intent keeps whatever extras the home screen
        // added.
        SubscriptionsActivity plans = Robolectric.buildActivity(SubscriptionsActivity.class, intent).setup().get();
        // The 12-month price is the last text filled in, so the test polls until it is non-empty
        // before asserting on the other prices.
        waitUntil(() -> plans.skuDetailsText.getText().length() > 0);
        settle();
        return plans;
    }

    /**
     * Joins every message logged under tag FA, one per line, for matching and for assertion
     * failure messages.
     */
    private static String fa() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void plansShowFromBillingAndAnUnpaidPurchaseChangesNothing() {
        SubscriptionsActivity plans = openPlans(launchHome());
        assertEquals("1 Month Premium", plans.titleText.getText().toString());
        assertEquals("₹49.00", plans.priceText.getText().toString());
        assertEquals("6 Months Premium", plans.subtitleText.getText().toString());
        assertEquals("₹199.00", plans.subscriptionText.getText().toString());
        assertEquals("12 Months Premium", plans.skuText.getText().toString());
        assertEquals("₹349.00", plans.skuDetailsText.getText().toString());
        View[] notAvailable = {plans.statusView, plans.loadingView, plans.subscriptionLayout};
        for (View v : notAvailable) {
            assertEquals(View.GONE, v.getVisibility());
        }

        // Clearing the logs first means the counts below cover only the three card clicks.
        ShadowLog.clear();
        View[] cards = {plans.monthCard, plans.sixMonthsCard, plans.yearCard};
        for (View card : cards) {
            card.performClick();
            settle();
        }
        // (?s) lets .* cross newlines, so the three subjects must appear in this order anywhere in
        // the log.
        assertTrue(fa(), fa().matches("(?s).*Subject=1 Month.*Subject=6 Months.*Subject=12 Months.*"));
        // Each click starts a purchase that ends canceled; the UI and the premium flag must stay
        // as they were before.
        assertEquals(3, ShadowLog.getLogsForTag("BillingDataSource").stream()
                .filter(l -> l.msg.contains("User canceled")).count());
        assertEquals(View.GONE, plans.findViewById(R.id.status_text).getVisibility());
        for (View card : cards) {
            assertTrue(card.isEnabled());
        }
        for (View v : notAvailable) {
            assertEquals(View.GONE, v.getVisibility());
        }
        assertFalse(PrefsUtil.getPrefBoolean("premium_user", plans));

        plans.findViewById(R.id.btn_faq).performClick();
        assertEquals(FAQActivity.class.getName(),
                shadowOf(plans).getNextStartedActivity().getComponent().getClassName());
        plans.findViewById(R.id.btn_back).performClick();
        assertTrue(plans.isFinishing());
    }

    @Test
    public void billingAcknowledgesAPlanKeepsItOneInstanceAndConsumesItWhenItsTermIsOver() {
        // A one_month plan bought 31 days ago counts as owned now, but its month has run out.
        c.a.a.a.b_2.addOwnedPurchase("one_month", System.currentTimeMillis() - 31 * DAY);
        MainActivity main = launchHome();
        SubscriptionsActivity plans = openPlans(main);
        // assertSame checks identity: both screens must hold the same billing data source
        // instance, not two equal ones.
        assertSame(main.mainViewModel.premiumViewModel.billingDataSource, plans.billingDataSource);
        assertTrue(PrefsUtil.getPrefBoolean("premium_user", main));
        TextView status = plans.findViewById(R.id.status_text);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("Already Subscribed", status.getText().toString());
        // With a plan owned, every card is disabled, not just the owned one.
        assertFalse(plans.monthCard.isEnabled() || plans.sixMonthsCard.isEnabled() || plans.yearCard.isEnabled());
        // Only the owned plan can't be bought.
        assertEquals(View.VISIBLE, plans.statusView.getVisibility());
        assertEquals(View.GONE, plans.loadingView.getVisibility());
        assertEquals(View.GONE, plans.subscriptionLayout.getVisibility());

        // The next start of the home screen asks for the expiry check: the 31-day-old plan is over.
        MainActivity next = launchHome();
        plans = openPlans(next);
        // After the expiry check the plan is gone: the status is hidden and all three cards can be
        // bought again.
        assertEquals(View.GONE, plans.findViewById(R.id.status_text).getVisibility());
        assertTrue(plans.monthCard.isEnabled() && plans.sixMonthsCard.isEnabled() && plans.yearCard.isEnabled());
        launchHome();
        // The flag is read from preferences after one more home start; any context of the app
        // reads the same file.
        assertFalse(PrefsUtil.getPrefBoolean("premium_user", next));
    }

    @Test
    public void faqQuestionsExpandToTheirAnswers() {
        SubscriptionsActivity plans = openPlans(launchHome());
        plans.findViewById(R.id.btn_faq).performClick();
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, shadowOf(plans).getNextStartedActivity())
                .setup().get();
        ExpandableListView list = faq.findViewById(R.id.listView_expandable);
        // Each pair gives a question prefix and a fragment of its answer, in group order.
        String[][] qa = {
                {"About", "online education platform"},
                {"Do I need to purchase", "our App is free for all"},
                {"How can I pay", "Click on the plan"},
                {"What payment method", "UPI"},
                {"What are the benefits", "No ads"},
                {"Why can", "Diamond Plan (12 months validity)"},
                {"Purchased a premium plan", "Close the app"},
        };
        assertEquals(qa.length, list.getExpandableListAdapter().getGroupCount());
        for (int g = 0; g < qa.length; g++) {
            // Flat positions count only visible rows, so the group's position is looked up each
            // time rather than assumed to equal g.
            int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
            list.performItemClick(null, pos, g);
            settle();
            List<String> shown = texts(list);
            String question = qa[g][0], answer = qa[g][1];
            assertTrue(shown.get(pos), shown.get(pos).startsWith(question));
            // The answer may be in any row after the question's row. Clicking again collapses the
            // group, so the row count falls back to one per group.
            assertTrue(shown.toString(), shown.stream().skip(pos + 1).anyMatch(t -> t.contains(answer)));
            list.performItemClick(null, pos, g);
            settle();
            assertEquals(qa.length, list.getCount());
        }
        faq.findViewById(R.id.btn_back).performClick();
        assertTrue(faq.isFinishing());
    }

    /** The texts of the rows the list shows, by flat position from the first visible one. */
    private static List<String> texts(ExpandableListView list) {
        // An exact 480×100000 pixel layout is tall enough for every row to get a child view, so
        // child index i matches flat position i from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Group rows carry lblListHeader and child rows lblListItem; a row with neither would
            // give a null view and a NullPointerException here.
            TextView t = row.findViewById(R.id.lblListHeader);
            if (t == null) {
                t = row.findViewById(R.id.lblListItem);
            }
            out.add(t.getText().toString());
        }
        return out;
    }
}

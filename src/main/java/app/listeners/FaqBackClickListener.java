/*
 * Routes a click on the FAQ screen's back control through the activity's OnBackPressedDispatcher,
 * so registered back callbacks run before the default finish.
 */
package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.FAQActivity;

public final class FaqBackClickListener implements View.OnClickListener {
    public final FAQActivity activity;

    public FaqBackClickListener(FAQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}

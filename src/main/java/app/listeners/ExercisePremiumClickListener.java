/*
 * Click handler that records a premium-button event through AppActions and then opens
 * SubscriptionsActivity from the exercise screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.main.AppActions;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.SubscriptionsActivity;

import java.util.Objects;

public final class ExercisePremiumClickListener implements View.OnClickListener {


    public final ExerciseActivity activity;


    public final AppActions analytics;

    public ExercisePremiumClickListener(ExerciseActivity exerciseActivity, AppActions analytics) {
        this.activity = exerciseActivity;
        this.analytics = analytics;
    }

    @Override
    public final void onClick(View view) {
        ExerciseActivity exerciseActivity = this.activity;
        AppActions appActions = this.analytics;
        Objects.requireNonNull(exerciseActivity);

        // The event is logged before navigation, so it is recorded even if the new screen fails to
        // start.
        appActions.logPremiumClick("Premium Cart Button", "Category");

        // An explicit intent to SubscriptionsActivity is used, and no extras are passed.
        exerciseActivity.startActivity(new Intent(exerciseActivity, SubscriptionsActivity.class));
    }
}

/*
 * Observer that turns an ApiResult request state into ExerciseActivity UI: it maps the result code
 * through b.g.a.g_2.b, then shows the progress bar, an error message or the exercises.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

import app.data.ApiResult;
import app.main.PrefsUtil;
import app.util.StringHelper;

import java.util.Objects;

public final class ExerciseStateObserver implements Observer {
    public final ExerciseActivity activity;

    public ExerciseStateObserver(ExerciseActivity exerciseActivity) {
        this.activity = exerciseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Objects.requireNonNull(activity);
        // A null result is ignored and leaves the views as they are.
        if (apiResult != null) {
            // Only mapped values 0, 1 and 2 are handled; any other value changes nothing.
            int x = b.g.a.g_2.b(apiResult.code);
            if (x == 0) {
                Log.d("STATUS", "onChanged: LOADING...");
                activity.progressBar.setVisibility(View.VISIBLE);
            } else if (x == 1) {
                Log.e("STATUS", StringHelper.newBuilder("onChanged: ERROR...").append(apiResult.message).toString());
                activity.progressBar.setVisibility(View.GONE);
                // The on-screen message is chosen between the internet-error and no-data strings
                // by current connectivity; the ApiResult message goes only to the log.
                if (!PrefsUtil.isNetworkConnected(activity)) {
                    activity.errorText.setText(R.string.internet_error);
                } else {
                    activity.errorText.setText(R.string.no_data);
                }
                activity.errorText.setVisibility(View.VISIBLE);
            } else if (x == 2) {
                Log.d("STATUS", "onChanged: got posts...");
                // The exercises are shown before the progress bar and error text are hidden.
                activity.showExercises(apiResult);
                activity.progressBar.setVisibility(View.GONE);
                activity.errorText.setVisibility(View.GONE);
            }
        }
    }
}

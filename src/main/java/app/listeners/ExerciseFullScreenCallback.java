/*
 * Full-screen ad callback for ExerciseActivity: when the ad is dismissed or fails to show, it
 * clears the stored interstitial and opens the PDF for the selected title and chapter label; a
 * successful show is only logged.
 */
package app.listeners;

import android.util.Log;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;

public class ExerciseFullScreenCallback extends c.e.b.b.a.j {
    public final ExerciseActivity.ExerciseAdOwner owner;

    public ExerciseFullScreenCallback(ExerciseActivity.ExerciseAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        this.owner.activity.openPdf(this.owner.activity.selectedTitle, this.owner.activity.chapterLabel);
    }

    @Override
    public void b(c.e.b.b.a.a_2 adError) {
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // Both paths open the same PDF, so the user reaches the content whether or not the ad
        // appears.
        this.owner.activity.openPdf(this.owner.activity.selectedTitle, this.owner.activity.chapterLabel);
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}

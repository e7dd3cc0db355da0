package app.listeners;

import android.view.View;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View v) {
        BaseTransientBottomBar bar = this.snackbar;
        int requestCode = MainActivity.DEFAULT_INT;
        bar.dismiss();
    }
}

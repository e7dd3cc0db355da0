/*
 * Shows a long toast built from the custom_toast layout with the given text, placed at the bottom
 * and raised 200 pixels from the edge.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavik.rsaggarwalclass6mathssolution.R;

public class ToastHelper {

    public void showToast(Context context, String stringText) {
        // The context must be an Activity, since the inflater and container lookup come from it;
        // any other Context throws ClassCastException.
        Activity activity = (Activity) context;
        LayoutInflater li = activity.getLayoutInflater();
        View layout = li.inflate(
                R.layout.custom_toast,
                activity.findViewById(R.id.custom_toast_container)
        );

        TextView text = layout.findViewById(R.id.text);
        text.setText(stringText);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setView(layout);
        toast.show();
    }
}

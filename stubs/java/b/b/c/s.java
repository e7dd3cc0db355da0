/* Stand-in for androidx.appcompat's AppCompatDialogFragment (obfuscated name b.b.c.s): w0 is
   onCreateDialog, j0 is requireActivity. */
package b.b.c;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

public class s extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return w0(savedInstanceState);
    }

    public Dialog w0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public FragmentActivity j0() {
        return requireActivity();
    }
}

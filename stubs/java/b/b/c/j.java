/* Stand-in for androidx.appcompat's AppCompatActivity (obfuscated name b.b.c.j); it is the
   LifecycleOwner (b.p.k) that the app's b.p.r observers are tied to. */
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity implements b.p.k {
}

/* Stand-in for Google Mobile Ads' AdRequest builder data (obfuscated name c.e.b.b.f.a.es):
 * b the network extras by adapter class name, d the test device ids. */
package c.e.b.b.f.a;

import android.os.Bundle;

import java.util.HashSet;

public final class es {
    public final Bundle b = new Bundle();
    public final HashSet<String> d = new HashSet<>();
}

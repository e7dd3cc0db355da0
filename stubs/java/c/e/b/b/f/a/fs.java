/* Stand-in for Google Mobile Ads' AdRequest data (obfuscated name c.e.b.b.f.a.fs), copied from
 * a builder: b the network extras, d the test device ids. */
package c.e.b.b.f.a;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class fs {
    public final Bundle b;
    public final Set<String> d;

    public fs(es builder) {
        this.b = new Bundle(builder.b);
        this.d = new HashSet<>(builder.d);
    }
}

/* Stand-in for androidx.lifecycle's LifecycleOwner (obfuscated name b.p.k). */
package b.p;

import androidx.lifecycle.LifecycleOwner;

public interface k extends LifecycleOwner {
}

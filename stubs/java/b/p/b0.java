/* Stand-in for androidx.lifecycle's ViewModelProvider (obfuscated name b.p.b0): a = get; b_2 is its
   Factory. */
package b.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class b0 extends ViewModelProvider {
    public b0(ViewModelStoreOwner owner) {
        super(owner);
    }

    public b0(ViewModelStoreOwner owner, b_2 factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    public interface b_2 extends ViewModelProvider.Factory {
    }
}

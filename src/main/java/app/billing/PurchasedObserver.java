/*
 * Watches a Boolean and latches a MediatorLiveData to TRUE the first time it sees true.
 */
package app.billing;

import android.util.Log;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class PurchasedObserver implements Observer {
    public final MediatorLiveData liveData;

    public PurchasedObserver(MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData liveData = this.liveData;
        Boolean bool = (Boolean) obj;
        Log.d("BillingDataSource", "isPurchased: " + bool);
        // false never resets the mediator, so once it is TRUE it stays TRUE; obj must be non-null
        // because it is unboxed here.
        if (bool) {
            liveData.setValue(Boolean.TRUE);
        }
    }
}

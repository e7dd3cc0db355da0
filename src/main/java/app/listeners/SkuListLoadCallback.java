package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

public final class SkuListLoadCallback implements Consumer {
    public final MainActivity activity;
    public final String sku;

    public SkuListLoadCallback(MainActivity activity, String sku) {
        this.activity = activity;
        this.sku = sku;
    }

    @Override
    public void accept(Object o) {
        List skuDetails = (List) o;
        // Chapters for this sku are fetched only when the list is empty. A non-empty list does
        // nothing here.
        if (skuDetails.size() == 0) {
            // Fetch errors go to ErrorIgnorer.IGNORE_ERROR, so onChaptersFetched runs only on
            // success.
            activity.disposables.add(activity.repository
                    .getChapters(sku)
                    .subscribe(
                            chapters -> activity.onChaptersFetched(sku, chapters),
                            ErrorIgnorer.IGNORE_ERROR,
                            Functions.EMPTY_ACTION
                    )
            );
        }
    }
}

/*
 * Feeds a RecyclerView with a chapter's exercises and, for non-premium users, one native ad slot
 * at position 1. Each exercise row shows its name and shows a delete button when its PDF exists in
 * the app's files directory. A row also shows a progress bar when its file name matches the
 * DOWNLOAD_KEY_NAME preference. The listeners built per row handle opening, downloading,
 * cancelling and deleting. The premium flag is read once, so item count, view types and position
 * mapping agree for the adapter's whole life. downloadState and nativeAd are assigned from outside
 * and take effect on the next bind.
 */
package app.adapter;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.e.b.b.f.a.l70;

import com.lorvavik.rsaggarwalclass6mathssolution.R;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.DownloadHistory;
import app.main.AdapterHost;
import app.main.PrefsUtil;
import app.util.StringHelper;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * The list of each exercise of the chapter
 */
public class ExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Latest progress of the active download. It is null until other code assigns it, and it only
     * affects the row whose file name matches the stored key.
     */
    public DownloadHistory downloadState;

    /**
     * Flag to check if a user is premium or not, to avoid using a function each time to access it.
     */
    public final boolean premium;

    /**
     * Read by index after the ad offset is removed. The list is kept as given, not copied, so
     * outside changes show on the next bind.
     */
    public final List<Exercise> exercises;

    public final Context context;

    /**
     * The activity that hosts this list.
     */
    public final AdapterHost host;

    /**
     * Ad shown in slot 1. While it is null, the ad row is created but nothing is bound into it.
     */
    public c.e.b.b.a.z.c_2 nativeAd;

    /**
     * premium_user is read only here; changing that preference later does not change this adapter.
     */
    public ExerciseAdapter(List<Exercise> exercises, Context context, AdapterHost host) {
        this.exercises = exercises;
        this.context = context;
        this.host = host;
        premium = PrefsUtil.getPrefBoolean("premium_user", context);
    }


    @Override
    public int getItemCount() {
        // The ad takes position 1, so it is counted only when an exercise stands before it.
        if(!premium && !exercises.isEmpty()){
            // With 3 exercises, a non-premium list has 4 items: positions 0, 2 and 3 are exercises
            // and position 1 is the ad.
            return exercises.size() + 1;
        }
        else{
            return exercises.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a single exercise the count is 2, so the ad becomes the last row. For premium users
        // every position is type 0.
        if(position == 1 && !premium) {
            return 1;
        }
        else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(getItemViewType(position) == 1){

            c.e.b.b.a.z.c_2 nativeAd = this.nativeAd;
            // With no ad loaded, the ad holder is bound with no data.
            if(nativeAd != null){

                AdViewHolder adViewHolder = (AdViewHolder)holder;
                NativeAdView adView = adViewHolder.adView;
                adView.setVisibility(View.VISIBLE);

                // Headline and call-to-action views must exist in the ad layout, or requireNonNull
                // throws. The optional parts below are made INVISIBLE when their value is missing,
                // so their space in the layout is kept.
                View headlineView = adView.getHeadlineView();
                Objects.requireNonNull(headlineView);
                ((TextView) headlineView).setText((nativeAd).d());
                View callToActionView = adView.getCallToActionView();
                Objects.requireNonNull(callToActionView);
                ((Button) callToActionView).setText((nativeAd).c());

                l70 ad = (l70) nativeAd;
                if (ad.c_5 == null) {
                    View iconView = adView.getIconView();
                    Objects.requireNonNull(iconView);
                    iconView.setVisibility(View.INVISIBLE);
                } else {
                    View iconView = adView.getIconView();
                    Objects.requireNonNull(iconView);
                    ((ImageView) iconView).setImageDrawable(ad.c_5.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                String price;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    price = ad.a.n();
                } catch (RemoteException ex) {
                    c.e.b.b.c.i.a_2.v3("", ex);
                    price = null;
                }
                if (price == null) {
                    View priceView = adView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.INVISIBLE);
                } else {
                    View priceView = adView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.VISIBLE);
                    TextView priceText = (TextView) adView.getPriceView();
                    String priceValue;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        priceValue = ad.a.n();
                    } catch (RemoteException ex) {
                        c.e.b.b.c.i.a_2.v3("", ex);
                        priceValue = null;
                    }
                    priceText.setText(priceValue);
                }

                String store;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    store = ad.a.j();
                } catch (RemoteException ex) {
                    c.e.b.b.c.i.a_2.v3("", ex);
                    store = null;
                }
                if (store == null) {
                    View storeView = adView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.INVISIBLE);
                } else {
                    View storeView = adView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.VISIBLE);
                    TextView storeText = (TextView) adView.getStoreView();
                    String storeValue = null;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        storeValue = ad.a.j();
                    } catch (RemoteException ex) {
                        c.e.b.b.c.i.a_2.v3("", ex);
                    }
                    storeText.setText(storeValue);
                }

                // Star rating and body follow the same rule: hide the view when the value is
                // absent, otherwise fill it and show it.
                if (nativeAd.e() == null) {
                    View starRatingView = adView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    starRatingView.setVisibility(View.INVISIBLE);
                } else {
                    View starRatingView = adView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    ((RatingBar) starRatingView)
                            .setRating(nativeAd.e().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.b() == null) {
                    View bodyView = adView.getBodyView();
                    Objects.requireNonNull(bodyView);
                    bodyView.setVisibility(View.INVISIBLE);
                } else {
                    View bodyView = adView.getBodyView();
                    Objects.requireNonNull(bodyView);
                    ((TextView) bodyView).setText(nativeAd.b());
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }

                // Called last, after every asset view is filled, as the Mobile Ads SDK expects.
                adView.setNativeAd(nativeAd);

            }

        }
        else{

            ExerciseViewHolder exerciseHolder = (ExerciseViewHolder) holder;

            // accounting the ad item if present in the RecyclerView
            int correctPos;

            // Positions after the ad shift down by one, so position 2 reads exercise 1. Position
            // 0, and every position for premium users, maps straight through.
            if(position > 1 && !premium ){
                correctPos = position - 1;
            }
            else{
                correctPos = position;
            }

            Exercise e = exercises.get(correctPos);

            // The file name is the id followed by the version and .pdf, so an id of 5 with version
            // 2 gives 52.pdf. A new version therefore points to a different file that counts as
            // not downloaded.
            final String fileName = StringHelper.newBuilder(e.getId()).append(e.getVersion()).append(".pdf").toString();

            final String name = e.getName();

            final String link = e.getLink();

            File createdFile = new File(context.getFilesDir().getPath(), fileName);

            // checks if local exercise pdf file exist or not.
            try {
                // The delete button appears only on rows whose PDF is present.
                if (createdFile.exists()) {
                    exerciseHolder.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    exerciseHolder.deleteButton.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // to show progressBar when the exercise is downloading
            final String key = PrefsUtil.getPrefString("DOWNLOAD_KEY_NAME", context);

            // The row being downloaded shows an indeterminate bar until downloadState reports
            // nonzero progress. After that the bar becomes determinate, and the cancel button and
            // a "downloaded/total" size label appear.
            if (key.equals(fileName)) {
                exerciseHolder.progressBar.setIndeterminate(true);
                exerciseHolder.progressBar.setVisibility(View.VISIBLE);

                if (downloadState != null && downloadState.downloadProgress != 0) {
                    exerciseHolder.cancelButton.setVisibility(View.VISIBLE);
                    exerciseHolder.progressBar.setIndeterminate(false);
                    exerciseHolder.size.setVisibility(View.VISIBLE);
                    String sizeStr = downloadState.downloadedFileSize + "/" + downloadState.totalFileSize;
                    exerciseHolder.progressBar.setProgress(downloadState.downloadProgress);
                    exerciseHolder.size.setText(sizeStr);
                }
            } else {
                // Holders are recycled, so rows that are not downloading must hide all three
                // widgets; otherwise they could keep another row's download state.
                exerciseHolder.progressBar.setVisibility(View.GONE);
                exerciseHolder.cancelButton.setVisibility(View.GONE);
                exerciseHolder.size.setVisibility(View.GONE);
            }

            exerciseHolder.name.setText(e.getName());   // setting the name of the exercise at the item of RecyclerView

            // Listeners are rebuilt on every bind so they capture this row's file name and
            // position, not those of the row the holder showed before.
            exerciseHolder.cancelButton.setOnClickListener(new CancelDownloadListener(this));

            // position is passed here, not correctPos, so these listeners hold the adapter
            // position with the ad slot counted.
            exerciseHolder.deleteButton.setOnClickListener(new DeleteExerciseListener(this, fileName, position));

            exerciseHolder.itemView.setOnClickListener(new DownloadClickListener(
                    this,
                    name,
                    fileName,
                    link,
                    position
            ));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 1 gets the exercise layout; type 1 gets the native ad layout
        // inside an AdViewHolder.
        if (viewType != 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_view, parent, false);    //inflating the item of RecyclerView
            return new ExerciseViewHolder(view);
        }
        else{
            view = LayoutInflater.from(parent.getContext())
                    .inflate(
                            R.layout.native_ad_view_list_item,
                            parent,
                            false);
            return new AdViewHolder(view);
        }

    }

    /**
     * Holds all components of the RecyclerView item.
     */
    public static class ExerciseViewHolder extends RecyclerView.ViewHolder {              //class for each element of the exercise's RecyclerView's view

        public TextView name;
        public TextView size;
        public ProgressBar progressBar;
        public ImageButton deleteButton;
        public ImageButton cancelButton;

        /**
         * Each child view is looked up once when the holder is created, so binding does not repeat
         * findViewById.
         */
        public ExerciseViewHolder(View view){
            super(view);

            name = view.findViewById(R.id.name);
            size = view.findViewById(R.id.size);
            progressBar = view.findViewById(R.id.progress_bar);
            deleteButton = view.findViewById(R.id.delete); // bind the delete Button
            cancelButton = view.findViewById(R.id.cancel);
        }
    }
}

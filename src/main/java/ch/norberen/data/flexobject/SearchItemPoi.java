/*
 * Renders one point of interest in a sectioned search list managed by FlexibleAdapter. On bind it
 * loads the logo through Glide into a circular drawable and fills in the name and location. It
 * shows the distance from mCurrentLocation when that field and both coordinates are set. Taps
 * anywhere on the row go to an optional listener that setListener stores, and equality by stamp
 * identifies the same POI across items.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.utils.FormatUtils;

import com.velbefen.flyon.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SearchItemPoi extends AbstractSectionableItem<SearchItemPoi.ViewHolder, SearchHeader> {

    private final Context mContext;

    public final PojoPoi mObject;
    public final String mCategory;
    /**
     * The caller sets this before binding; while it is null the distance text is left blank.
     */
    public Location mCurrentLocation;
    protected SearchItemPoi.OnSearchPoiClickListener mListener;

    public SearchItemPoi(Context ctx, SearchHeader header, PojoPoi object, String category) {
        super(header);
        this.header = header;
        mContext = ctx;
        mObject = object;
        mCategory = category;
    }


    /******************************/
    /**** FlexibleAdapter Logic ***/
    /******************************/

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof SearchItemPoi){
            SearchItemPoi inItem = (SearchItemPoi) inObject;
            // Items match on the POI stamp's characters alone; the category and current location
            // play no part.
            return mObject.getStamp().contentEquals(inItem.mObject.getStamp());
        } else {
            return false;
        }
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final ViewHolder holder,
                               int position, List payloads) {

        // A one-element array lets the anonymous target below store the drawable, because a local
        // captured by an inner class must be effectively final.
        final RoundedBitmapDrawable[] roundedBitmapDrawable = new RoundedBitmapDrawable[1];

        // Requests a bitmap decoded preferably as RGB_565, which uses two bytes per pixel against
        // four for ARGB_8888. The bitmap is centre-cropped, and the transformed result is kept in
        // the disk cache.
        Glide.with(mContext)
                .asBitmap()
                .load(mObject.getLogo_url())
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new BitmapImageViewTarget(holder.vIconView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overrides the target's default of showing the raw bitmap and wraps it in
                        // a circular RoundedBitmapDrawable instead.
                        roundedBitmapDrawable[0] = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        roundedBitmapDrawable[0].setCircular(true);
                        holder.vIconView.setImageDrawable(roundedBitmapDrawable[0]);
                    }
                });


        holder.vNamePoi.setText(mObject.getName());
        holder.vLocationPoi.setText(mObject.getLocation());
        // The whole row is the tap target, and the listener is read at tap time.
        holder.mRootView.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onSearchPoiSelected(mObject);
        });
        // Distance
        if (mCurrentLocation != null
                && mObject.getLatitude() != null && mObject.getLatitude() != 0.f
                && mObject.getLongitude() != null && mObject.getLongitude() != 0.f) {
            // A coordinate exactly equal to 0 is treated as missing, so a POI lying on the equator
            // or prime meridian shows no distance. The provider string only labels this Location.
            Location poiLoc = new Location("point A");
            poiLoc.setLatitude(mObject.getLatitude());
            poiLoc.setLongitude(mObject.getLongitude());
            // distanceTo returns the distance in metres, which FormatUtils then turns into display
            // text.
            float distance = mCurrentLocation.distanceTo(poiLoc);
            holder.vDistancePoi.setText(FormatUtils.formatDist(distance));
        } else {
            // Cleared explicitly so a recycled row does not show another POI's distance.
            holder.vDistancePoi.setText("");
        }

    }

    public SearchItemPoi.OnSearchPoiClickListener getListener() {
        return mListener;
    }

    public void setListener(SearchItemPoi.OnSearchPoiClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_poi;
    }

    /******************************/
    /******** VIEW HOLDER *********/
    /******************************/

    public interface OnSearchPoiClickListener{

        void onSearchPoiSelected(PojoPoi object);

    }

    public class ViewHolder extends FlexibleViewHolder {

        public View mRootView;

        public ImageView      vIconView;
        public TextViewCustom vNamePoi;
        public TextViewCustom vLocationPoi;
        public TextViewCustom vDistancePoi;

        public ViewHolder(View v, FlexibleAdapter adapter) {
            super(v, adapter);
            mRootView = v;
            vIconView      = v.findViewById(R.id.image_view);
            vNamePoi       = v.findViewById(R.id.poi_name);
            vDistancePoi =  v.findViewById(R.id.search_distance);
            vLocationPoi =  v.findViewById(R.id.poi_location);
        }
    }
}

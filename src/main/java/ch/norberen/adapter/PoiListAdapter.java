/*
 * Binds a Realm collection of POIs into rows of list_poi_item. Each row gets a circular logo
 * loaded through Glide, the POI's name and location, and a click handler that reports the POI's
 * stamp to the listener registered with setmOnPoiSelected. A click with no listener is dropped.
 * zoneIndex records which zone the collection was queried for, so PoiPagerAdapter can re-run the
 * same query with a new terminal filter and pass the result to updateData.
 */
package ch.norberen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class PoiListAdapter extends RealmRecyclerViewAdapter<PojoPoi, PoiListAdapter.PoiViewHolder> {

    public Context appContext;
    /**
     * PoiPagerAdapter reads this in setFilterTerminal to re-query the same zone for this list.
     */
    public int zoneIndex;
    public OnPoiSelected poiSelectedListener;

    public PoiListAdapter(@NonNull Context context, @Nullable OrderedRealmCollection<PojoPoi> data, int index, boolean autoUpdate) {
        super(context, data, autoUpdate);
        appContext = context;
        zoneIndex = index;
    }

    /**
     * Static accessor for the inherited context field, called from the anonymous Glide target
     * inside onBindViewHolder.
     */
    public static Context getAdapterContext(PoiListAdapter adapter) {
        return adapter.context;
    }

    public void setmOnPoiSelected(OnPoiSelected onItemClick) {
        poiSelectedListener = onItemClick;
    }

    /**
     * Forwards only the item's stamp, read at click time.
     */
    public final void onPoiClicked(PojoPoi item, View view) {
        OnPoiSelected listener = poiSelectedListener;
        if (listener != null) {
            listener.onPoiSelected(item.getStamp());
        }
    }

    @Override
    public void updateData(@Nullable OrderedRealmCollection<PojoPoi> data) {
        // Swapping the collection lets PoiPagerAdapter apply a new filter without creating a new
        // adapter or resetting the RecyclerView.
        super.updateData(data);
    }

    @Override
    public void onBindViewHolder(final PoiViewHolder poiViewHolder, int position) {
        // Reads the live Realm collection, so position must be below its current size.
        final PojoPoi item = getData().get(position);

        // asBitmap makes Glide decode animated sources as a single frame. RGB_565 uses 2 bytes per
        // pixel instead of 4 and has no alpha, so a 200x200 logo takes 80,000 bytes rather than
        // 160,000. RESOURCE caches the cropped result on disk.
        Glide.with(context)
                .asBitmap()	// don't allow gif
                .load(item.getLogo_url())
                .placeholder(R.drawable.image_oval_boutique)
                .format(DecodeFormat.PREFER_RGB_565) // decrease the image quality
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new BitmapImageViewTarget(poiViewHolder.logoImage) {
                    // Only the decoded bitmap passes through here; it is wrapped in a circular
                    // RoundedBitmapDrawable instead of being set as a plain square bitmap.
                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getAdapterContext(PoiListAdapter.this).getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        poiViewHolder.logoImage.setImageDrawable(circularBitmapDrawable);
                    }
                });

        poiViewHolder.nameText.setText(item.getName());
        poiViewHolder.zoneText.setText(item.getLocation());
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows rather than the one it first displayed.
        poiViewHolder.poiContainer.setOnClickListener(v -> PoiListAdapter.this.onPoiClicked(item, v));
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_poi_item, viewGroup, false);

        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, and the RecyclerView adds it itself.
        return new PoiListAdapter.PoiViewHolder(v);
    }

    // inner class to hold a reference to each item of RecyclerView
    public class PoiViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage;
        public TextViewCustom nameText;
        public TextViewCustom zoneText;
        public View rootView;
        public RelativeLayout poiContainer;

        /**
         * Views are looked up once per holder, so binding avoids repeated findViewById calls.
         */
        public PoiViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            rootView = itemLayoutView;
            logoImage = (ImageView) itemLayoutView.findViewById(R.id.image_poi);
            nameText = (TextViewCustom) itemLayoutView.findViewById(R.id.poi_name);
            zoneText = (TextViewCustom) itemLayoutView.findViewById(R.id.poi_zone);
            poiContainer = (RelativeLayout) itemLayoutView.findViewById(R.id.poi_view);
        }
    }

    /**
     * PoiPagerAdapter relays this stamp to its own listener.
     */
    public interface OnPoiSelected {
        void onPoiSelected(String poiStamp);
    }
}

/*
 * Binds a list of points of interest into RecyclerView rows inflated from list_poi_item. Each row
 * shows the item's logo as a circular image loaded through Glide, along with its name and
 * location. A tap on the row's button area passes the item's stamp to whichever OnMoodPoiSelected
 * listener is registered. The list given to the constructor is held by reference and indexed
 * directly, so its size drives getItemCount.
 */
package ch.norberen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import java.util.List;

public class MoodPoiListAdapter extends RecyclerView.Adapter<MoodPoiListAdapter.PoiViewHolder> {

    private Context mContext;
    private OnMoodPoiSelected mOnMoodPoiSelected;
    private List<PojoPoi> mPoiList;

    /**
     * Callback for a tapped row; it receives the stamp string of the bound PojoPoi, not its
     * adapter position.
     */
    public interface OnMoodPoiSelected {
        void onMoodPoiSelected(String poiStamp);
    }

    /**
     * May be called before or after rows are bound, since each click reads this field only when it
     * fires; passing null makes clicks do nothing.
     */
    public void setOnMoodPoiSelected(OnMoodPoiSelected onMoodPoiSelected) {
        mOnMoodPoiSelected = onMoodPoiSelected;
    }

    public int mPoiZone = -1;

    public MoodPoiListAdapter(Context context, List<PojoPoi> poiList, int poiZone) {
        mContext = context;
        mPoiZone = poiZone;
        mPoiList = poiList;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_poi_item, parent, false);
        return new PoiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PoiViewHolder holder, int position) {
        PojoPoi item = mPoiList.get(position);

        // Loads as a Bitmap rather than a Drawable so the custom target below can wrap it. RGB_565
        // uses two bytes per pixel and drops alpha. RESOURCE caching keeps the decoded,
        // center-cropped result on disk.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getLogo_url())
                .placeholder(R.drawable.image_oval_boutique)
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new BitmapImageViewTarget(holder.vImagePoi) {

                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.vImagePoi.setImageDrawable(circularBitmapDrawable);
                    }
                });

        holder.vPoiName.setText(item.getName());
        holder.vPoiZone.setText(item.getLocation());

        // The lambda captures this bind's item, and a recycled holder gets a fresh listener on its
        // next bind, so a click reports the stamp of the row currently shown.
        holder.vButtonView.setOnClickListener(v -> {
            if (mOnMoodPoiSelected != null)
                mOnMoodPoiSelected.onMoodPoiSelected(item.getStamp());
        });
    }

    @Override
    public int getItemCount() {
        return mPoiList.size();
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {
        public View vRootView;
        public ImageView vImagePoi;
        public TextViewCustom vPoiName, vPoiZone;
        public RelativeLayout vButtonView;

        public PoiViewHolder(View view) {
            super(view);
            vRootView = view;

            vImagePoi = (ImageView) view.findViewById(R.id.image_poi);
            vPoiName = (TextViewCustom) view.findViewById(R.id.poi_name);
            vPoiZone = (TextViewCustom) view.findViewById(R.id.poi_zone);
            vButtonView = (RelativeLayout) view.findViewById(R.id.poi_view);
        }
    }
}

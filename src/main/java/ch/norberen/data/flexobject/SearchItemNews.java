/*
 * A search-result row for one news entry, placed under a SearchHeader section. It shows the title
 * and text and loads the image with Glide. The loaded bitmap is replaced by a circular drawable
 * before it is shown. Clicks pass the news object to an OnSearchNewsClickListener set with
 * setListener. Items are equal when their stamps match.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import ch.norberen.data.pojo.PojoNews;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SearchItemNews extends AbstractSectionableItem<SearchItemNews.ViewHolder, SearchHeader> {

    private final Context mContext;
    public final String mCategory;
    public final PojoNews mObject;

    /**
     * Stays null until setListener is called. Until then, row clicks are ignored.
     */
    protected OnSearchNewsClickListener mListener;

    public interface OnSearchNewsClickListener {
        void onSearchNewsSelected(PojoNews news);
    }

    public SearchItemNews(Context context, SearchHeader header, PojoNews object, String category) {
        super(header);
        this.header = header;
        mContext = context;
        mObject = object;
        mCategory = category;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof SearchItemNews) {
            SearchItemNews inItem = (SearchItemNews) inObject;
            // Needs a non-null mObject and stamp on both sides, because contentEquals is called on
            // this stamp.
            return this.mObject.getStamp().contentEquals(inItem.mObject.getStamp());
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.vTitleNews.setText(mObject.getTitle());
        holder.vDescNews.setText(mObject.getText());

        // asBitmap makes Glide hand setResource a Bitmap that can be wrapped below. PREFER_RGB_565
        // asks for 2 bytes per pixel instead of 4, at the cost of alpha. RESOURCE caches the
        // decoded, cropped result on disk rather than the source. The placeholder shows until the
        // load finishes.
        Glide.with(mContext)
                .asBitmap()
                .load(mObject.getImage())
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ico_accueil_news)
                .into(new BitmapImageViewTarget(holder.vImageNews) {
                    // Overriding setResource swaps the plain bitmap for a rounded drawable.
                    // setCircular(true) sets the corner radius to half the shorter side, so the
                    // centre-cropped image shows as a circle.
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The context's resources supply the screen density the drawable uses.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.vImageNews.setImageDrawable(circularBitmapDrawable);
                    }

                });

        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        holder.mRootView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onSearchNewsSelected(mObject);
                }
        });
    }

    public OnSearchNewsClickListener getListener() {
        return mListener;
    }

    public void setListener(OnSearchNewsClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_news;
    }


    public class ViewHolder extends FlexibleViewHolder {

        public View mRootView;
        public TextViewCustom vTitleNews;
        public TextViewCustom vDescNews;
        public ImageView vImageNews;

        /**
         * The views are found once by id from item_search_news and reused on every bind.
         */
        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mRootView = view;

            vTitleNews = (TextViewCustom) view.findViewById(R.id.news_title);
            vDescNews = (TextViewCustom) view.findViewById(R.id.news_desc);
            vImageNews = (ImageView) view.findViewById(R.id.image_view);
        }

    }

}

/*
 * Renders one mood card from a PojoMoodCard. It sets the title and body, tints the container
 * background with the card's colour, and sets the icon. A tap on the container passes the card to
 * an optional listener. The icon string picks the source: a name prefixed with "R.drawable." is
 * looked up as a local drawable, and any other value is loaded by Glide.
 */
package ch.norberen.data.flexobject.mona;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ch.norberen.data.pojo.mona.PojoMoodCard;

import com.velbefen.flyon.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MonaMoodItem extends AbstractFlexibleItem<MonaMoodItem.MonaMoodViewHolder> {

    private Context     mContext;
    public  PojoMoodCard mObject;
    private OnMoodClickListener mListener;

    public interface OnMoodClickListener {
        void onMoodClickListener(PojoMoodCard card);
    }

    public MonaMoodItem(Context context, PojoMoodCard pojoMonaMoodCard, OnMoodClickListener listener) {
        this.mContext = context;
        this.mObject = pojoMonaMoodCard;
        this.mListener = listener;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MonaMoodItem) {
            MonaMoodItem inItem = (MonaMoodItem) inObject;
            // Items match on the card's sort order, which is compared with equals, so two cards
            // with equal sort orders count as the same item.
            return mObject.getSort_order().equals(inItem.mObject.getSort_order());
        } else {
            return false;
        }
    }

    @Override
    public MonaMoodViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MonaMoodViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MonaMoodViewHolder holder, int position, List<Object> payloads) {

        holder.vCategoryTitle.setText(mObject.getTitle());
        holder.vText.setText(mObject.getBody());

        int color = mObject.getColorInt();
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        holder.vContainer.getBackground().mutate().setTint(color);

        String icon = mObject.getIcon_url();
        if (icon.startsWith("R.drawable."))
        {
            // For example, "R.drawable.ic_flight" becomes "ic_flight", which is then looked up by
            // name among the app package's drawables.
            icon = icon.replace("R.drawable.", "");
            int resource = mContext.getResources().getIdentifier(icon, "drawable", mContext.getPackageName());
            Drawable drawable = ContextCompat.getDrawable(mContext, resource);
            holder.vImage.setImageDrawable(drawable);
        } else {
            // Any other string goes to Glide as the image source, centre-cropped, with the
            // transformed result kept in the disk cache.
            Glide.with(mContext)
                    .load(icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(holder.vImage);
        }

        // The listener is read at tap time and may be null, in which case the tap does nothing.
        holder.vContainer.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onMoodClickListener(mObject);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mona_mood;
    }

    public class MonaMoodViewHolder extends FlexibleViewHolder {

        private RelativeLayout vContainer;
        private TextView       vCategoryTitle;
        private TextView       vText;
        private ImageView      vImage;

        public MonaMoodViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            vContainer = itemView.findViewById(R.id.mona_mood_container);
            vCategoryTitle = itemView.findViewById(R.id.mona_mood_category_title);
            vText = itemView.findViewById(R.id.mona_mood_text);
            vImage = itemView.findViewById(R.id.mona_mood_image);
        }
    }
}

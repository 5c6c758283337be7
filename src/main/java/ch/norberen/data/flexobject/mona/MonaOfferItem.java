/*
 * Renders one entry from the fixed set of offers in OFFER_TYPE, placed in a section under a
 * ServiceHeader. Each offer bundles the string resource ids for its title, subtitle and link. On
 * bind the title and subtitle ids are resolved to text. A tap passes the link's resource id, not
 * its text, to an optional listener that setListener stores. Equality by offer type means the
 * adapter treats two items of the same offer as one.
 */
package ch.norberen.data.flexobject.mona;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.norberen.data.pojo.PojoOrderInfo;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MonaOfferItem extends AbstractSectionableItem<MonaOfferItem.ViewHolder, ServiceHeader>{

    private final Context mContext;

    public PojoOrderInfo mObject;
    public final OFFER_TYPE mOffer;
    protected OnMonaOfferClickListener mListener;

    public MonaOfferItem(Context ctx, OFFER_TYPE offer, ServiceHeader header) {
        super(header);
        this.header = header;
        mContext = ctx;
        mOffer = offer;
    }

    /**
     * Each constant carries three string resource ids: title, subtitle and link, in that order.
     */
    public enum OFFER_TYPE {
        CLICK_COLLECT(R.string.mona_offer_click_collect, R.string.mona_offer_click_colletc_subtitle, R.string.mona_offer_click_collect_link),
        FLY_ME(R.string.mona_offer_fly_me, R.string.mona_offer_fly_me_subtitle, R.string.mona_offer_fly_me_link);

        private int title;
        private int subtitle;
        private int link;

        OFFER_TYPE(int title, int subtitle, int link) {
            this.title = title;
            this.subtitle = subtitle;
            this.link = link;
        }

        public int getTitleRes() { return title; }
        public int getSubtitleRes() { return subtitle; }
        /**
         * Returns the link's resource id; callers must resolve it to text themselves.
         */
        public int getLink() { return link; }
    }

    /******************************/
    /**** FlexibleAdapter Logic ***/
    /******************************/

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MonaOfferItem){
            MonaOfferItem inItem = (MonaOfferItem) inObject;
            // Enum constants are singletons, so == compares offer types directly; the header and
            // listener are ignored.
            return this.mOffer == inItem.mOffer;
        } else {
            return false;
        }
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {

        setupViews(holder);

        holder.mClickableView.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onOfferClicked(this.mOffer.getLink());
        });
    }

    /**
     * Looks up both ids through the item's context on every bind, so the shown text follows the
     * current resources.
     */
    private void setupViews(ViewHolder holder){

        int titleId = mOffer.getTitleRes();
        String title = mContext.getResources().getString(titleId);
        holder.vTitle.setText(title);

        int subtitleId = mOffer.getSubtitleRes();
        String subtitle = mContext.getResources().getString(subtitleId);
        holder.vSubtitle.setText(subtitle);
    }

    public MonaOfferItem.OnMonaOfferClickListener getListener() {
        return mListener;
    }

    public void setListener(MonaOfferItem.OnMonaOfferClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mona_offers;
    }

    /******************************/
    /******** VIEW HOLDER *********/
    /******************************/

    public interface OnMonaOfferClickListener {
        void onOfferClicked(int link);
    }

    /**
     * Static nested, so a holder keeps no reference to the item that created it and can be reused
     * by any MonaOfferItem.
     */
    public static class ViewHolder extends FlexibleViewHolder {

        public View mRootView;
        public RelativeLayout mClickableView;
        public TextView vTitle;
        public TextView vSubtitle;

        public ViewHolder(View v, FlexibleAdapter adapter) {
            super(v, adapter);
            mRootView = v;
            mClickableView = v.findViewById(R.id.item_mona_offer_root_view);
            vTitle = v.findViewById(R.id.item_mona_offer_title);
            vSubtitle = v.findViewById(R.id.item_mona_offer_subtitle);
        }
    }
}

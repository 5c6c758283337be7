/*
 * A FlexibleAdapter row, listed under a ServiceHeader, that shows one MONA service title and, in
 * one case, a date. At bind time the service's string resource is resolved through the stored
 * Context. The order's flight date is formatted in the device's medium date style. The shorter
 * constructor is for rows that have no order.
 */
package ch.norberen.data.flexobject.mona;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.List;

import ch.norberen.data.pojo.PojoOrderInfo;
import com.velbefen.flyon.R;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A MONA service row under its header (bought or not). A bought service with an order also shows the order's
 * flight date.
 */
public class MonaServiceItem extends AbstractSectionableItem<MonaServiceItem.ViewHolder, ServiceHeader> {

    /**
     * Each constant carries the string resource used as its row title.
     */
    public enum SERVICE_TYPE {
        PARKING(R.string.title_parking),
        LOUNGE(R.string.title_salon),
        RHONE_EXPRESS(R.string.title_rhonexpress),
        CUT_STRING(R.string.cut_string_card_title);

        private final int title;

        SERVICE_TYPE(int title) {
            this.title = title;
        }
    }

    /**
     * Kept only to resolve the service title resource at bind time.
     */
    private final Context mContext;
    /**
     * Null when the item is built through the shorter constructor.
     */
    public final PojoOrderInfo mOrder;
    public final SERVICE_TYPE mService;
    public final boolean mPurchased;

    public MonaServiceItem(Context context, SERVICE_TYPE service, boolean purchased, ServiceHeader header) {
        this(context, null, service, purchased, header);
    }

    public MonaServiceItem(Context context, PojoOrderInfo order, SERVICE_TYPE service, boolean purchased, ServiceHeader header) {
        super(header);
        mContext = context;
        mOrder = order;
        mService = service;
        mPurchased = purchased;
    }

    /**
     * Equality ignores the order and the header: two rows with the same service and purchase state
     * are treated as the same item, even when their orders differ.
     */
    @Override
    public boolean equals(Object inObject) {
        return inObject instanceof MonaServiceItem && ((MonaServiceItem) inObject).mService == mService
                && ((MonaServiceItem) inObject).mPurchased == mPurchased;
    }

    /**
     * Consistent with equals: a purchased PARKING row gives twice the constant's hash plus 1, and
     * an unpurchased one adds 0.
     */
    @Override
    public int hashCode() {
        return mService.hashCode() * 2 + (mPurchased ? 1 : 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mona_offers;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.vTitle.setText(mContext.getString(mService.title));
        // The date line needs all three: the row is purchased, it has an order, and that order has
        // a flight date. Otherwise the subtitle is cleared and hidden.
        boolean hasDate = mPurchased && mOrder != null && mOrder.getFlightDate() != null;
        holder.vSubtitle.setText(hasDate ? DateFormat.getDateInstance(DateFormat.MEDIUM).format(mOrder.getFlightDate()) : "");
        holder.vSubtitle.setVisibility(hasDate ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder extends FlexibleViewHolder {
        public TextView vTitle;
        public TextView vSubtitle;

        public ViewHolder(View v, FlexibleAdapter adapter) {
            super(v, adapter);
            vTitle = v.findViewById(R.id.item_mona_offer_title);
            vSubtitle = v.findViewById(R.id.item_mona_offer_subtitle);
        }
    }
}

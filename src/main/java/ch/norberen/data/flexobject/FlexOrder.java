/*
 * Builds the list card for one order. The card shows the grand total, one line per order item,
 * optional discount and wallet lines, a status icon and text, the order number and the order date.
 * The line container is emptied and refilled on each bind. A tap anywhere on the card passes the
 * order's stamp to the OnOrderSelected callback, which can be given in the constructor or replaced
 * later.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ch.norberen.data.pojo.PojoOrder;
import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Item card of an order.
 */
public class FlexOrder extends AbstractFlexibleItem<FlexOrder.ViewHolder> {
    // -----------------------------------------------------------------------------------------------------------------
    // DECLARATION
    //------------------------------------------------------------------------------------------------------------------

    //Context.
    private Context mContext;
    //Object
    public PojoOrder mObject;

    /**
     * Receives the stamp of the order whose card was tapped.
     */
    public interface OnOrderSelected {
        void OnOrderSelected(String stamp);
    }

    //Listener
    protected OnOrderSelected mOnOrderSelected;

    /**
     * Replaces the callback. The click lambda reads it at tap time and does nothing when it is
     * null.
     */
    public void setmOnOrderSelected(OnOrderSelected pOnOrderSelected) {
        this.mOnOrderSelected = pOnOrderSelected;
    }

    public FlexOrder(Context context, PojoOrder object, OnOrderSelected onOrderSelected) {
        mContext = context;
        mObject = object;
        mOnOrderSelected = onOrderSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FlexOrder) {
            FlexOrder inItem = (FlexOrder) o;
            // Cards match on stamp characters; a null stamp on either order throws
            // NullPointerException.
            return mObject.getStamp().contentEquals(inItem.mObject.getStamp());
        }
        return false;
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public class ViewHolder extends FlexibleViewHolder {

        /**
         * Root view.
         */
        public View vRootView;

        /**
         * Holds the per-item, discount and wallet lines that bindViewHolder adds.
         */
        public LinearLayout vItemContainer;
        public TextViewCustom vTotal;

        public ImageView vIcoStatus;
        public TextViewCustom vStatustext;
        public TextViewCustom vNumberOrder;
        public TextViewCustom vDate;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            vRootView = view;

            vTotal = view.findViewById(R.id.totle_view);
            vItemContainer = view.findViewById(R.id.item_container);
            vIcoStatus = view.findViewById(R.id.ico_status);
            vStatustext = view.findViewById(R.id.status_text);
            vNumberOrder = view.findViewById(R.id.number_order);
            vDate = view.findViewById(R.id.order_date);
        }
    }

    /**
     * Return le layout
     */
    @Override
    public int getLayoutRes() {
        return R.layout.list_order_items;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.vTotal.setText(mObject.getGrand_total() + " €");

        List<PojoOrderItem> items = mObject.getItems();
        // Cleared first because a reused holder may still hold another order's lines.
        holder.vItemContainer.removeAllViews();
        for (PojoOrderItem item : items) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.view_order_line, null);

            TextViewCustom nameItem = v.findViewById(R.id.title_item);
            TextViewCustom priceItem = v.findViewById(R.id.price_item);

            // A count prefix appears only when an item has more than one info. Three infos with
            // name Ticket give "3x Ticket", and a single info gives just "Ticket".
            nameItem.setText((item.getInfos().size() > 1 ? item.getInfos().size() + "x " : "") + item.getName());
            priceItem.setText(item.getFullPrice() + " €");

            holder.vItemContainer.addView(v);
        }

        // The discount line is added only for a non-null negative amount; zero or positive amounts
        // add nothing. The amount is printed with its minus sign and " €" appended.
        if (mObject.getDiscount_amount() != null && mObject.getDiscount_amount() < 0) {
            View vDiscount = LayoutInflater.from(mContext).inflate(R.layout.view_order_line, null);

            TextViewCustom nameItem = vDiscount.findViewById(R.id.title_item);
            TextViewCustom priceItem = vDiscount.findViewById(R.id.price_item);

            nameItem.setText(mContext.getResources().getString(R.string.discount));
            priceItem.setText(mObject.getDiscount_amount() + " €");

            holder.vItemContainer.addView(vDiscount);
        }

        // The wallet line follows the same negative-only rule and comes after any discount line.
        if (mObject.getCustomerBalanceAmount() != null && mObject.getCustomerBalanceAmount() < 0) {
            View vWallet = LayoutInflater.from(mContext).inflate(R.layout.view_order_line, null);

            TextViewCustom nameItem = vWallet.findViewById(R.id.title_item);
            TextViewCustom priceItem = vWallet.findViewById(R.id.price_item);

            nameItem.setText(mContext.getResources().getString(R.string.wallet));
            priceItem.setText(mObject.getCustomerBalanceAmount() + " €");

            holder.vItemContainer.addView(vWallet);
        }

        holder.vRootView.setOnClickListener(v -> {if(mOnOrderSelected != null) mOnOrderSelected.OnOrderSelected(mObject.getStamp());});

        // getStatusIco must return a drawable resource id.
        holder.vIcoStatus.setImageDrawable(mContext.getResources().getDrawable(mObject.getStatusIco()));
        holder.vStatustext.setText(mObject.getStatusText());

        holder.vNumberOrder.setText(mContext.getResources().getString(R.string.order_number, mObject.getIncrement_id()));
        // Formats the added date in Java's short French date style, whatever the device locale is.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
        holder.vDate.setText(dateFormat.format(mObject.getAdded_on()));

    }
}

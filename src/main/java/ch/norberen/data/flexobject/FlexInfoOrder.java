/*
 * Builds the list card for one order line. bindViewHolder fills the image, title, quantity and
 * price, then rebuilds two containers from the order item on every bind. Date, outbound, inbound,
 * beneficiary and plate rows go into the info container in a fixed order. One QR button goes into
 * the button container for each info that has a QR code. Taps on QR buttons and on the cancel
 * control go to an optional OrderInfoListener, which receives the held order item and, for QR
 * taps, the tapped info.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.utils.DateUtilities;

import com.velbefen.flyon.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.TimeZone;

/**
 * Item card of an order line with its details.
 */
public class FlexInfoOrder extends AbstractFlexibleItem<FlexInfoOrder.ViewHolder> {
    // -----------------------------------------------------------------------------------------------------------------
    // DECLARATION
    //------------------------------------------------------------------------------------------------------------------

    //Context.
    private Context mContext;
    //Object
    public PojoOrderItem mObject;
    //Listener
    protected OrderInfoListener mInfoOrderListener;

    /**
     * Callbacks for actions on the card. Both pass the order item this card holds, and
     * OnQRSelected also passes the info whose button was tapped.
     */
    public interface OrderInfoListener {
        void OnQRSelected(PojoOrderItem orderItem, PojoOrderInfo orderInfo);
        void OnCancelOrder(PojoOrderItem orderItem);
    }

    //---------------------------------------------------------------------------
    //
    // Method
    //
    //---------------------------------------------------------------------------


    /**
     * Set the listener for order info clicks
     *
     * @param orderInfoListener - listener
     */
    public void setOrderInfoListener(OrderInfoListener orderInfoListener) {
        // May stay null or be set after binding. The click lambdas read this field at tap time and
        // skip the call when it is null, so a listener set after bind still receives clicks.
        this.mInfoOrderListener = orderInfoListener;
    }


    /**
     * The context is used to inflate rows, read strings and load the image with Glide. Every bind
     * reads from the held order item.
     */
    public FlexInfoOrder(Context context, PojoOrderItem object) {
        mContext = context;
        mObject = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FlexInfoOrder) {
            FlexInfoOrder inItem = (FlexInfoOrder) o;
            // Two cards are equal when their items' stamps have the same characters. A null stamp
            // on either item throws NullPointerException.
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

        //--------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // Data
        //--------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        /**
         * Root view.
         */
        public View vRootView;
        /**
         * Title textview of the info.
         */
        public TextViewCustom vTitleInfo;
        public ImageView vImageInfo;

        /**
         * Receives the date, direction, beneficiary and plate rows that bindViewHolder inflates on
         * each bind.
         */
        public LinearLayout vInfoContainer;
        public TextViewCustom vQuantityText;
        public TextViewCustom vTotalText;

        public RelativeLayout vButtonEbillet;
        /**
         * Receives one inflated QR button per info that has a QR code.
         */
        public LinearLayout vButtonQRContainer;
        /**
         * Shown only when the bound item has a cancel URL.
         */
        public RelativeLayout vCancelItem;

        //-----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // Constructeur
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------------------

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            vRootView = view;

            vTitleInfo = view.findViewById(R.id.title_info);
            vInfoContainer = view.findViewById(R.id.extra_info_container);
            vQuantityText = view.findViewById(R.id.quantity_text);
            vTotalText = view.findViewById(R.id.total_text);

            vImageInfo = view.findViewById(R.id.img_order_info);

            vButtonEbillet = view.findViewById(R.id.ebillet_button);
            vButtonQRContainer = view.findViewById(R.id.button_qr_container);
            vCancelItem = view.findViewById(R.id.cancel_button);
        }
    }

    /**
     * Return le layout
     */
    @Override
    public int getLayoutRes() {
        return R.layout.list_order_info_items;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Shows the placeholder drawable until the item's image loads. DiskCacheStrategy.RESOURCE
        // keeps the decoded result on disk rather than the source data.
        Glide.with(mContext)
                .load(mObject.getImageUrl())
                .placeholder(R.drawable.place_holder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.vImageInfo);

        holder.vTitleInfo.setText(mObject.getName());
        // The quantity is the number of infos, not a stored count, so three infos display as "x3".
        holder.vQuantityText.setText(String.format("x%s", String.valueOf(mObject.getInfos().size())));
        // Whatever getFullPrice returns is concatenated with " €", so the price formatting comes
        // from that value's string form.
        holder.vTotalText.setText(mObject.getFullPrice() + " €");

        // Holders are reused for other items, so rows from a previous bind are cleared first.
        // Without this, rows would pile up on every rebind.
        holder.vInfoContainer.removeAllViews();
        // With both dates the card shows start and end rows, and with only an end date it shows
        // one validity row. With only a begin date, or no dates, it adds no date row.
        if (mObject.getDateBegin() != null && mObject.getDateEnd() != null) {
            setViewStartEnd(holder.vInfoContainer);
        } else if (mObject.getDateEnd() != null) {
            setViewValidate(holder.vInfoContainer);
        }

        // The outbound row is added before the inbound row, and both come after any date rows.
        if (mObject.getOutbound() != null) {
            setViewbound(holder.vInfoContainer, false);
        }
        if (mObject.getInbound() != null) {
            setViewbound(holder.vInfoContainer, true);
        }

        // Cleared for the same reason as the info container, so buttons from a previous bind do
        // not remain.
        holder.vButtonQRContainer.removeAllViews();
        // i numbers infos from 1 and rises for every info, even one without a beneficiary or
        // plate. So if the first info has only a QR code and the second has a beneficiary, that
        // row is numbered 2.
        int i = 0;
        for (PojoOrderInfo info : mObject.getInfos()) {
            i++;

            // Each info adds its beneficiary row before its plate row, so rows stay grouped per
            // info in list order.
            if (info.getBeneficiary() != null) {
                setViewBeneficiary(holder.vInfoContainer, i, info);
            }
            if (info.getPlateNumber() != null) {
                setViewPlateNumber(holder.vInfoContainer, i, info);
            }
            if (info.getQrCode() != null) {
                setButtonQRcode(holder.vButtonQRContainer, info);
            }
        }

        // Visibility is set in both branches because a reused holder may still show the control
        // from an item that had a cancel URL.
        if (mObject.getCancelUrl() != null) {
            holder.vCancelItem.setVisibility(View.VISIBLE);
            holder.vCancelItem.setOnClickListener(v -> {if(mInfoOrderListener != null) mInfoOrderListener.OnCancelOrder(mObject);});
        } else {
            holder.vCancelItem.setVisibility(View.GONE);
        }

    }

    /**
     * Inflates one QR button. Its title is the plain e-ticket string when the info has no
     * beneficiary; otherwise it is the ebillet_of format string filled with the beneficiary.
     */
    private void setButtonQRcode(LinearLayout container, PojoOrderInfo info) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.view_order_info_button_qr, null);


        if (info.getBeneficiary() == null) {
            ((TextViewCustom) view.findViewById(R.id.title_qr)).setText(mContext.getResources().getString(R.string.ebillet));
        } else {
            ((TextViewCustom) view.findViewById(R.id.title_qr)).setText(mContext.getResources().getString(R.string.ebillet_of, info.getBeneficiary()));
        }

        // The lambda captures this info, so each button reports its own info along with the card's
        // order item.
        view.setOnClickListener(v -> {if(mInfoOrderListener != null) mInfoOrderListener.OnQRSelected(mObject, info);});
       
        container.addView(view);
    }

    /**
     * Adds a row titled with the plate_number label, a space and the 1-based info number, with the
     * plate as its description.
     */
    private void setViewPlateNumber(LinearLayout container, int i, PojoOrderInfo info) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.view_info_single, null);
        ((TextViewCustom) view.findViewById(R.id.info_title)).setText(mContext.getResources().getString(R.string.plate_number) + " " + i);
        ((TextViewCustom) view.findViewById(R.id.info_desc)).setText(info.getPlateNumber());
        container.addView(view);
    }

    /**
     * Adds a row titled with the beneficiary label and the 1-based info number, with the
     * beneficiary's name as its description.
     */
    private void setViewBeneficiary(LinearLayout container, int i, PojoOrderInfo info) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.view_info_single, null);
        ((TextViewCustom) view.findViewById(R.id.info_title)).setText(mContext.getResources().getString(R.string.beneficiary) + " " + i);
        ((TextViewCustom) view.findViewById(R.id.info_desc)).setText(info.getBeneficiary());
        container.addView(view);
    }

    /**
     * Serves both directions: true picks the inbound label and value, false picks outbound. The
     * caller checks the matching value for null first.
     */
    private void setViewbound(LinearLayout container, boolean isInbound) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.view_info_single, null);
        if (isInbound) {
            ((TextViewCustom) view.findViewById(R.id.info_title)).setText(mContext.getResources().getString(R.string.inbound));
            ((TextViewCustom) view.findViewById(R.id.info_desc)).setText(mObject.getInbound());
        } else {
            ((TextViewCustom) view.findViewById(R.id.info_title)).setText(mContext.getResources().getString(R.string.outbound));
            ((TextViewCustom) view.findViewById(R.id.info_desc)).setText(mObject.getOutbound());
        }
        container.addView(view);
    }

    /**
     * Adds a start row and then an end row. Both are formatted with the date_order_info_format
     * pattern and the Europe/Paris time zone, and the caller has already checked that both dates
     * are non-null.
     */
    private void setViewStartEnd(LinearLayout container) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.view_info_single, null);
        ((TextViewCustom) view.findViewById(R.id.info_title)).setText(mContext.getResources().getString(R.string.start_date));
        ((TextViewCustom) view.findViewById(R.id.info_desc)).
                setText(DateUtilities.formatDate(mObject.getDateBegin(),mContext.getResources().getString(R.string.date_order_info_format), TimeZone.getTimeZone("Europe/Paris")));
        container.addView(view);

        // A fresh view is inflated for the end row because one view cannot be added to a container
        // twice.
        view = vi.inflate(R.layout.view_info_single, null);
        ((TextViewCustom) view.findViewById(R.id.info_title)).setText(mContext.getResources().getString(R.string.end_date));
        ((TextViewCustom) view.findViewById(R.id.info_desc)).
                setText(DateUtilities.formatDate(mObject.getDateEnd(),mContext.getResources().getString(R.string.date_order_info_format), TimeZone.getTimeZone("Europe/Paris")));
        container.addView(view);
    }

    /**
     * Used when only an end date exists. It adds one row titled with the validate string,
     * formatted with the separate date_validate_order_info_format pattern in Europe/Paris.
     */
    private void setViewValidate(LinearLayout container) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.view_info_single, null);
        ((TextViewCustom) view.findViewById(R.id.info_title)).setText(mContext.getResources().getString(R.string.validate));
        ((TextViewCustom) view.findViewById(R.id.info_desc)).
                setText(DateUtilities.formatDate(mObject.getDateEnd(),mContext.getResources().getString(R.string.date_validate_order_info_format), TimeZone.getTimeZone("Europe/Paris")));
        container.addView(view);
    }
}

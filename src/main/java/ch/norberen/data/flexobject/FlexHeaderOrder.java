/*
 * Shows a header for one order in a FlexibleAdapter list, built from a PojoOrder: a status icon,
 * the status text, a formatted order number and the order date. Two headers are equal when their
 * orders carry the same stamp, which lets the adapter match headers across list updates.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ch.norberen.data.pojo.PojoOrder;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

public class FlexHeaderOrder extends AbstractHeaderItem<FlexHeaderOrder.HeaderViewHolder> {

    public PojoOrder mObject;
    private final Context mContext;

    public FlexHeaderOrder(final Context context, final PojoOrder object) {
        this.mContext = context;
        this.mObject = object;

        // Headers cannot be selected and start out visible.
        setSelectable(false);
        setHidden(false);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FlexHeaderOrder) {
            FlexHeaderOrder inItem = (FlexHeaderOrder) o;
            // Both orders must have a non-null stamp, or contentEquals throws.
            return this.mObject.getStamp().contentEquals(inItem.mObject.getStamp());
        }

        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_order;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        // getStatusIco supplies a drawable resource id, not a drawable.
        holder.vIcoStatus.setImageDrawable(mContext.getResources().getDrawable(mObject.getStatusIco()));
        holder.vStatustext.setText(mObject.getStatusText());
        // The increment id is inserted into the order_number string resource.
        holder.vNumberOrder.setText(mContext.getResources().getString(R.string.order_number, mObject.getIncrement_id()));

        // Uses the short French date style whatever the device locale is, so the day comes before
        // the month.
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
        holder.vDate.setText(df.format(mObject.getAdded_on()));
    }

    public class HeaderViewHolder extends FlexibleViewHolder {

        public ImageView vIcoStatus;
        public TextViewCustom vStatustext;
        public TextViewCustom vNumberOrder;
        public TextViewCustom vDate;

        public HeaderViewHolder(View view, FlexibleAdapter adapter) {
            // The true flag builds the holder in the library's sticky-header mode.
            super(view, adapter, true);
            vIcoStatus = view.findViewById(R.id.ico_status);
            vStatustext = view.findViewById(R.id.status_text);
            vNumberOrder = view.findViewById(R.id.number_order);
            vDate = view.findViewById(R.id.order_date);
        }
    }
}

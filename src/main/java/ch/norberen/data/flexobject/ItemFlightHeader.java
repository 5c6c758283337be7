/*
 * A section header for the flight list that shows a title and a date string. Its ViewHolder is
 * built as a sticky header. Two headers are equal when their titles match, whatever their dates.
 */
package ch.norberen.data.flexobject;

import android.view.View;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ItemFlightHeader extends AbstractHeaderItem<ItemFlightHeader.ViewHolder> implements IHeader<ItemFlightHeader.ViewHolder> {

    public final String title;
    /**
     * mDate is not final. A new value appears the next time the header is bound.
     */
    public String mDate;

    public ItemFlightHeader(String title, String date) {
        mDate = date;
        this.title = title;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof ItemFlightHeader) {
            ItemFlightHeader inItem = (ItemFlightHeader) inObject;
            // The date plays no part in equality, so two headers with the same title and different
            // dates count as the same header.
            return this.title.contentEquals(inItem.title);
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.mTitle.setText(title);
        holder.mDateText.setText(mDate);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_flights_header;
    }

    public class ViewHolder extends FlexibleViewHolder {

        public TextViewCustom mTitle;
        public TextViewCustom mDateText;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            // The third argument, true, marks this holder as a sticky header for FlexibleAdapter.
            super(view, adapter, true);
            // The title is written into the view with id flightTomorrowSeparatorText.
            mTitle = (TextViewCustom) view.findViewById(R.id.flightTomorrowSeparatorText);
            mDateText = (TextViewCustom) view.findViewById(R.id.flightDateSeparatorText);
        }

    }

}

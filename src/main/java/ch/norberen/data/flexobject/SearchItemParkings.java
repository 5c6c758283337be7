/*
 * Renders one parking entry in a sectioned search list managed by FlexibleAdapter. The adapter
 * builds a ViewHolder for each row view through createViewHolder, then calls bindViewHolder to
 * fill that row from the wrapped PojoParking. Whether free space is known decides the availability
 * text, the name colour and whether the booking button shows. The parking's colour resource tints
 * the cover icon and some of the text. Clicks go to an optional listener that setListener stores,
 * and equality by stamp lets the adapter match an item to the same parking.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ch.norberen.data.pojo.PojoParking;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SearchItemParkings extends AbstractSectionableItem<SearchItemParkings.ViewHolder, SearchHeader> {

    private final Context mContext;

    public final PojoParking mObject;
    public final String mCategory;
    protected SearchItemParkings.OnSearchParkingClickListener mListener;

    public SearchItemParkings(Context ctx, SearchHeader header, PojoParking object, String category) {
        super(header);
        this.header = header;
        mContext = ctx;
        mObject = object;
        mCategory = category;
    }


    /******************************/
    /**** FlexibleAdapter Logic ***/
    /******************************/

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof SearchItemParkings) {
            SearchItemParkings inItem = (SearchItemParkings) inObject;
            // Two items count as the same entry when their parkings' stamps hold the same
            // characters; the category and header are not compared.
            return mObject.getStamp().contentEquals(inItem.mObject.getStamp());
        } else {
            return false;
        }
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final ViewHolder holder,
                               int position, List payloads) {

        holder.vParkingName.setText(mObject.getName());
        // getQuantityString picks the plural form from the integer count and also formats that
        // count into the text, so 1 and 12 can use different wording. When the count is null the
        // text is cleared, so a recycled row does not keep the previous parking's count.
        if (mObject.getFree_space() != null)
            holder.vPlaceText.setText(mContext.getResources().getQuantityString(R.plurals.numberPlaceAvailable, mObject.getFree_space().intValue(), mObject.getFree_space()));
        else
            holder.vPlaceText.setText("");

        int color;
        // A colour of 0 means no colour resource, and then the text colours and tint are not set
        // at all. A recycled holder keeps whatever colours an earlier bind left.
        if (mObject.getColor() != 0) {
            color = mContext.getResources().getColor(mObject.getColor());

            // The name takes the parking colour only when free space is known; otherwise it falls
            // back to a dark grey.
            if (mObject.getFree_space() != null)
                holder.vParkingName.setTextColor(color);
            else
                holder.vParkingName.setTextColor(mContext.getResources().getColor(R.color.grey_text_dark));

            // The place text is coloured only for the danger colour, and every other colour uses
            // the light description colour.
            if (mObject.getColor() == R.color.semantic_color_danger)
                holder.vPlaceText.setTextColor(color);
            else
                holder.vPlaceText.setTextColor(mContext.getResources().getColor(R.color.text_desc_light));

            // SRC_ATOP paints the colour over the icon's existing pixels only, so its shape stays
            // and transparent areas stay clear.
            holder.vCoverPark.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        }

        if (mObject.getIndoor())
            holder.vCoverPark.setVisibility(View.VISIBLE);
        else
            holder.vCoverPark.setVisibility(View.GONE);

        // mListener is read when the click happens, so a listener set after binding still receives
        // the event.
        holder.vButtonFind.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onSearchParkingLocationSelected(mObject);
        });
        // Booking is offered only when free space is known. INVISIBLE rather than GONE keeps the
        // button's space, so the row layout does not shift between the two cases.
        if (mObject.getFree_space() != null) {
            holder.vButtonBook.setVisibility(View.VISIBLE);
            holder.vButtonBook.setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onSearchParkingBookingSelected();
            });
        } else holder.vButtonBook.setVisibility(View.INVISIBLE);

    }

    public SearchItemParkings.OnSearchParkingClickListener getListener() {
        return mListener;
    }

    public void setListener(SearchItemParkings.OnSearchParkingClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_parking;
    }

    /******************************/
    /******** VIEW HOLDER *********/
    /******************************/

    public interface OnSearchParkingClickListener {

        void onSearchParkingLocationSelected(PojoParking object);
        void onSearchParkingBookingSelected();
    }

    public class ViewHolder extends FlexibleViewHolder {

        public View mRootView;

        public ImageView     vCoverPark;
        public TextViewCustom vParkingName;
        public TextViewCustom vPlaceText;
        public RelativeLayout vButtonBook;
        public RelativeLayout vButtonFind;


        /**
         * Looks up each child view once per holder, so later binds reuse these references instead
         * of searching the layout again.
         */
        public ViewHolder(View v, FlexibleAdapter adapter) {
            super(v, adapter);
            mRootView = v;
            vCoverPark = v.findViewById(R.id.cover_indicator);
            vParkingName = v.findViewById(R.id.parking_name);
            vPlaceText = v.findViewById(R.id.text_place_parking);
            vButtonFind = v.findViewById(R.id.button_find);
            vButtonBook = v.findViewById(R.id.button_book);

        }
    }
}

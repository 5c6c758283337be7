/*
 * A search-result row for one flight, placed under a SearchHeader section. On bind it picks an
 * icon and an airport name by whether the origin equals the IDLyonAirport string. It shows the
 * scheduled time as HH:mm in Europe/Paris and colours it from the status colour. It adds a day tag
 * when DateUtilities.getDiffDay is positive. Clicks pass the flight to an
 * OnSearchFlightClickListener set with setListener, and items are equal when their flight codes
 * match.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.utils.DateUtilities;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SearchItemFlight extends AbstractSectionableItem<SearchItemFlight.ViewHolder, SearchHeader> {

    private final Context mContext;
    public final String mCategory;
    public final PojoFlight mObject;

    /**
     * Stays null until setListener is called. Until then, row clicks are ignored.
     */
    protected OnSearchFlightClickListener mListener;


    public interface OnSearchFlightClickListener {
        void onSearchFlightSelected(PojoFlight flight);
    }

    public SearchItemFlight(Context context, SearchHeader header, PojoFlight object, String category) {
        super(header);
        this.header = header;
        mContext = context;
        mObject = object;
        mCategory = category;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof SearchItemFlight) {
            SearchItemFlight inItem = (SearchItemFlight) inObject;
            return this.mObject.getCode().contentEquals(inItem.mObject.getCode());
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // getFrom_airport must not be null. The same origin test is used again below to choose the
        // airport name.
        if (mObject.getFrom_airport().contentEquals(mContext.getString(R.string.IDLyonAirport))) {
            holder.vIconView.setImageResource(R.drawable.ico_fly_vols_small);
        } else {
            holder.vIconView.setImageResource(R.drawable.ico_atteri_small);
        }

        if (mObject.getTimetable(mContext) != null) {
            SimpleDateFormat sdf = new SimpleDateFormat( "HH:mm", Locale.getDefault());
            // The scheduled time always prints in Europe/Paris, so the same instant shows the same
            // clock time on every device.
            sdf.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            holder.vFlightTime.setText(sdf.format(mObject.getTimetable(mContext)));
        } else {
            holder.vFlightTime.setText("");
        }

        if (mObject.getFlight_number() != null) {
            holder.vFlightIdentity.setText(mObject.getFlight_number());
        } else {
            holder.vFlightIdentity.setText("");
        }

        // An origin equal to IDLyonAirport shows the destination name; any other origin shows the
        // origin name.
        if (mObject.getFrom_airport().contentEquals(mContext.getString(R.string.IDLyonAirport))) {
            holder.vFlightAirport.setText(mObject.getTo_airport_name());
        } else {
            holder.vFlightAirport.setText(mObject.getFrom_airport_name());
        }

        // The value is a colour resource id, and 0 means none. In this row only the time text gets
        // the colour.
        int color = mObject.getStatusColor();
        if (color != 0) {
            holder.vFlightTime.setTextColor(mContext.getResources().getColor(color));
        } else {
            holder.vFlightTime.setTextColor(mContext.getResources().getColor(R.color.grey_text_dark));
        }

        // The day tag appears only when getDiffDay returns more than 0. It prints a two-digit day
        // and month in parentheses, in the Paris zone, so it matches the time shown beside it.
        if (DateUtilities.getDiffDay(mObject.getTimetable(mContext)) > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat( "(dd/MM)", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            holder.vFlightDifDay.setText(sdf.format(mObject.getTimetable(mContext)));
        } else {
            holder.vFlightDifDay.setText("");
        }

        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        holder.mRootView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSearchFlightSelected(mObject);
            }
        });

        // Visibility is set in both branches, so a recycled row never keeps another flight's icon
        // state.
        if (mObject.is_mona()) {
            holder.vMonaFlightIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vMonaFlightIcon.setVisibility(View.GONE);
        }

    }

    public OnSearchFlightClickListener getListener() {
        return mListener;
    }

    public void setListener(OnSearchFlightClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_flight;
    }


    /**
     * The views are found once by id from item_search_flight and reused on every bind.
     */
    public class ViewHolder extends FlexibleViewHolder {

        public View mRootView;
        public ImageView vIconView;
        public TextViewCustom vFlightTime;
        public TextViewCustom vFlightAirport;
        public TextViewCustom vFlightIdentity;
        public TextViewCustom vFlightDifDay;
        public ImageView vMonaFlightIcon;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mRootView = view;

            vIconView = (ImageView) view.findViewById(R.id.icon_view);
            vFlightTime = (TextViewCustom) view.findViewById(R.id.searchTimeScheduled);
            vFlightAirport = (TextViewCustom) view.findViewById(R.id.searchAirport);
            vFlightIdentity = (TextViewCustom) view.findViewById(R.id.FlightIdentity);
            vFlightDifDay = (TextViewCustom) view.findViewById(R.id.searchDifDay);
            vMonaFlightIcon = (ImageView) view.findViewById(R.id.flightMonaIcon);
        }

    }

}

/*
 * Binds one flight into a row of a flight list. The airport it shows depends on whether the
 * flight's origin equals the IDLyonAirport string. Scheduled and status times are formatted in the
 * Europe/Paris zone. Text and a status bar are coloured from the flight's status colour resource,
 * and status codes 0, 1 and 5 then change some of those colours to a very light grey. A row click
 * passes the flight code to an OnFlightSelected callback, which the owner sets with
 * setmOnFlightSelected. Items are equal when their flight codes match.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ItemFlight extends AbstractFlexibleItem<ItemFlight.ViewHolder> {

    private Context mContext;

    public PojoFlight mObject;

    /**
     * This callback is optional. While it is null, row clicks do nothing.
     */
    private OnFlightSelected mOnFlightSelected;

    /**
     * Receives the value of getCode for the clicked flight.
     */
    public interface OnFlightSelected {
        void onFlightSelected(String flightCode);
    }

    public ItemFlight(Context context, PojoFlight object) {
        mContext = context;
        mObject = object;
    }

    public void setmOnFlightSelected(OnFlightSelected mOnFlightSelected) {
        this.mOnFlightSelected = mOnFlightSelected;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // With a null flight nothing is bound, and the holder's views keep their previous content.
        if (mObject != null) {
            int color = mObject.getStatusColor();
            // getFrom_airport must not be null here. When it equals the IDLyonAirport string the
            // row shows the destination name; any other origin shows the origin name.
            if (mObject.getFrom_airport().contentEquals(mContext.getString(R.string.IDLyonAirport))) {
                holder.vAirport.setText(mObject.getTo_airport_name());
            } else {
                holder.vAirport.setText(mObject.getFrom_airport_name());
            }

            if (mObject.getVia_airport_name() != null) {
                // The via name is set to an empty string when missing, so a recycled holder never
                // keeps a stale via line.
                holder.vAirportVia.setText(String.format(mContext.getString(R.string.format_airport_via), mObject.getVia_airport_name()));
            } else {
                holder.vAirportVia.setText("");
            }

            if (mObject.getTimetable(mContext) != null) {
                // The time always prints in Europe/Paris, whatever the device zone. For example,
                // 14:30 UTC in summer, when Paris is UTC+2, prints "16:30".
                SimpleDateFormat sdf = new SimpleDateFormat( "HH:mm", Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                holder.vTimeSheduled.setText(sdf.format(mObject.getTimetable(mContext)));
            } else {
                holder.vTimeSheduled.setText("");
            }

            if (mObject.getFlight_number() != null) {
                holder.vFlightIdentity.setText(mObject.getFlight_number());
            } else {
                holder.vFlightIdentity.setText("");
            }

            holder.vStatus.setText(mObject.getStringStatus(mContext, false));

            // The status time goes into the format_status string. It is set to an empty string
            // when missing, for the same recycling reason as the fields above.
            if (mObject.getStatus_time() != null) {
                SimpleDateFormat sdf = new SimpleDateFormat( "HH:mm", Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                holder.vTimePublic.setText(String.format(mContext.getString(R.string.format_status), sdf.format(mObject.getStatus_time())));
            } else {
                holder.vTimePublic.setText("");
            }

            // getStatusColor returns a colour resource id, and 0 means none. Without one, the code
            // falls back to dark grey text and a transparent status bar.
            if (color != 0) {
                holder.vTimeSheduled.setTextColor(mContext.getResources().getColor(color));
                holder.vStatus.setTextColor(mContext.getResources().getColor(color));
                holder.vStatusColor.setBackgroundColor(mContext.getResources().getColor(color));
                holder.vTimePublic.setTextColor(mContext.getResources().getColor(color));
            } else {
                holder.vTimeSheduled.setTextColor(mContext.getResources().getColor(R.color.grey_text_dark));
                holder.vStatus.setTextColor(mContext.getResources().getColor(R.color.grey_text_dark));
                holder.vStatusColor.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                holder.vTimePublic.setTextColor(mContext.getResources().getColor(R.color.grey_text_dark));
            }

            // This block runs after the colour block above. For statuses 0, 1 and 5 it overrides
            // the scheduled time colour, while the status and status time keep the status colour.
            // The else branch leaves the scheduled time colour as set above.
            if (mObject.getIntStatus() == 0 || mObject.getIntStatus() == 1 || mObject.getIntStatus() == 5) {
                holder.vTimeSheduled.setTextColor(mContext.getResources().getColor(R.color.text_grey_verylight));
                holder.vAirportVia.setTextColor(mContext.getResources().getColor(R.color.text_grey_verylight));
                holder.vAirport.setTextColor(mContext.getResources().getColor(R.color.text_grey_verylight));
            } else {
                holder.vAirportVia.setTextColor(mContext.getResources().getColor(R.color.grey_text_light));
                holder.vAirport.setTextColor(mContext.getResources().getColor(R.color.grey_text_dark));
            }

            // The callback field is read when the click happens, so a callback set after binding
            // still receives clicks.
            holder.vButtonView.setOnClickListener(v -> {
                if (mOnFlightSelected != null) {
                    mOnFlightSelected.onFlightSelected(mObject.getCode());
                }
            });

            // Visibility is set in both branches, so a recycled row never keeps the other flight's
            // icon state.
            if (mObject.is_mona()) {
                holder.vMonaFlightIV.setVisibility(View.VISIBLE);
            } else {
                holder.vMonaFlightIV.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof ItemFlight) {
            ItemFlight inItem = (ItemFlight) inObject;
            // Needs a non-null mObject and code on both sides, because contentEquals is called on
            // this code.
            return this.mObject.getCode().contentEquals(inItem.mObject.getCode());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_flights_item;
    }

    public class ViewHolder extends FlexibleViewHolder {

        public View vRootView;
        public RelativeLayout vButtonView;
        public TextViewCustom vTimeSheduled;
        public TextViewCustom vStatus;
        public TextViewCustom vTimePublic;
        public TextViewCustom vAirport;
        public TextViewCustom vAirportVia;
        public TextViewCustom vFlightIdentity;

        public View vStatusColor;

        public RelativeLayout vTomorrowSeparator;
        public TextViewCustom vTomorrowSeparatorText;

        public ImageView vMonaFlightIV;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            vRootView = view;
            vButtonView = (RelativeLayout) view.findViewById(R.id.flight_view);
            vTimeSheduled = (TextViewCustom) view.findViewById(R.id.searchTimeScheduled);
            vStatus = (TextViewCustom) view.findViewById(R.id.flightStatus);
            vTimePublic = (TextViewCustom) view.findViewById(R.id.flightTimePublic);
            vAirport = (TextViewCustom) view.findViewById(R.id.searchAirport);
            vAirportVia = (TextViewCustom) view.findViewById(R.id.flightAirportVia);
            vFlightIdentity = (TextViewCustom) view.findViewById(R.id.FlightIdentity);
            vStatusColor = view.findViewById(R.id.flightStatusColor);

            vTomorrowSeparator = (RelativeLayout) view.findViewById(R.id.flightTomorrowSeparator);
            vTomorrowSeparatorText = (TextViewCustom) view.findViewById(R.id.flightTomorrowSeparatorText);

            vMonaFlightIV = (ImageView) view.findViewById(R.id.flightMonaIcon);
        }

    }

}

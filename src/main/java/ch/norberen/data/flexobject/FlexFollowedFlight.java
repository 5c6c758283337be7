/*
 * Renders one followed flight as a card in a FlexibleAdapter list, filling the holder's views from
 * a PojoFlight and reading account flags from the ADLDataManager singleton. bindViewHolder sets
 * the route, times and terminal, then picks a status line from the first source that is present: a
 * status time, a status text, or the timetable. When none is present it hides the status strip. It
 * then loads the airline logo with Glide and switches the card between its plain look and its Mona
 * look. It also wires click handlers that forward to the listener given through setListener. Since
 * holders are recycled, each bind sets again every visibility and background it may have changed.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.utils.DateUtilities;

import com.velbefen.flyon.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FlexFollowedFlight extends AbstractFlexibleItem<FlexFollowedFlight.FlightViewHolder> {

    /**
     * Public and compared by reference in equals, so it identifies which flight this item stands
     * for.
     */
    public PojoFlight mObject;
    private final Context mContext;
    /**
     * May stay null; each click handler reads the field when the click happens, so a listener set
     * after binding is still used.
     */
    private OnFlighClickListener mListener;

    /**
     * View type returned to the adapter so holders of this layout are kept apart from other item
     * types, such as the dashboard header (24).
     */
    private static final Integer TYPE_FOLLOW = 21;

    /**
     * Callbacks fired from the card and its Mona buttons; both flight callbacks receive
     * mObject.getCode().
     */
    public interface OnFlighClickListener {
        void onFlightClick(String code);
        void onMonaFlightClick(String code);
        void onUploadCabClick();
        void onAppAgentInfoClick();
    }

    public FlexFollowedFlight(final Context context, final PojoFlight object) {
        this.mObject = object;
        this.mContext = context;
    }

    public void setListener(final OnFlighClickListener onFlighClickListener) {
        this.mListener = onFlighClickListener;
    }

    @Override
    public int getItemViewType() {
        return TYPE_FOLLOW;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_followed_flight;
    }

    @Override
    public FlightViewHolder createViewHolder(final View view, final FlexibleAdapter adapter) {
        return new FlightViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FlightViewHolder holder, int position, List payloads) {

        // Color resource id for the status strip; it is set to 0 below when no status can be
        // shown, which selects the grey fallback.
        int id = mObject.getStatusColor();
        holder.vFlightFromNumber.setText(mObject.getFlight_number());
        holder.vFlightFromAirport.setText(mObject.getFrom_airport());
        holder.vFlightFromTime.setText(getStatusTimeDeparture());
        holder.vFlightToAirport.setText(mObject.getTo_airport());
        holder.vFlightToTime.setText(getStatusTimeArrival());

        // getTerminal must not return null here, or toUpperCase throws during binding.
        holder.vTerminal.setText(mObject.getTerminal().toUpperCase());

        // the holder may be recycled from an item whose status was hidden
        holder.vStatusContainer.setVisibility(View.VISIBLE);

        // First choice: the status text followed by the status time, formatted as HH:mm in the
        // Europe/Paris zone through the format_status string.
        if (mObject.getStatus_time() != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            String toDisplay = mObject.getStringStatus(mContext, false) + " " +
                       String.format(mContext.getString(R.string.format_status), formatter.format(mObject.getStatus_time()));
            holder.vStatus.setText(toDisplay);
        }
        else if (mObject.getStatus() != null && mObject.getStringStatus(mContext, false).length() > 0) {
            holder.vStatus.setText(mObject.getStringStatus(mContext, false));
        }
        else if (mObject.getTimetable(mContext) != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

            formatter.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            String statusScheduled = mContext.getResources().getString(R.string.status_scheduled);
            String dateText = String.format(mContext.getResources().getString(R.string.format_status),
                                            formatter.format(mObject.getTimetable(mContext)));
            String toDisplay =  statusScheduled +" "+ dateText;

            // Only a positive day difference inserts the dd/MM date between the label and the
            // time, giving "label day time". Zero or negative keeps "label time".
            long diff = DateUtilities.getDiffDay(mObject.getTimetable(mContext));

            if (diff != 0 && diff > 0) {
                SimpleDateFormat formatterDay = new SimpleDateFormat("dd/MM", Locale.getDefault());
                formatterDay.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                String day = String.format(mContext.getResources().getString(R.string.format_status_day),
                                           formatterDay.format(mObject.getTimetable(mContext)));
                toDisplay = statusScheduled + " "+ day +" "+dateText;
            }

            holder.vStatus.setText(toDisplay);
        }
        else {
            // No status source is available, so the strip is hidden and id is forced to 0 so the
            // grey background branch is taken.
            holder.vStatusContainer.setVisibility(View.GONE);
            id = 0;
        }

        // set status color
        if (id != 0) {
            holder.vStatusContainer.setBackgroundColor(mContext.getResources().getColor(id));
        }
        else {
            holder.vStatusContainer.setBackgroundColor(mContext.getResources().getColor(R.color.grey_text_dark));
        }

        // set company logo
        Glide.with(mContext)
                .asBitmap()
                .load(mObject.getAirline_logo_url())
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.vCompany);

        /*
         * BIOMETRY MANAGEMENT
         */
        boolean isMonaFlight = isMonaFlight() && isMonaUser() && isFollowedWithMona();
        // These three flags come from shared app state rather than from the flight, so every card
        // reads the same values at bind time.
        boolean monaNaviBurger = ADLDataManager.getInstance().getMonaBiometryChoice();
        boolean cabUploaded = ADLDataManager.getInstance().isCabUploaded();
        boolean appAgentInfo = !ADLDataManager.getInstance().agentValidationDone();

        // The app agent info button needs all four conditions; appAgentInfo is true while agent
        // validation is not yet done.
        boolean showAppAgentInfo = isMonaFlight && monaNaviBurger && cabUploaded && appAgentInfo;

        // Defaults give the plain look: Mona logo hidden, right-ticket background, follow plane
        // image. The Mona branch overrides all three.
        int visibility = View.GONE;
        int ticketBackground = R.drawable.background_ticket_right;
        int monaFlightImage = R.drawable.img_flight_follow;

        if (isMonaFlight){
            visibility = View.VISIBLE;
            ticketBackground = R.drawable.background_ticket_center;
            monaFlightImage = R.drawable.ic_mona_plane_up;
        }

        holder.vMonaLogoContainer.setVisibility(visibility);
        holder.vCompanyContainer.setBackground(ContextCompat.getDrawable(mContext, ticketBackground));
        holder.vFlightImage.setImageDrawable(ContextCompat.getDrawable(mContext,monaFlightImage));

        final boolean finalIsMonaFlight = isMonaFlight;
        // Routes to onMonaFlightClick only when the flight qualified as Mona at bind time and
        // enrolment is done at click time; otherwise it routes to onFlightClick.
        holder.vCard.setOnClickListener(v -> {
            if (mListener != null) {
                if (finalIsMonaFlight && ADLDataManager.getInstance().isMonaEnrolmentDone()) {
                    mListener.onMonaFlightClick(mObject.getCode());
                } else {
                    mListener.onFlightClick(mObject.getCode());
                }
            }
        });

        // The upload button shows only on Mona cards while the cab is not uploaded. The else
        // branch hides it so a recycled holder does not keep it.
        if (isMonaFlight && !cabUploaded) {
            holder.vMonaUploadCabButton.setVisibility(View.VISIBLE);

            holder.vMonaUploadCabButton.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onUploadCabClick();
                }
            });
        } else {
            holder.vMonaUploadCabButton.setVisibility(View.GONE);
        }

        // Shown or hidden on every bind for the same recycling reason as the upload button.
        if (showAppAgentInfo) {
            holder.vMonaAppAgentInfo.setVisibility(View.VISIBLE);

            holder.vMonaAppAgentInfo.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAppAgentInfoClick();
                }
            });
        } else {
            holder.vMonaAppAgentInfo.setVisibility(View.GONE);
        }
    }

    private boolean isMonaUser() {
        return ADLDataManager.getInstance().isMonaUser();
    }

    /**
     * Returns false when there is no flight object, and otherwise returns the flight's own Mona
     * flag.
     */
    private boolean isMonaFlight() {
        return mObject!=null && mObject.is_mona();
    }

    private boolean isFollowedWithMona() {
        return ADLDataManager.getInstance().isBioUserFollowedWithMona();
    }

    /**
     * Looks up each child view once per inflated layout so that binding only assigns values.
     */
    public static class FlightViewHolder extends FlexibleViewHolder {

        public TextViewCustom vFlightFromNumber;
        public TextViewCustom vFlightFromAirport;
        public TextViewCustom vFlightFromTime;
        public TextViewCustom vFlightToAirport;
        public TextViewCustom vFlightToTime;
        public ImageView vCompany;
        public TextViewCustom vStatus;
        public TextViewCustom vTerminal;
        public RelativeLayout vStatusContainer;
        public ConstraintLayout vCard;
        public RelativeLayout vCompanyContainer;
        public RelativeLayout vMonaLogoContainer;
        public ImageView vFlightImage;
        public RelativeLayout vMonaUploadCabButton;
        public RelativeLayout vMonaAppAgentInfo;


        public FlightViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            vFlightFromNumber = view.findViewById(R.id.flight_from_number);
            vFlightFromAirport = view.findViewById(R.id.flight_from_airport);
            vFlightFromTime = view.findViewById(R.id.flight_from_time);
            vFlightToAirport = view.findViewById(R.id.flight_to_airport);
            vFlightToTime = view.findViewById(R.id.flight_to_time);
            vTerminal = view.findViewById(R.id.terminal);
            vCompany = view.findViewById(R.id.company_image);
            // This container's background is switched between the right-ticket and centre-ticket
            // shapes during binding.
            vCompanyContainer = view.findViewById(R.id.tiket_right);
            vStatusContainer = view.findViewById(R.id.status_container);
            vStatus = view.findViewById(R.id.status_text);
            vCard = view.findViewById(R.id.card_view);
            vMonaLogoContainer = view.findViewById(R.id.tiket_mona);
            vFlightImage = view.findViewById(R.id.flight_img);
            vMonaUploadCabButton = view.findViewById(R.id.home_follow_flight_upload_cab);
            vMonaAppAgentInfo = view.findViewById(R.id.home_app_agent_info);
        }

    }

    /**
     * Formats the departure as HH:mm in the departure airport's zone. The Europe/Istanbul name is
     * swapped for a fixed GMT+03 offset, so 10:00 UTC shows as "13:00". If either the timetable or
     * the zone is null, it returns a dash:dash placeholder.
     */
    public String getStatusTimeDeparture() {
        if (mObject.getFrom_airport_timetable() != null
                && mObject.getFrom_airport_time_zone() != null) {
            SimpleDateFormat fullDate = new SimpleDateFormat("HH:mm", Locale.getDefault());
            TimeZone timeZone = TimeZone.getTimeZone(mObject.getFrom_airport_time_zone());

            if (mObject.getFrom_airport_time_zone().contentEquals("Europe/Istanbul")) {
                timeZone = TimeZone.getTimeZone("GMT+03");
            }

            fullDate.setTimeZone(timeZone);
            return fullDate.format(mObject.getFrom_airport_timetable());
        }

        return "\u2014:\u2014";
    }

    /**
     * Same steps as getStatusTimeDeparture, using the arrival timetable and the arrival zone.
     */
    public String getStatusTimeArrival() {
        if (mObject.getTo_airport_timetable() != null && mObject.getTo_airport_time_zone() != null) {
            SimpleDateFormat fullDate = new SimpleDateFormat("HH:mm", Locale.getDefault());
            TimeZone timeZone = TimeZone.getTimeZone(mObject.getTo_airport_time_zone());

            if (mObject.getTo_airport_time_zone().contentEquals("Europe/Istanbul")) {
                timeZone = TimeZone.getTimeZone("GMT+03");
            }

            fullDate.setTimeZone(timeZone);
            return fullDate.format(mObject.getTo_airport_timetable());
        }

        return "\u2014:\u2014";
    }

    /**
     * Two items are equal only when they wrap the very same PojoFlight instance; two distinct
     * objects with identical data compare as different.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof FlexFollowedFlight) {
            FlexFollowedFlight inItem = (FlexFollowedFlight) o;
            return this.mObject == inItem.mObject;
        }

        return false;
    }

    /**
     * Always true, so the adapter treats every matching item as changed and binds it again on
     * update.
     */
    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        return true;
    }

}

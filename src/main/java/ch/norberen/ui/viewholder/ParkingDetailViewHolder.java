/*
 * Binds one drop-off entry into a child row of an expandable list. The constructor looks up the
 * name text, four checkable info rows and two button layouts once, and bind fills them from a
 * PojoDropoff and wires the buttons. Each button click first reports an action through the hosting
 * ADLActivity and then starts another activity from the same Context. The Context passed in must
 * therefore be an ADLActivity, or a click fails with a ClassCastException.
 */
package ch.norberen.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoDropoff;
import ch.norberen.ui.CheckableLinearLayout;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.BookingActivity;
import com.velbefen.flyon.MapsActivity;
import com.velbefen.flyon.R;
import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class ParkingDetailViewHolder extends ChildViewHolder{
    private Context mContext;
    private TextViewCustom mName;
    private final RelativeLayout mBookingButton;
    private CheckableLinearLayout mBusCheck,mHandyCheck,mIndoorCheck,mWalkCheck;
    private RelativeLayout mFindParkingButton;
    public ParkingDetailViewHolder(Context context,final View view) {
        super(view);
        mContext = context;

        mName = (TextViewCustom)view.findViewById(R.id.name_text);
        mHandyCheck = (CheckableLinearLayout)view.findViewById(R.id.checkable_info_handy);
        mIndoorCheck = (CheckableLinearLayout)view.findViewById(R.id.checkable_info_indoor);
        mWalkCheck = (CheckableLinearLayout)view.findViewById(R.id.checkable_info_walk);
        mBusCheck = (CheckableLinearLayout)view.findViewById(R.id.checkable_info_bus);
        mBookingButton = (RelativeLayout)view.findViewById(R.id.button_reserve);
        mFindParkingButton = (RelativeLayout)view.findViewById(R.id.button_find);

    }

    public void bind(final PojoDropoff dropoff){
        // The locate button is wired for every drop-off, minute drop-off or not, and hands
        // MapsActivity the drop-off's stamp under the key stamp_parking.
        mFindParkingButton.setOnClickListener(view -> {
            ((ADLActivity) mContext).sendAction("Parking","localiser",null);
            Intent intent = new Intent(mContext, MapsActivity.class);
            intent.putExtra("stamp_parking",dropoff.getStamp());
            mContext.startActivity(intent);
        });
        // For a minute drop-off only the name is set, so the four check rows and the booking
        // button listener keep whatever state they already had.
        if(dropoff.getDeposeMinute()){
            mName.setText(dropoff.getName());
        } else {
            mName.setText(dropoff.getName());
            mBusCheck.setChecked(dropoff.getShuttle());
            mHandyCheck.setChecked(dropoff.getDisabled());
            mIndoorCheck.setChecked(dropoff.getIndoor());
            mWalkCheck.setChecked(dropoff.getWalking());

            mBookingButton.setOnClickListener(view -> {
                ((ADLActivity) mContext).sendAction("Parking","r\u00e9server",null);
                Intent intent = new Intent(mContext, BookingActivity.class);
                // Read when the button is clicked, not when the row is bound. A value of 0 counts
                // as no followed flight: both extras are left out and BookingActivity starts
                // without them. Otherwise it gets this time and a false book-from-MONA flag.
                long followedFlightDepartureTime = ADLDataManager.getInstance().getFollowedFlightDepartureTime();
                if( followedFlightDepartureTime != 0 ) {
                    intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", false);
                    intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", followedFlightDepartureTime);
                }
                mContext.startActivity(intent);
            });
        }



    }
}

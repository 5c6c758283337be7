/*
 * Drives an expandable list in which each PojoParking is a parent row and its PojoDropoff entries
 * are child rows, built on the library's ExpandableRecyclerAdapter. Child rows choose between two
 * layouts depending on whether their parent has any drop-offs. Both view holder types receive the
 * context and bind their own item.
 */
package ch.norberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ch.norberen.data.pojo.PojoDropoff;
import ch.norberen.data.pojo.PojoParking;
import ch.norberen.ui.viewholder.ParkingDetailViewHolder;
import ch.norberen.ui.viewholder.ParkingViewHolder;

import com.velbefen.flyon.R;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.List;

public class ParkingsAdapter extends ExpandableRecyclerAdapter<PojoParking, PojoDropoff, ParkingViewHolder, ParkingDetailViewHolder> {

    private LayoutInflater mInflater;
    private List<PojoParking> mParkingList;
    private Context mContext;

    /**
     * These are the child view type ids. isParentViewType treats every other value as a parent
     * type, so any parent type id must differ from these two.
     */
    private static final int CHILD_DEFAULT = 10;
    private static final int CHILD_DROPOFF = 11;

    public ParkingsAdapter(Context context, @NonNull List<PojoParking> parkingList) {
        super(parkingList);

        mParkingList = parkingList;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public ParkingViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        View parkingView = mInflater.inflate(R.layout.parking_list_item, parentViewGroup, false);
        return new ParkingViewHolder(mContext, parkingView);
    }

    @Override
    public ParkingDetailViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        View view;
        // CHILD_DROPOFF inflates the drop-off layout; CHILD_DEFAULT, or any other value, falls
        // back to the plain detail layout.
        if (viewType == CHILD_DROPOFF) {
            view = mInflater.inflate(R.layout.parking_detail_dropoff_list_item, childViewGroup, false);
        } else {
            view = mInflater.inflate(R.layout.parking_detail_list_item, childViewGroup, false);
        }
        return new ParkingDetailViewHolder(mContext, view);
    }

    @Override
    public void onBindParentViewHolder(@NonNull ParkingViewHolder parkingViewHolder, int parentPosition, @NonNull PojoParking parking) {
        parkingViewHolder.bind(parking);
    }

    @Override
    public void onBindChildViewHolder(@NonNull ParkingDetailViewHolder parkingDetailViewHolder, int parentPosition, int childPosition, @NonNull PojoDropoff dropoff) {
        parkingDetailViewHolder.bind(dropoff);
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        // Reads the parent from the constructor's list by parentPosition. A null or empty drop-off
        // list gives CHILD_DEFAULT, and one or more entries give CHILD_DROPOFF.
        PojoParking parking = mParkingList.get(parentPosition);

        if (parking.getDrop_offs()!=null && parking.getDrop_offs().size()>0) {
            return CHILD_DROPOFF;
        } else {
            return CHILD_DEFAULT;
        }
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType != CHILD_DEFAULT && viewType != CHILD_DROPOFF;
    }
}

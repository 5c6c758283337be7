/*
 * Shows the stored parking list in a RecyclerView, keeps it current, and opens a booking screen.
 * In onActivityCreated the fragment fetches live RealmResults from ADLDataManager, builds the
 * adapter around them, registers a change listener, and then asks the manager to refresh. Each
 * later change in the results is copied out of Realm and pushed into the adapter, and
 * onDestroyView unregisters that listener. The booking button passes on the followed flight's
 * departure time when one is set.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.adapter.ParkingsAdapter;
import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoParking;
import ch.norberen.ui.InsetDivider;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class ParkingFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private RealmResults<PojoParking> mParkingList;
    private ParkingsAdapter mAdapter;
    private RelativeLayout mBookingButton;
    /**
     * Runs on every change to mParkingList. copyFromRealm turns the live results into detached
     * objects, and try-with-resources closes the Realm used for the copy. It dereferences
     * mAdapter, so it must not be registered before setUpRecyclerView has run.
     */
    private final RealmChangeListener<RealmResults<PojoParking>> mParkingListener = results -> {
        try (Realm realm = Realm.getDefaultInstance()) {
            mAdapter.setParentList(realm.copyFromRealm(results), true);
        }
    };

    /**
     * Use this factory method to create a new instance of
     * fragment ParkingFragment
     *
     * @return A new instance of fragment ParkingFragment.
     */
    public static ParkingFragment newInstance() {
        // The arguments are an empty Bundle, and nothing reads a value from them.
        ParkingFragment fragment = new ParkingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ParkingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parking, container, false);
        mRecyclerView = view.findViewById(R.id.list_parking);
        mBookingButton = view.findViewById(R.id.button_reserve);
        return view;
    }

    /**
     * {@inheritDoc}
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Set parking adapter;
     */
    private void setUpRecyclerView() {
        InsetDivider divider = new InsetDivider.Builder(getActivity())
                .orientation(LinearLayoutManager.VERTICAL)
                .dividerHeight(getActivity().getResources().
                        getDimensionPixelSize(R.dimen.divider_height))
                .color(getActivity().getResources().
                        getColor(R.color.color_divider))
                .insets(getActivity().getResources().
                        getDimensionPixelSize(R.dimen.divider_inset), 0)
                .overlay(true).build();

        // The adapter is built from mParkingList, so this must run after the list is loaded in
        // onActivityCreated.
        mAdapter = new ParkingsAdapter(getActivity(), mParkingList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters here. The results are loaded, then the adapter is created, then the
        // listener is attached, and only then is a refresh requested, so changes coming from that
        // refresh reach an adapter that already exists.
        super.onActivityCreated(savedInstanceState);

        //load parking data from db
        mParkingList = ADLDataManager.getInstance().getParkingList();
        //update recyclerView
        setUpRecyclerView();
        //add change listener to adapter
        mParkingList.addChangeListener(mParkingListener);
        //refresh parking data
        ADLDataManager.getInstance().refreshParkingsData(null);

        //set button listener
        mBookingButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), BookingActivity.class);
            long departure = ADLDataManager.getInstance().getFollowedFlightDepartureTime();
            // A departure of 0 is treated as no followed flight, and BookingActivity then opens
            // with no extras.
            if (departure != 0) {
                intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", false);
                intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", departure);
            }
            startActivity(intent);
        });

    }

    @Override
    public void onDestroyView() {
        // The list is null if the view is destroyed before onActivityCreated loaded it. Otherwise,
        // removing the listener stops it from touching the adapter after the view is gone.
        if (mParkingList != null) {
            mParkingList.removeChangeListener(mParkingListener);
        }
        super.onDestroyView();
    }

}

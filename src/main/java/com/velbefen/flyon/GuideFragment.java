/*
 * Shows a guide menu whose five buttons each open another screen. Four open PoiActivity with a
 * poi_type extra for shops, hostels, services or restaurants, and the fifth opens MapsActivity.
 * Views are looked up in onCreateView and their click listeners are attached in onActivityCreated,
 * which relies on the fields being set by then. The host is cast to MainActivity for the toolbar
 * and to ADLActivity for analytics.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public class GuideFragment extends Fragment {

    private LinearLayout mShopButton;
    private LinearLayout mHostelButton;
    private LinearLayout mRestoButton;
    private LinearLayout mServicesButton;
    private LinearLayout mMapButton;

    /**
     * The bundle is left empty; no values are read from it.
     */
    public static GuideFragment newInstance() {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public GuideFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_guide, container, false);
        Toolbar toolbar = root.findViewById(R.id.my_toolbar);
        ((MainActivity) getActivity()).setToolbar(toolbar);
        ((MainActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.title_guide));

        // Enabling the options menu makes onCreateOptionsMenu add the guide toolbar buttons.
        setHasOptionsMenu(true);

        mShopButton = root.findViewById(R.id.shop_button);
        mHostelButton = root.findViewById(R.id.hostel_button);
        mRestoButton = root.findViewById(R.id.resto_button);
        mServicesButton = root.findViewById(R.id.services_button);
        mMapButton = root.findViewById(R.id.map_button);

        return root;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The four POI listeners build the same intent and differ only in the poi_type value,
        // which tells PoiActivity which category to show.
        mShopButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PoiActivity.class);
            intent.putExtra("poi_type", PoiActivity.SHOP);
            getActivity().startActivity(intent);
        });

        mHostelButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PoiActivity.class);
            intent.putExtra("poi_type", PoiActivity.HOSTEL);
            getActivity().startActivity(intent);
        });

        mServicesButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PoiActivity.class);
            intent.putExtra("poi_type", PoiActivity.SERVICES);
            getActivity().startActivity(intent);
        });

        mRestoButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PoiActivity.class);
            intent.putExtra("poi_type", PoiActivity.RESTAURANT);
            getActivity().startActivity(intent);
        });

        // The map button opens MapsActivity with no extras.
        mMapButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MapsActivity.class);
            getActivity().startActivity(intent);
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_button_guide, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Search only logs an analytics action, then falls through to the default handling so
            // the item's own behaviour still runs.
            case R.id.action_search:
                ((ADLActivity) getActivity()).sendAction("Guide", "recherche",null);
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is sent on every resume, so returning to this tab counts again.
        if (getActivity() != null) {
            ((ADLActivity) getActivity()).sendAnalyticsScreen("Guide", "GuideFragment");
        }
    }
}

/*
 * Runs the home dashboard: a RecyclerView fed by a view model whose LiveData emits a map from
 * section key to list items. Each emission is flattened into one list in a fixed section order.
 * Along the way, this fragment registers itself as click listener on followed-flight, account and
 * lame items, so taps come back here and open detail, booking, upload, QR or web view screens.
 * Each resume asks the model to refresh its sources and re-attaches the observer. mActivity is
 * held only while attached, and every UI action checks it first.
 */
package com.velbefen.flyon;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.FlexAccountItemConnected;
import ch.norberen.data.flexobject.FlexFollowedFlight;
import ch.norberen.data.flexobject.FlexLameItem;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.ui.LinearLayoutManagerWithSmoothScroller;
import ch.norberen.utils.LamesHelper;
import ch.norberen.viewmodel.DashboardViewModel;

import com.velbefen.flyon.mona.connexion.MonaUploadCabActivity;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.information.MonaInformationActivity;
import com.thefinestartist.finestwebview.FinestWebView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DashboardFragment extends Fragment implements FlexFollowedFlight.OnFlighClickListener, FlexLameItem.OnLameClick, FlexAccountItemConnected.OnOrderItemClickListener {

    private static final String TAG = "DashboardFragment";

    //
    //  CONST
    //

    private static final int TYPE_PARKING = 1;
    /**
     * Together with TYPE_PARKING, these are the order types passed to BottomSheetOrderList when an
     * order group holds more than one entry.
     */
    private static final int TYPE_CUTSTRING = 2;
    private static final int TYPE_LOUNGE = 3;
    private static final int TYPE_RHONEXPRESS = 4;

    /**
     * Keys into the map emitted by the view model, boxed to match its Integer keys. Their numeric
     * order is not the display order; getDashboardItems sets that order.
     */
    private static final Integer TYPE_ALERTE = 20;
    private static final Integer TYPE_FOLLOW = 21;
    private static final Integer TYPE_ACCOUNT = 22;
    private static final Integer TYPE_HEADER = 24;
    private static final Integer TYPE_LAME = 23;

    //
    //  MEMBERS
    //

    private FlexibleAdapter<IFlexible> mAdapter;
    /**
     * Assigned in onCreateView; backToTop checks it for null in case it is called before the view
     * exists.
     */
    private RecyclerView mDashboardRecycler;
    /**
     * Cast from the host in onAttach, so this fragment must be hosted by MainActivity.
     */
    private MainActivity mActivity;

    private DashboardViewModel model;

    //
    //  LIFECYCLE
    //

    public DashboardFragment() {
        super();
    }

    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so callbacks that arrive after detach skip their work instead of touching a
        // stale activity.
        mActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Toolbar
        if (mActivity != null) {
            Toolbar toolbar = view.findViewById(R.id.my_toolbar);
            mActivity.setToolbar(toolbar);
            mActivity.getSupportActionBar().setDisplayUseLogoEnabled(true);
            mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        this.setHasOptionsMenu(true);

        mDashboardRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        model = ViewModelProviders.of(this).get(DashboardViewModel.class);

        // initData needs mDashboardRecycler from onCreateView, so it runs here, once the view
        // exists.
        initData();
        model.setLocation(null);
    }

    /**
     * Called from every onResume. Removing the existing observers first keeps a single observer;
     * otherwise each resume would add one more, and one emission would rebuild the list several
     * times.
     */
    private void setDataListener() {
        Log.d(TAG, "setDataListener: ");
        //data listener
        model.getDataChangedObservable().removeObservers(this.getViewLifecycleOwner());
        model.getDataChangedObservable().observe(this.getViewLifecycleOwner(), itemsMap -> {
            //We want to setup our actions in the UI thread
            if (mActivity != null) {
                mActivity.runOnUiThread(() -> {
                    List<IFlexible> items = getDashboardItems(itemsMap);
                    // After the first emission, the same adapter is updated in place through
                    // updateDataSet. It is reattached only if the recycler no longer holds it.
                    if (mAdapter != null) {
                        mAdapter.updateDataSet(items);
                        if (mDashboardRecycler.getAdapter() != mAdapter) {
                            mDashboardRecycler.setAdapter(mAdapter);
                        }
                    } else {
                        // The first emission creates the adapter, attaches it and turns on sticky
                        // headers.
                        mAdapter = new FlexibleAdapter<>(items);
                        mDashboardRecycler.setAdapter(mAdapter);
                        mAdapter.setStickyHeaders(true);
                    }
                });
            }
        });
    }

    /**
     * Concatenates the sections in display order: alerts, followed flights, account, header, then
     * lames, so a null map yields an empty list. For example, {20:[a], 23:[l1,l2], 21:[f]} gives
     * [a, f, l1, l2].
     */
    private List<IFlexible> getDashboardItems(HashMap<Integer, List<IFlexible>> itemsMap) {
        List<IFlexible> list = new ArrayList<>();
        if (itemsMap != null && itemsMap.get(TYPE_ALERTE) != null) {
            list.addAll(itemsMap.get(TYPE_ALERTE));
        }
        if (itemsMap != null && itemsMap.containsKey(TYPE_FOLLOW)) {
            List<IFlexible> tmpList = itemsMap.get(TYPE_FOLLOW);
            // Listeners are set on each emission because every map can bring new item objects.
            // Items of other classes in the section are added without a listener.
            for (IFlexible item : tmpList) {
                if (item instanceof FlexFollowedFlight) {
                    ((FlexFollowedFlight) item).setListener(this);
                }
            }
            list.addAll(itemsMap.get(TYPE_FOLLOW));
        }

        if (itemsMap != null && itemsMap.containsKey(TYPE_ACCOUNT)) {
            List<IFlexible> tmpList = itemsMap.get(TYPE_ACCOUNT);
            for (IFlexible item : tmpList) {
                if (item instanceof FlexAccountItemConnected) {
                    ((FlexAccountItemConnected) item).setOnOrderClickListener(this);
                }
            }
            list.addAll(itemsMap.get(TYPE_ACCOUNT));
        }
        if (itemsMap != null && itemsMap.containsKey(TYPE_HEADER)) {
            list.addAll(itemsMap.get(TYPE_HEADER));
        }
        if (itemsMap != null && itemsMap.containsKey(TYPE_LAME)) {
            List<IFlexible> tmpList = itemsMap.get(TYPE_LAME);
            // Unlike the other sections, every lame entry is cast without a type check, so this
            // list must hold only FlexLameItem objects.
            for (IFlexible item : tmpList) {
                ((FlexLameItem) item).setOnLameClickListener(this);
            }
            list.addAll(itemsMap.get(TYPE_LAME));
        }
        return list;
    }
    //
    //  INITIALIZATION
    //

    private void initData() {
        if (mActivity != null) {
            // Only the layout manager is set here; the adapter comes from the first data emission
            // in setDataListener.
            LinearLayoutManagerWithSmoothScroller manager = new LinearLayoutManagerWithSmoothScroller(mActivity);
            mDashboardRecycler.setLayoutManager(manager);
        }
    }

    public void backToTop() {
        if (mDashboardRecycler == null) {
            return;
        }
        // Scrolls back to the first row using the manager's smooth scroller.
        mDashboardRecycler.smoothScrollToPosition(0);
    }

    //
    //  LIFECYCLE
    //

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the toolbar buttons for this screen; only the settings item is handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.toolbar_button_news, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            if (mActivity != null) {
                mActivity.runOnUiThread(() -> {
                    Intent settings = new Intent(mActivity, SettingsActivity.class);
                    mActivity.startActivity(settings);
                });
            }
            // The settings item is reported as consumed even when the fragment is detached and
            // nothing opens.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        if (mActivity != null) {
            mActivity.sendAnalyticsScreen("Accueil","DashboardFragment");
        }
        if (model != null && mActivity != null) {
            // Asks the model to refresh each dashboard source from the current activity. The map
            // observed in setDataListener then carries the new items.
            model.setAlerteLiveData(mActivity);
            model.setFollowLiveData(mActivity);
            model.setAccountLiveData(mActivity);
            model.refreshLames();
            Log.d(TAG, "Dashboard onResume: ");
        }

        super.onResume();
        // Resets a shared animation flag on the data manager singleton each time the dashboard
        // comes back on screen.
        ADLDataManager.getInstance().setMonaLameAnimationState(false);
        // The observer is attached after super.onResume, by which point the view lifecycle owner
        // used in setDataListener exists.
        setDataListener();
    }

    //
    //  ITEMS CLICK
    //

    @Override
    public void onFlightClick(String flighStamp) {
        // Opens flight details for the stamp with a slide-up transition. A null stamp or a
        // detached fragment does nothing.
        if (mActivity != null) {
            if (flighStamp != null) {
                Intent intent = new Intent(mActivity, FlightDetailActivity.class);
                intent.putExtra("flight_stamp", flighStamp);
                startActivity(intent);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
            }
        }
    }

    @Override
    public void onMonaFlightClick(String flighStamp) {
        // Uses the same stamp extra as onFlightClick but opens the follow-flight screen, with the
        // default transition.
        if (mActivity != null) {
            if (flighStamp != null) {
                Intent intent = new Intent(mActivity, MonaFollowFlightActivity.class);
                intent.putExtra("flight_stamp", flighStamp);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onUploadCabClick() {
        if (mActivity != null) {
            Intent uploadIntent = new Intent(mActivity, MonaUploadCabActivity.class);
            // Marks the upload screen as opened from the home page.
            uploadIntent.putExtra("ARG_FROM_HOME_PAGE", true);
            startActivity(uploadIntent);
        }
    }

    @Override
    public void onAppAgentInfoClick() {
        if (mActivity != null) {
            // The stamp comes from the shared data manager rather than the clicked item, and the
            // temporary page is set there before the screen starts.
            String flightStamp = ADLDataManager.getInstance().getEnrollmentFlightStamp();
            ADLDataManager.getInstance().setTemporaryPage(1);
            Intent infoIntent = new Intent(mActivity, MonaFollowFlightActivity.class);
            infoIntent.putExtra("flight_stamp", flightStamp);
            startActivity(infoIntent);
        }
    }

    @Override
    public void onLameClick(int type, String url) {
        // Dispatches on LamesHelper type ids. Any unmatched type, or any type while detached,
        // falls through to showWebView, which itself does nothing when detached.
        if (mActivity != null && type == LamesHelper.PARKING.id) {
            final Intent intent = new Intent(mActivity, BookingActivity.class);

            long timestamp = ADLDataManager.getInstance().getFollowedFlightDepartureTime();
            // A zero timestamp is treated as no known departure, so booking then starts without
            // the flight extras.
            if (timestamp != 0L) {
                intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", false);
                intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", timestamp);
            }
            startActivity(intent);
        }
        else if (mActivity != null && type == LamesHelper.CHATBOT.id) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/100000000000"));
            // Tries the external deep link first. If no installed app handles it, startActivity
            // throws, and the lame's own url is opened in a browser instead.
            try {
                mActivity.startActivity(intent);
            } catch (Exception e) {
                final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mActivity.startActivity(i);
            }
        }
        else if (mActivity != null && type == LamesHelper.MONA.id) {
            Intent intent = new Intent(mActivity, MonaInformationActivity.class);
            startActivity(intent);
        } else {
            showWebView(url);
        }
    }

    private void showWebView(String url) {
        if (mActivity != null) {
            // Same browser styling as BottomSheetOrderList.showWebView, built on the held activity
            // instead of getActivity.
            final FinestWebView.Builder builder = new FinestWebView.Builder(mActivity);
            builder
                    .iconDefaultColorRes(R.color.color_secondary)
                    .showIconBack(true)
                    .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                    .titleColorRes(R.color.color_secondary)
                    .urlColorRes(R.color.color_secondary)
                    .stringResRefresh(R.string.adl_refresh)
                    .stringResShareVia(R.string.adl_share)
                    .stringResCopyLink(R.string.adl_copy_link)
                    .stringResOpenWith(R.string.adl_open_with)
                    .titleFont(mActivity.getString(R.string.FontUbuntuMedium))
                    .showUrl(false)
                    .urlFont(mActivity.getString(R.string.FontUbuntuRegular))
                    .titleDefault(mActivity.getString(R.string.app_name))
                    .showSwipeRefreshLayout(false)
                    .show(url);
        }
    }

    @Override
    public void onParkingClick(List<PojoOrderInfo> infos) {
        // A null or empty list does nothing. Exactly one entry opens its QR screen directly with
        // that entry's stamp, and more than one opens the list sheet for parking orders. For
        // example, three infos show the TYPE_PARKING sheet.
        if (infos != null && infos.size() > 0) {
            if (infos.size() > 1) {
                showBottomSheetBookLayout(TYPE_PARKING);
            } else {
                if (mActivity != null) {
                    final Intent intent = new Intent(mActivity, QROrderActivity.class);
                    intent.putExtra("extra_info_order_json", infos.get(0).getStamp());
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                }
            }
        }
    }

    @Override
    public void onCutStringClick(List<PojoOrderInfo> infos) {
        // Same rule as onParkingClick, with the TYPE_CUTSTRING sheet for several entries.
        if (infos != null && infos.size() > 0) {
            if (infos.size() > 1) {
                showBottomSheetBookLayout(TYPE_CUTSTRING);
            } else {
                if (mActivity != null) {
                    final Intent intent = new Intent(mActivity, QROrderActivity.class);
                    intent.putExtra("extra_info_order_json", infos.get(0).getStamp());
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                }
            }
        }
    }

    @Override
    public void onLoungeClick(List<PojoOrderInfo> infos) {
        // Same rule as onParkingClick, with the TYPE_LOUNGE sheet for several entries.
        if (infos != null && infos.size() > 0) {
            if (infos.size() > 1) {
                showBottomSheetBookLayout(TYPE_LOUNGE);
            } else {
                if (mActivity != null) {
                    final Intent intent = new Intent(mActivity, QROrderActivity.class);
                    intent.putExtra("extra_info_order_json", infos.get(0).getStamp());
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                }
            }
        }
    }

    @Override
    public void onRhonexpressClick(List<PojoOrderInfo> infos) {
        // Same rule as onParkingClick, with the TYPE_RHONEXPRESS sheet for several entries.
        if (infos != null && infos.size() > 0) {
            if (infos.size() > 1) {
                showBottomSheetBookLayout(TYPE_RHONEXPRESS);
            } else {
                if (mActivity != null) {
                    final Intent intent = new Intent(mActivity, QROrderActivity.class);
                    intent.putExtra("extra_info_order_json", infos.get(0).getStamp());
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                }
            }
        }
    }

    public void showBottomSheetBookLayout(int type) {
        if (mActivity != null) {
            BottomSheetOrderList bottomSheet = BottomSheetOrderList.newInstance(type);
            // Shown through the activity's fragment manager, not this fragment's child manager.
            // getTag on a fragment not yet added returns null, so the sheet is shown without a
            // tag.
            bottomSheet.show(mActivity.getSupportFragmentManager(), bottomSheet.getTag());
        }
    }
}

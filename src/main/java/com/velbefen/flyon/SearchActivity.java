/*
 * Runs a live search: every text change sends the current query, together with a random session
 * string, to ADLDataManager.search. The result sections are flattened into flexible items and
 * loaded into a FlexibleAdapter with sticky headers. The screen switches between three states by
 * view alpha and toolbar styling: a tutorial overlay, an empty-result message and the result list.
 * A loading view appears on each change and is hidden once the data manager's search queue is
 * empty. Clicks on flights, POIs, news and parkings are received through listener interfaces and
 * open the matching screen.
 */
package com.velbefen.flyon;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.SearchItemFlight;
import ch.norberen.data.flexobject.SearchItemNews;
import ch.norberen.data.flexobject.SearchItemParkings;
import ch.norberen.data.flexobject.SearchItemPoi;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoNews;
import ch.norberen.data.pojo.PojoParking;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.data.pojo.PojoSearchSection;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.databinding.ActivitySearchBinding;
import com.pitt.loadingview.library.LoadingView;
import com.thefinestartist.finestwebview.FinestWebView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends ADLActivity implements
        SearchItemPoi.OnSearchPoiClickListener,
        SearchItemFlight.OnSearchFlightClickListener,
        SearchItemNews.OnSearchNewsClickListener,
        SearchItemParkings.OnSearchParkingClickListener {

    /**
     * The 62 characters from which randomString draws each character uniformly.
     */
    static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * A single SecureRandom shared by all instances for session strings.
     */
    static SecureRandom rnd = new SecureRandom();
    private static final int VINCI_LOGO = R.drawable.ic_powered_vinci;
    private static final int VINCI_LOGO_WHITE = R.drawable.ic_powered_vinci_white;
    private static final int LYON_LOGO = R.drawable.ic_lyon;
    private static final int LYON_LOGO_WHITE = R.drawable.ic_lyon_white;
    private static final int RC_CALL = 43;
    //Search result
    private List<IFlexible> mItems;
    private Toolbar toolbar;
    private ImageView lyonLogo, vinciLogo;
    /**
     * The last text seen by onTextChanged.
     */
    private CharSequence mSText;
    private RecyclerView mSearchResults;
    private EditText mSearchText;
    private FlexibleAdapter<IFlexible> mAdapter;
    /**
     * Set once in onCreate and passed with every query, so all searches from one screen share the
     * same session.
     */
    private String mSessionString;
    private Handler mHandlerSearch;
    private Runnable mSearchRunnable;

    //Location
    private Location mLastLocation;
    /**
     * Every change issues a search for the whole current text and then shows the loading view.
     * Several searches can be in flight at once; each callback replaces the list with its own
     * results.
     */
    public final TextWatcher searchChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mSText = s;
            search(mSText.toString());
            showLoadingView();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new screen gets a 32-character session string.
        mSessionString = randomString(32);

        setStatusBarColor();
        getWindow().setBackgroundDrawableResource(R.drawable.background_img_search);
        // These refreshes pass null callbacks, so they run without this screen waiting on or
        // reacting to their result.
        ADLDataManager.getInstance().refreshNewsData(null);
        ADLDataManager.getInstance().refreshParkingsData(null);
        ADLDataManager.getInstance().refreshPoisData(null);

        // Must come before the findViewById calls below, which need this layout inflated.
        ActivitySearchBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mBinding.setActivity(this);


        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        lyonLogo = (ImageView) findViewById(R.id.search_toolbar_lyon_logo);
        vinciLogo = (ImageView) findViewById(R.id.search_toolbar_vinci_logo);
        mSearchResults = mBinding.searchRecyclerView;
        mSearchText = mBinding.searchEditText;

        setToolbar(toolbar);
        // Relies on setToolbar having installed an action bar; there is no null check here, unlike
        // in the search callbacks.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ico_back_arrow);
        getSupportActionBar().setTitle(" ");

        // Start state: empty view hidden, tutorial visible with a transparent toolbar, loading
        // hidden. The adapter is created last, before any text change can trigger a search
        // callback.
        setEmptyViewText(null);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mSearchText, InputMethodManager.SHOW_IMPLICIT);
        //visual search tutorial

        setTutoView();
        hideLoadingView();
        setListView();
    }

    private void setListView() {

        // Starts with no items; the activity is passed to the adapter as its listener object.
        mAdapter = new FlexibleAdapter<>(null, this);
        mAdapter.setStickyHeaders(true).setDisplayHeadersAtStartUp(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_search_list);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        mSearchResults.setLayoutManager(mLayoutManager);
        mSearchResults.addItemDecoration(itemDecoration);
        mSearchResults.setAdapter(mAdapter);
        mAdapter.setStickyHeaders(true);
        mSearchResults.setItemAnimator(new DefaultItemAnimator());
    }

    private void showLoadingView() {
        ((LoadingView) findViewById(R.id.loading_view)).setVisibility(View.VISIBLE);
    }


    private void hideLoadingView() {
        ((LoadingView) findViewById(R.id.loading_view)).setVisibility(View.INVISIBLE);
    }

    private void setTutoView() {


        // The tutorial is toggled by alpha only, so the view stays in the layout when hidden.
        findViewById(R.id.tuto_view).setAlpha(1);
        setEmptyViewText(null);
        setToolbarColors(false);

    }

    private void stopTutoAndHide() {

        findViewById(R.id.tuto_view).setAlpha(0);
        setToolbarColors(true);

    }


    private void setToolbarColors(boolean is_colored) {

        // A colored toolbar uses the primary color with the normal logos; otherwise the toolbar is
        // transparent with the white logos drawn over the background.
        int _color = is_colored ? R.color.color_primary : android.R.color.transparent;
        int _lyon = is_colored ? LYON_LOGO : LYON_LOGO_WHITE;
        int _vinci = is_colored ? VINCI_LOGO : VINCI_LOGO_WHITE;

        toolbar.setBackgroundColor(getResources().getColor(_color));

        Drawable newlogo = ContextCompat.getDrawable(this, _lyon);
        if (newlogo != null) {
            this.lyonLogo.setImageDrawable(newlogo);
        }
        newlogo = ContextCompat.getDrawable(this, _vinci);
        if (newlogo != null) {
            this.vinciLogo.setImageDrawable(newlogo);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * For example, len 32 builds 32 characters, each picked by nextInt(62) from ALPHABET.
     */
    private String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(ALPHABET.charAt(rnd.nextInt(ALPHABET.length())));
        return sb.toString();
    }

    /**
     * A non-empty query shows the message formatted with that query and hides the tutorial. A null
     * or empty query only hides the empty view and leaves the tutorial as it is.
     */
    private void setEmptyViewText(String query) {
        View mEmptyView = findViewById(R.id.empty_view_search);
        if (query != null && query.length() > 0) {

            stopTutoAndHide();

            ((TextViewCustom) findViewById(R.id.empty_text)).setText(
                    getString(R.string.empty_search_result_text, query));

            mEmptyView.setAlpha(1);
            // stopTutoAndHide has just colored the toolbar; this reverts it to transparent with
            // white logos for the empty state.
            setToolbarColors(false);
        } else {
            mEmptyView.setAlpha(0);
        }

    }

    public void search(String query) {

        final Context _context = this;
        ADLDataManager.getInstance().search(query, mSessionString, new ADLDataManager.SearchCallback() {

            @Override
            public void onSuccess(final List<PojoSearchSection> sections, boolean hasTuto) {
                // A fresh list for every response. Within each section, flights come first, then
                // POIs, then news, then parkings.
                mItems = new ArrayList<>();
                for (PojoSearchSection section : sections) {
                    //TODO positionner les poi flights etc par ordre alphabétique en fonction de la query
                    mItems.addAll(section.getListItemFlight(_context, SearchActivity.this));
                    mItems.addAll(section.getListItemPoi(_context, SearchActivity.this, mLastLocation));
                    mItems.addAll(section.getListItemNews(_context, SearchActivity.this));
                    mItems.addAll(section.getListItemParkings(_context, SearchActivity.this));
                }


                runOnUiThread(() -> {
                    // The loading view is hidden only when no other search is queued, so it stays
                    // up while later keystrokes are still pending.
                    if (ADLDataManager.getInstance().getSearchQueueSize() == 0) {
                        hideLoadingView();
                    }

                    // Results for an empty query are discarded, so clearing the field empties the
                    // list.
                    if (query.length() == 0) { // clear items when the query is empty
                        mItems.clear();
                    }

                    mAdapter.updateDataSet(mItems);
                    mAdapter.setStickyHeaders(true).setDisplayHeadersAtStartUp(true);

                    // Three outcomes. No items and no tutorial shows the empty message. hasTuto
                    // shows the tutorial even when there are items. Anything else shows the list
                    // with a colored toolbar and the blue arrow. For example, an empty query with
                    // hasTuto false clears the items, enters the first branch, and
                    // setEmptyViewText("") keeps the empty view hidden.
                    if (mItems.size() <= 0 && !hasTuto) {


                        stopTutoAndHide();

                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ico_back_arrow);
                        }
                        setEmptyViewText(query);


                    } else if (hasTuto) {


                        setTutoView();

                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ico_back_arrow);
                        }
                        setEmptyViewText(null);


                    } else {
                        setEmptyViewText(null);
                        stopTutoAndHide();
                        setToolbarColors(true);

                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_blue);
                        }

                    }


                });


            }

            @Override
            public void onError() {

                runOnUiThread(() -> {
                    if (ADLDataManager.getInstance().getSearchQueueSize() == 0) {
                        hideLoadingView();
                    }
                    // On error, a non-empty query shows the empty message; an empty or null query
                    // brings back the tutorial.
                    if (query != null && query.length() > 0) {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ico_back_arrow);
                        }
                        setEmptyViewText(query);

                    } else {

                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ico_back_arrow);
                        }
                        setEmptyViewText(null);
                        //display tuto in case we don't have search string to display
                        setTutoView();


                    }

                    // mItems is null until the first successful response. Clearing it empties the
                    // results that are still displayed.
                    if (mItems != null && mAdapter != null) {
                        mItems.clear();
                        mAdapter.updateDataSet(mItems);
                        mAdapter.setStickyHeaders(true).setDisplayHeadersAtStartUp(true);
                    }
                });
            }
        });


    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow goes through onBackPressed, the same as the system back key.
                onBackPressed();
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("Recherche", "SearchActivity");
    }

    @Override
    public void onSearchPoiSelected(PojoPoi poi) {

        Intent mIntent = new Intent(this, PoiDetailActivity.class);
        // The POI stamp is passed under the "stamp_shop" key.
        mIntent.putExtra("stamp_shop", poi.getStamp());
        startActivity(mIntent);
    }

    @Override
    public void onSearchFlightSelected(PojoFlight flight) {


        Intent mIntent = new Intent(this, FlightDetailActivity.class);
        // The flight code is passed under the "flight_stamp" key, and the detail screen slides in
        // from the bottom.
        mIntent.putExtra("flight_stamp", flight.getCode());
        startActivity(mIntent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.none);


    }

    @Override
    public void onSearchNewsSelected(PojoNews news) {
        // Opens the news URL in an in-app web view styled with the app's colors, fonts and
        // strings, with swipe-to-refresh turned off.
        new FinestWebView.Builder(SearchActivity.this).iconDefaultColorRes(R.color.color_secondary)
                .showIconBack(true)
                .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                .titleColorRes(R.color.color_secondary)
                .urlColorRes(R.color.color_secondary)
                .stringResRefresh(R.string.adl_refresh)
                .stringResShareVia(R.string.adl_share)
                .stringResCopyLink(R.string.adl_copy_link)
                .stringResOpenWith(R.string.adl_open_with)
                .titleFont(getString(R.string.FontUbuntuMedium))
                .urlFont(getString(R.string.FontUbuntuRegular))
                .titleDefault(getString(R.string.app_name))
                .showSwipeRefreshLayout(false)
                .show(news.getUrl());
    }

    @Override
    public void onSearchParkingLocationSelected(PojoParking parking) {
        Intent intent = new Intent(this, MapsActivity.class);
        // The map screen receives the parking's stamp.
        intent.putExtra("stamp_parking", parking.getStamp());
        startActivity(intent);

    }

    @Override
    public void onSearchParkingBookingSelected() {
        Intent intent = new Intent(this, BookingActivity.class);

        long flightDepartureTime = ADLDataManager.getInstance().getFollowedFlightDepartureTime();
        // A departure time of 0 means there is no followed flight. Only when one exists does the
        // booking screen receive the false flag and the departure time.
        if (flightDepartureTime != 0) {
            intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", false);
            intent.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", flightDepartureTime);
        }

        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any pending search runnable when both the handler and the runnable are set.
        if (mHandlerSearch != null && mSearchRunnable != null) {
            mHandlerSearch.removeCallbacks(mSearchRunnable);
        }
    }
}

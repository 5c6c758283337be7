/*
 * Lists points of interest of one type in tabbed pages and lets the user filter them by terminal.
 * The type index arrives as an intent extra and chooses the toolbar title, the pager adapter's
 * content and the analytics screen name. Selecting an item opens PoiDetailActivity with that
 * item's stamp. The filter action shows a popup that is built on first use and reused afterwards,
 * and its three choices act as a single selection passed to the pager adapter.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.adapter.PoiPagerAdapter;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.ui.AkTabLayout;
import ch.norberen.ui.CheckableTextViewCustom;
import ch.norberen.utils.Utilities;

public class PoiActivity extends ADLActivity {

    /**
     * Intent extra key whose int value must be one of the type indices below.
     */
    public static final String SHOP_TYPE = "poi_type";

    /**
     * Type indices, each used directly as a position in the guide_type string array and in
     * PojoPoi.DATA_INDEX, so both arrays must follow the order shop 0, restaurant 1, services 2,
     * hostel 3.
     */
    public static int RESTAURANT = 1;
    public static int SERVICES = 2;
    public static int SHOP = 0;
    public static int HOSTEL = 3;


    private ViewPager vViewPager;
    private AkTabLayout vTabLayout;

    private PoiPagerAdapter mPoiViewAdapter;
    private int mShopeType;

    private PopupWindow popupWindow;
    private ImageButton mFilterView;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        setStatusBarColor();

        Intent intent = getIntent();
        // Read before setMyToolbar, which indexes arrays with this value and builds the pager from
        // it, so a caller must supply a valid index.
        mShopeType = intent.getIntExtra(SHOP_TYPE, -1);
        setMyToolbar();

    }


    private void setMyToolbar() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setToolbar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_blue);

        String[] types = getResources().getStringArray(R.array.guide_type);
        String title = types[mShopeType];
        setToolbarTitle(title);
        setViewPager();
    }

    private void setViewPager() {
        vViewPager = findViewById(R.id.shop_pager);
        vTabLayout = findViewById(R.id.shop_tabs);
        mPoiViewAdapter = new PoiPagerAdapter(this, mShopeType);
        // Receives the stamp of the selected item and forwards it under
        // PoiDetailActivity.STAMP_SHOP, where the detail screen uses it to look the item up.
        mPoiViewAdapter.setOnItemClickListener(stamp -> {
            Intent intent = new Intent(PoiActivity.this, PoiDetailActivity.class);
            intent.putExtra(PoiDetailActivity.STAMP_SHOP, stamp);
            startActivity(intent);
        });
        vViewPager.setAdapter(mPoiViewAdapter);
        // The tabs are built from the pager's adapter, so the adapter is set on the pager first.
        vTabLayout.setupWithViewPager(vViewPager);
    }

    public PopupWindow popupDisplay() {

        // The popup and its content view are created once, and later calls return the same window,
        // so the checked state and the adapter's filter carry over between openings.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.filter_poi_layout, null);
                CheckableTextViewCustom filterT1 = view.findViewById(R.id.check_t1);
                CheckableTextViewCustom filterT2 = view.findViewById(R.id.check_t2);
                CheckableTextViewCustom filterT3 = view.findViewById(R.id.check_t3);


                // Shared by all three options to keep them exclusive. Checking T2, for example,
                // unchecks T1 and T3 and sets the filter to "T2", while unchecking the active
                // option sets the filter to null. In both cases the adapter is redrawn and the
                // popup closes.
                CheckableTextViewCustom.OnCheckListener listener = (callerView, checked) -> {
                    if (checked) {
                        if (filterT1.getId() == callerView.getId()) {
                            filterT2.setChecked(false);
                            filterT3.setChecked(false);
                            mPoiViewAdapter.setFilterTerminal("T1");
                        } else if (filterT2.getId() == callerView.getId()) {
                            filterT1.setChecked(false);
                            filterT3.setChecked(false);
                            mPoiViewAdapter.setFilterTerminal("T2");
                        } else if (filterT3.getId() == callerView.getId()) {
                            filterT1.setChecked(false);
                            filterT2.setChecked(false);
                            mPoiViewAdapter.setFilterTerminal("T3");
                        }

                    } else {
                        mPoiViewAdapter.setFilterTerminal(null);
                    }
                    mPoiViewAdapter.notifyDataSetChanged();
                    Handler handler = new Handler();
                    // The popup is dismissed 200 ms after the choice, on the looper of the thread
                    // that ran the listener, rather than at once.
                    handler.postDelayed(() -> popupWindow.dismiss(), 200);
                };
                filterT1.setOnCheckListener(listener);
                filterT2.setOnCheckListener(listener);
                filterT3.setOnCheckListener(listener);
            }

            // Focusable makes the popup take input focus while it is shown.
            popupWindow.setFocusable(true);
            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setContentView(view);
            popupWindow.setBackgroundDrawable(null);
        }
        return popupWindow;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_button_shop, menu);
        mFilterView = (ImageButton) menu.findItem(R.id.action_filter).getActionView();
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_filter:
                PopupWindow window = popupDisplay();
                // Anchored to the filter action view and shifted by Utilities.dip2px(this, 10) on
                // both axes; negative offsets move a drop-down toward the top left.
                window.showAsDropDown(findViewById(R.id.action_filter),
                        -Utilities.dip2px(this, 10),
                        -Utilities.dip2px(this, 10));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mShopeType also serves as the index into PojoPoi.DATA_INDEX for the screen name.
        sendAnalyticsScreen("Guide liste " + PojoPoi.DATA_INDEX[mShopeType], "PoiActivity");
    }
}

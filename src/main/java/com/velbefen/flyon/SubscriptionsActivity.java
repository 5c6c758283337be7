/*
 * Shows the user's subscriptions as ViewPager pages with a tab bar, fed by a live Realm query from
 * the data manager. getSubData renders the current results and registers a change listener that
 * passes each later update to the same adapter. onDestroy removes that listener. The window gets a
 * translucent status bar with a transparent color, and a saved screen brightness, if any, is
 * written back on pause.
 */
package com.velbefen.flyon;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.adapter.SubsPagerAdapter;
import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoSubscription;
import ch.norberen.ui.SimpleTabBar;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class SubscriptionsActivity extends ADLActivity {

    private ViewPager mViewPager;
    private SimpleTabBar mTabBar;
    private SubsPagerAdapter adapter;
    /**
     * Kept so onDestroy can detach the listener from the same results object it was added to.
     */
    private RealmResults<PojoSubscription> mSubsList;
    private RealmChangeListener<RealmResults<PojoSubscription>> mSubsListener;
    /**
     * -1 marks that no brightness has been saved. setHightBrightness with saveBright true stores
     * the window's value here, and onPause writes it back.
     */
    private float mSavedBright = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscriptions);
        mViewPager = findViewById(R.id.viewpager);
        mTabBar = findViewById(R.id.tabbar);
        setStatusBarColor();
        setMyToolbar();
        getSubData();
    }


    private void getSubData() {

        RealmResults<PojoSubscription> list = ADLDataManager.getInstance().getSubsList();
        // Draws once with the current results before the listener exists; the listener fires only
        // on later changes.
        setViewPager(list);
        mSubsList = list;
        mSubsListener = subscriptions -> setViewPager(subscriptions);
        list.addChangeListener(mSubsListener);
    }

    private void setViewPager(RealmResults<PojoSubscription> list) {
        // The adapter is built only once, with the tab bar linked and page 0 selected. Later calls
        // only pass the new results to adapter.setData.
        if (adapter == null) {
            adapter = new SubsPagerAdapter(SubscriptionsActivity.this, getSupportFragmentManager(), list);
            mViewPager.setAdapter(adapter);
            mTabBar.setupWithViewPager(mViewPager);
            mTabBar.selectTab(0, mViewPager);
            mViewPager.setCurrentItem(0);
        } else {
            adapter.setData(list);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    /***
     * ON ITEM SELECTED
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Toolbar
     */
    private void setMyToolbar() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setToolbar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icone_back_arrow_gray);
        setToolbarTitle("");
        // Runs after the setStatusBarColor call in onCreate, so the window's status bar color is
        // set to transparent after that call.
        themeNavAndStatusBar(this);
    }


    public void themeNavAndStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the exit animation with a slide down. It must come after super.onBackPressed,
        // which finishes the activity.
        overridePendingTransition(R.anim.none, R.anim.slide_out_down);
    }

    private void setHightBrightness(float bright, boolean saveBright) {
        WindowManager.LayoutParams layout = getWindow().getAttributes();

        if (saveBright)
            mSavedBright = layout.screenBrightness;
        // screenBrightness, from 0 to 1, affects only this window; the system brightness setting
        // is unchanged.
        layout.screenBrightness = bright;
        getWindow().setAttributes(layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("subsciption", "SubscriptionsActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Restores without saving again, so mSavedBright keeps the first saved value across
        // repeated pauses.
        if (mSavedBright != -1)
            setHightBrightness(mSavedBright, false);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so that no Realm update reaches the adapter of a
        // destroyed activity.
        if (mSubsList != null && mSubsListener != null)
            mSubsList.removeChangeListener(mSubsListener);
        super.onDestroy();
    }
}

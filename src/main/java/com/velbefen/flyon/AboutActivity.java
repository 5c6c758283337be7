/*
 * Builds the About screen. After the toolbar is set up, four social network entries are built from
 * string and drawable resources, and each one is inflated into a row appended to the button
 * container in list order. Tapping a row opens that entry's URL in an in-app web view that uses
 * the app's colours, fonts and slide animations. The toolbar back arrow goes through normal back
 * navigation.
 */
package com.velbefen.flyon;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import ch.norberen.ui.TextViewCustom;

import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;

public class AboutActivity extends ADLActivity {

    /**
     * Holds the data for one social row: the title and description shown, a drawable resource id
     * for the icon, and the URL opened on tap.
     */
    public class SocialData {
        public String desc;
        public String title;
        public String url;
        public int resIco;

        public SocialData(String title, String desc, int resIco, String url) {
            this.desc = desc;
            this.title = title;
            this.url = url;
            this.resIco = resIco;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setStatusBarColor();
        setMyToolbar();
        setSocialList();
    }

    /**
     * The order of the add calls is the on-screen order of the rows. Each entry reads its title,
     * description and URL from its own string resources.
     */
    private void setSocialList() {
        ArrayList<SocialData> socialList;
        socialList = new ArrayList<>();
        socialList.add(new SocialData(getString(R.string.facebook), getString(R.string.facebook_desc), R.drawable.facebook_ico, getString(R.string.facebook_url)));
        socialList.add(new SocialData(getString(R.string.twitter), getString(R.string.twitter_desc), R.drawable.twitter_ico, getString(R.string.twitter_url)));
        socialList.add(new SocialData(getString(R.string.instagram), getString(R.string.instagram_desc), R.drawable.instagram_ico, getString(R.string.instagram_url)));
        socialList.add(new SocialData(getString(R.string.youtube), getString(R.string.youtube_desc), R.drawable.youtube_ico, getString(R.string.youtube_url)));
        LinearLayout layoutContainer;

        layoutContainer = findViewById(R.id.button_container);

        // Each click lambda captures the entry from its own iteration, so every row opens its own
        // URL rather than the last one in the list.
        for (final SocialData aSocialList : socialList) {
            View bouton;
            bouton = getLayoutInflater().inflate(R.layout.item_socialmedia_list, null);
            ((TextViewCustom) bouton.findViewById(R.id.title)).setText(aSocialList.title);
            ((TextViewCustom) bouton.findViewById(R.id.desc)).setText(aSocialList.desc);
            ((ImageView) bouton.findViewById(R.id.imageview)).setImageResource(aSocialList.resIco);
            // A new web view builder is made on every tap. Swipe-to-refresh is turned off, and the
            // app name is set as the default title.
            bouton.setOnClickListener(v -> new FinestWebView.Builder(AboutActivity.this)
                    .iconDefaultColorRes(R.color.color_secondary)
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
                    .show(aSocialList.url));
            // Rows are only appended, so calling setSocialList a second time would add another
            // full set of rows below the first.
            layoutContainer.addView(bouton);
        }
    }

    private void setMyToolbar() {
        Toolbar mToolbar;
        mToolbar = findViewById(R.id.my_toolbar);
        setToolbar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_blue);
        }
        setToolbarTitle(getString(R.string.about));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home arrow is handled here; every other item goes to the base class.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

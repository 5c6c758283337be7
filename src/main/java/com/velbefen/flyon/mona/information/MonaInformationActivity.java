/*
 * Shows an information screen with a title and three paragraphs, each formatted from a string
 * resource with a highlighted phrase inserted and then coloured in the primary colour. The close
 * button goes back. The try button logs an action and opens MainActivity with arg_position set to
 * 1, and the more-info button opens a URL from resources in FinestWebView. A screen analytics
 * event is sent on each onResume.
 */
package com.velbefen.flyon.mona.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.norberen.utils.TextUtils;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.MainActivity;
import com.velbefen.flyon.R;
import com.thefinestartist.finestwebview.FinestWebView;

public class MonaInformationActivity extends ADLActivity {

    private ImageButton         mCloseButton;
    private TextView            mTitle;
    private TextView            mProfilTv;
    private TextView            mAssistanceTv;
    private TextView            mOffersTv;
    private RelativeLayout      mStartMonaButton;
    private RelativeLayout      mMoreInfoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, because findViewById searches this content
        // view.
        setContentView(R.layout.activity_mona_information);

        setupViews();
        setupUIViews();
        setupListeners();
    }

    private void setupViews() {
        mCloseButton = findViewById(R.id.mona_information_close_button);
        mTitle = findViewById(R.id.mona_information_title);
        mProfilTv = findViewById(R.id.mona_information_profil_text);
        mAssistanceTv= findViewById(R.id.mona_information_map_text);
        mOffersTv= findViewById(R.id.mona_information_reduc_text);
        mStartMonaButton = findViewById(R.id.mona_information_try_button);
        mMoreInfoButton = findViewById(R.id.mona_information_more_button);
    }

    private void setupUIViews() {
        setupTitle();
        setupProfilTv();
        setupAssistanceTv();
        setupOffersTv();
    }

    /**
     * The phrase is substituted into the title template and then located again and coloured; it
     * must also appear in the formatted text for the colouring to match.
     */
    private void setupTitle() {
        String monaPart = getResources().getString(R.string.mona_information_mona);
        Spannable information = TextUtils.coloredNestedText(this,
                String.format(getResources().getString(R.string.mona_information_title), monaPart),
                monaPart, R.color.mona_primary_color);
        // The SPANNABLE buffer type keeps the colour span on the displayed text.
        mTitle.setText(information, TextView.BufferType.SPANNABLE);
    }


    /**
     * Builds the text the same way as the title, from the profile template and its highlighted
     * phrase.
     */
    private void setupProfilTv() {
        String redText = getString(R.string.mona_information_profil_red_text);
        Spannable information = TextUtils.coloredNestedText(this,
                String.format(getString(R.string.mona_information_profil_text), redText),
                redText, R.color.mona_primary_color);
        mProfilTv.setText(information, TextView.BufferType.SPANNABLE);
    }

    private void setupAssistanceTv() {
        String redText = getString(R.string.mona_information_assist_red_text);
        Spannable information = TextUtils.coloredNestedText(this,
                String.format(getString(R.string.mona_information_assist_text), redText),
                redText, R.color.mona_primary_color);
        mAssistanceTv.setText(information, TextView.BufferType.SPANNABLE);
    }

    private void setupOffersTv() {
        String redText = getString(R.string.mona_information_offers_red_text);
        Spannable information = TextUtils.coloredNestedText(this,
                String.format(getString(R.string.mona_information_offers_text), redText),
                redText, R.color.mona_primary_color);
        mOffersTv.setText(information, TextView.BufferType.SPANNABLE);
    }

    private void setupListeners() {
        // Closing goes through the normal back handling rather than calling finish directly.
        mCloseButton.setOnClickListener(v -> onBackPressed());
        mStartMonaButton.setOnClickListener(v -> startMonaButtonClicked());
        mMoreInfoButton.setOnClickListener(v -> moreInfoButtonClicked());
    }

    private void startMonaButtonClicked() {
        // The action is logged before MainActivity is started, so it is recorded even if the
        // launch fails.
        sendMonaAction("MONA En Profiter", "button_press");
        Intent intent = new Intent(this, MainActivity.class);
        // The extra key is a literal string, so it must match the key MainActivity reads.
        intent.putExtra("arg_position", 1);
        startActivity(intent);
    }

    private void moreInfoButtonClicked() {

        String monaUrl = getString(R.string.mona_service_url);

        // Opens the page with a slide-up animation and closes it with a slide-down, while the
        // screen behind holds still; it uses the secondary colour, Ubuntu fonts and app-specific
        // menu strings, with swipe-to-refresh turned off.
        new FinestWebView.Builder(this).iconDefaultColorRes(R.color.color_secondary)
                .showIconBack(true)
                .setCustomAnimations(R.anim.slide_up, R.anim.hold,
                        R.anim.hold, R.anim.slide_down)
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
                .show(monaUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so coming back from the web view or MainActivity logs the screen
        // again.
        sendAnalyticsScreen("Mona présentation", "MonaInformationActivity");
    }
}

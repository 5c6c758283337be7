/*
 * Shows one point of interest, looked up by the stamp passed in the intent, with a collapsing
 * header, weekly opening hours and actions to call, locate or share it. onCreate binds the POI to
 * the layout, adds one row per opening-hours entry, and then sets up the toolbar. The toolbar
 * setup loads the header images, fades a backdrop as the app bar collapses, swaps the home icon,
 * title and menu when fully collapsed, and sets an open or closed indicator. isOpen computes that
 * indicator by finding today's entry in Paris time and asking checkTime about each of its ranges.
 * The isShow flag is shared between the offset listener and onCreateOptionsMenu.
 */
package com.velbefen.flyon;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.object.TimeObject;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.ui.NestedScrollViewBehavior;
import ch.norberen.utils.DateUtilities;

import com.velbefen.flyon.databinding.ActivityShopDetailBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class PoiDetailActivity extends ADLActivity {

    /**
     * Intent extra keys for the POI stamp and for whether the screen was opened from the map.
     */
    public final static String STAMP_SHOP = "stamp_shop";
    public final static String FROM_MAP = "from_map";

    private PojoPoi mPoi;
    /**
     * The POI's opening-hours entries; null or empty means no schedule rows and no open indicator.
     */
    private TimeObject[] mTimeObjects;
    private boolean mFromMap = false;


    private View fadingBackdrop;
    /**
     * True while the app bar is fully collapsed, and chooses which menu resource
     * onCreateOptionsMenu inflates.
     */
    private boolean isShow = false;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityShopDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_detail);
        binding.setActivity(this);
        Intent intent = getIntent();
        String stamp = intent.getStringExtra(STAMP_SHOP);
        mFromMap = intent.getBooleanExtra(FROM_MAP, false);
        // The POI is looked up by stamp and dereferenced at once, so the stamp must match a stored
        // POI.
        mPoi = ADLDataManager.getInstance().getPoiByStamp(stamp);
        mTimeObjects = mPoi.getTimes();
        binding.setPoi(mPoi);

        // setTimes here and setOpenIndicator inside setToolbar both need a non-null, non-empty
        // times array, which is why the same guard appears in both places.
        if (mTimeObjects != null && mTimeObjects.length > 0) {
            setTimes();
        }
        setToolbar();
    }

    private void setTimes() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout sheduleContainer = findViewById(R.id.shedule_container);
        for (int i = 0; i < mTimeObjects.length; i++) {
            View v1 = inflater.inflate(R.layout.view_shop_shedule, null);
            ((TextView)
                    v1.findViewById(R.id.text_days))
                    .setText(mTimeObjects[i].label);


            TextView range1 = v1.findViewById(R.id.text_time);
            // A range whose start or end is the string "false" has no hours, and its view is
            // hidden; otherwise it reads like "09:00 - 12:00".
            if (mTimeObjects[i].range_one_start.contentEquals("false") || mTimeObjects[i].range_one_end.contentEquals("false")) {
                range1.setVisibility(View.GONE);
            } else {
                range1.setText(mTimeObjects[i].range_one_start + " - " + mTimeObjects[i].range_one_end);
            }

            TextView range2 = v1.findViewById(R.id.text_time2);
            if (mTimeObjects[i].range_two_start.contentEquals("false") || mTimeObjects[i].range_two_end.contentEquals("false")) {
                range2.setVisibility(View.GONE);
            } else {
                range2.setText(mTimeObjects[i].range_two_start + " - " + mTimeObjects[i].range_two_end);
            }


            TextView range3 = v1.findViewById(R.id.text_time3);
            if (mTimeObjects[i].range_three_start.contentEquals("false") || mTimeObjects[i].range_three_end.contentEquals("false")) {
                range3.setVisibility(View.GONE);
            } else {
                range3.setText(mTimeObjects[i].range_three_start + " - " + mTimeObjects[i].range_three_end);
            }
            // The separator is shown on every row except the last, so with three entries, rows 0
            // and 1 get it.
            int k = i + 1;
            if (k < mTimeObjects.length) {
                v1.findViewById(R.id.separator)
                        .setVisibility(View.VISIBLE);
            }


            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // After the row's first layout, its measured height is added to the container's layout
            // height. The listener removes itself first so each row is counted once; for example,
            // three rows of 40 px add 120 px.
            v1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    v1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    sheduleContainer.getLayoutParams().height += v1.getHeight();
                }
            });
            sheduleContainer.addView(v1, params);
        }


    }


    private void setToolbar() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setToolbar(myToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ico_back_arrow);
        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setCollapsedTitleTypeface(Typeface.createFromAsset(getAssets(),
                getResources().getString(R.string.FontUbuntuRegular)));
        collapsingToolbar.setTitleEnabled(true);

        // From Lollipop on, the toolbar is pushed down by the status bar height, because
        // themeNavAndStatusBar makes the status bar translucent and the content draws beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.MarginLayoutParams mlp =
                    (ViewGroup.MarginLayoutParams) myToolbar.getLayoutParams();
            mlp.setMargins(0,
                    getStatusBarHeight(),
                    0, 0);
        }

        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).setBehavior(new NestedScrollViewBehavior());
        themeNavAndStatusBar(PoiDetailActivity.this);

        fadingBackdrop = findViewById(R.id.my_fading_view);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Read from the bar on the first offset callback and reused afterwards.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout barLayout, int verticalOffset) {

                int heightStatusAndToolBar = myToolbar.getMeasuredHeight();
                float heightToScroll = barLayout.getMeasuredHeight() - heightStatusAndToolBar;

                // The fraction of the collapse still to go. With a 600 px bar, a 150 px toolbar
                // and a 50 px status bar the span is 400, so an offset of 0 gives 1 (backdrop
                // alpha 0) and an offset of -400 gives 0 (backdrop alpha 1).
                Float percentScroll = ((heightToScroll - getStatusBarHeight()) + verticalOffset) / (heightToScroll - getStatusBarHeight());

                fadingBackdrop.setAlpha(1 - percentScroll);


                if (scrollRange == -1) {
                    scrollRange = barLayout.getTotalScrollRange();
                }
                // Offsets are zero or negative, so this sum is 0 only when the bar is fully
                // collapsed; the blue arrow and the POI name are then shown and the menu is
                // rebuilt in its blue variant. The else branch undoes this once on leaving the
                // collapsed state.
                if (scrollRange + verticalOffset == 0) {
                    Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.back_arrow_blue);
                    collapsingToolbar.setTitle(mPoi.getName());
                    isShow = true;
                    invalidateOptionsMenu();
                } else if (isShow) {
                    Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ico_back_arrow);
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                    invalidateOptionsMenu();
                }
            }
        });
        ImageView toolbarImage = findViewById(R.id.toolbar_image);
        ImageView toolbarLogo = findViewById(R.id.image_shop);

        // Loads the header image from the POI's image URL with a placeholder until it arrives;
        // DiskCacheStrategy.RESOURCE stores the decoded, transformed result on disk.
        Glide.with(this)
                .load(mPoi.getImage_url())
                .placeholder(R.drawable.image_header_boutique)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(toolbarImage);


        // Displays the logo as a circle
        BitmapImageViewTarget target = new BitmapImageViewTarget(toolbarLogo) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                                getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                toolbarLogo.setImageDrawable(circularBitmapDrawable);
            }

        };

        // Loaded as a bitmap so the target above can wrap it in a circular RoundedBitmapDrawable.
        Glide.with(this)
                .asBitmap()
                .load(mPoi.getLogo_url())
                .placeholder(R.drawable.image_oval_boutique)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(target);
        if (mTimeObjects != null && mTimeObjects.length > 0) {
            setOpenIndicator();
        }
    }

    private void setOpenIndicator() {
        ImageView openIndicator = findViewById(R.id.image_status);
        if (isOpen()) {
            openIndicator.setImageResource(R.drawable.status_open);
        } else {
            openIndicator.setImageResource(R.drawable.status_close);
        }

    }

    private boolean isOpen() {
        // The current time and weekday are taken in the Europe/Paris zone whatever the device's
        // zone is.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"));

        String[] days = getResources().getStringArray(R.array.days);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so weekDay is 0 for Sunday through 6
        // for Saturday and indexes the days array in that order; an index outside the array counts
        // as closed.
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekDay < 0 || days.length <= weekDay)
            return false;

        String day = days[weekDay];
        // Only the first entry whose days include today's label is checked. Its three ranges are
        // tried in order, and if the first two fail the third decides, so later entries for the
        // same day are never reached.
        for (TimeObject timeObject : mTimeObjects) {
            for (String mDay : timeObject.days) {
                if (mDay.contentEquals(day)) {
                    if (checkTime(timeObject.range_one_start, timeObject.range_one_end, calendar)) {
                        return true;
                    }
                    if (checkTime(timeObject.range_two_start, timeObject.range_two_end, calendar)) {
                        return true;
                    }
                    return checkTime(timeObject.range_three_start, timeObject.range_three_end, calendar);
                }
            }
        }
        return false;
    }

    private boolean checkTime(String timeStart, String timeEnd, Calendar calendar) {
        // A start and end of "00:00" together mean open all day.
        if (timeStart.contentEquals("00:00") && timeEnd.contentEquals("00:00")) {
            return true;
        }

        try {
            // Parsing with "HH:mm" yields a time on the epoch day. A value such as "false" does
            // not parse, so it throws ParseException and ends in a closed result.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date time = sdf.parse(timeStart);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(time);

            sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            time = sdf.parse(timeEnd);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(time);
            // now must fall on the same reference day as the parsed times for the comparisons
            // below to hold.
            Date now = DateUtilities.truncateDate(calendar.getTime(), "HH:mm");
            // For a range that crosses midnight, such as 22:00 to 02:00, the early hours before
            // the end count as open, and the end is moved one day later so it ends after it starts.
            if (!cal2.getTime().after(cal1.getTime())) {
                if (now.before(cal2.getTime())) {
                    return true;
                }
                cal2.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Both bounds are exclusive: for 09:00 to 18:00, 12:30 is open but exactly 09:00 or
            // 18:00 is not. For 22:00 to 02:00, 23:00 fails the early check, the end moves to
            // 02:00 on the next day, and 23:00 then falls between the bounds.
            return (now.after(cal1.getTime()) && now.before(cal2.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void themeNavAndStatusBar(Activity activity) {
        // Does nothing before Lollipop, where setStatusBarColor does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The window must draw system bar backgrounds for setStatusBarColor to take effect; the
        // status bar is then made translucent and transparent so the header shows beneath it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; if it is absent the id is 0
        // and the height is reported as 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void onCallClick(View view) {
        sendAction("POI", "appeler", null);
        String phone = mPoi.getPhone();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        startActivity(intent);
    }

    public void onLocalisationClick(View view) {
        sendAction("POI", "localiser", null);
        Intent intent = new Intent(this, MapsActivity.class);
        // MapsActivity receives the stamp under "stamp_poi" to find this POI.
        intent.putExtra("stamp_poi", mPoi.getStamp());
        startActivity(intent);
    }

    public void onShareClick(View view) {
        sendAction("POI", "partager", null);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, mPoi.getShare_url());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    public boolean canShowLocation() {
        // Location is offered only when the POI has one and the screen was not opened from the
        // map.
        return mPoi.hasLocalisation() && !mFromMap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Runs again after each invalidateOptionsMenu in the offset listener, so the menu icons
        // follow the collapsed state.
        if (!isShow) {
            inflater.inflate(R.menu.toolbar_button_shopdetail, menu);
        } else {
            inflater.inflate(R.menu.toolbar_button_shopdetail_blue, menu);
        }
        return true;
    }

    public String getZone() {
        return mPoi.getZoneTitle(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:

                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sets the alpha of the backdrop's background drawable back to fully opaque; the scroll
        // listener changes the view's own alpha, which is a separate value.
        if (fadingBackdrop != null)
            fadingBackdrop.getBackground().setAlpha(255);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("Fiche de POI", "PoiDetailActivity");
    }
}

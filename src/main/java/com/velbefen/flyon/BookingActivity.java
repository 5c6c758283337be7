package com.velbefen.flyon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import ch.norberen.data.ADLDataManager;
import ch.norberen.ui.TextViewCustom;

import com.thefinestartist.finestwebview.FinestWebView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Parking booking form: picks start and end date and time in Europe/Paris, checks them, then opens
 * the booking URL in a web view.
 */
public class BookingActivity extends ADLActivity {

    /**
     * 86,400,000 ms (24 hours); both constants fit in an int, which tops out near 2.1 billion.
     */
    private static final int RETURN_DELTA = 1000 * 60 * 60 * 24;
    /**
     * 7,200,000 ms (2 hours).
     */
    public static final int DEPARTURE_DELAY = 1000 * 60 * 60 * 2;

    private Calendar mStartCal = new GregorianCalendar();
    private Calendar mEndCal = new GregorianCalendar();
    private TextViewCustom mSelectedView;
    private boolean isMonaParent; // FlightBook from Mona module
    private long monaDepartureTime; // Departure time of Mona follow flight

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);

        // Check extra bundle
        isMonaParent = checkParentOnExtra();
        // If booking parking from Mona module
        if (isMonaParent && monaDepartureTime != 0) {
            // Setting default start time to parking reservation
            Date startDate = new Date(monaDepartureTime - DEPARTURE_DELAY); // 2hours before flight
            // The zone is set before the time, so later hour and minute fields are read in Paris
            // time, matching the formatted text and the URL.
            mStartCal.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            mStartCal.setTime(startDate);
            // Start = departure − 2h, rounded up to a quarter: departure 10:00 → 08:00 → 08:15.
            addToRound15(mStartCal);

            // Setting default end time to parking reservation
            Date endDate = new Date(monaDepartureTime + RETURN_DELTA); // 1 day after flight
            mEndCal.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            mEndCal.setTime(endDate);
            // End = departure + 24h + 1 day, so two days after departure; a 10:00 departure ends
            // at 10:15, since the rounding always moves forward.
            mEndCal.add(Calendar.DATE, 1);
            addToRound15(mEndCal);
        } else {
            // Setting default start time to parking reservation
            mStartCal.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            // Default start is now + 5h05 rounded up, e.g. 09:52 → 14:57 → 15:00, which passes the
            // five-hour check at reserve.
            mStartCal.add(Calendar.HOUR_OF_DAY, 5);
            mStartCal.add(Calendar.MINUTE, 5);
            addToRound15(mStartCal);

            // Setting default end time to parking reservation
            mEndCal.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            // Default end is the next day, rounded up: 09:52 → 10:00 tomorrow.
            mEndCal.add(Calendar.DATE, 1);
            addToRound15(mEndCal);
        }

        setStatusBarColor();
        setMyToolbar();
        setButtons();
    }

    /**
     * Function to read the extras of the calling intent
     *
     * @return true if the booking was started from the Mona module, false otherwise
     */
    private boolean checkParentOnExtra() {
        // Also sets monaDepartureTime as a side effect; missing extras give 0 and false, which
        // selects the default branch in onCreate.
        Intent callingActivityIntent = getIntent();
        boolean parent = false;
        if (callingActivityIntent != null) {
            monaDepartureTime = callingActivityIntent
                    .getLongExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", 0);

            parent = callingActivityIntent.getBooleanExtra
                    ("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", false);


        }
        return parent;
    }

    /**
     * Function to add and round number to multiple of 15
     *
     * @param calendar Calendar to add 15min to
     */
    private void addToRound15(Calendar calendar) {
        // Adds between 1 and 15 minutes and never 0: 13:05 → 13:15, 13:15 → 13:30. Seconds and
        // milliseconds are kept.
        calendar.add(Calendar.MINUTE, 15 - calendar.get(Calendar.MINUTE) % 15);
    }

    /**
     * Function to get custom format date time
     *
     * @param context Context to call formatDateRange()
     * @param startMs Start time in millisecond
     * @param flag    Flag to format String
     * @return Date and time format in String
     */
    private String getCustomFormatDateTime(Context context, long startMs, int flag) {
        StringBuilder sb = new StringBuilder(50);
        Formatter f = new Formatter(sb, Locale.getDefault());

        // Start and end are the same instant, so this formats a single moment, always in Paris
        // time whatever the device zone is.
        return DateUtils.formatDateRange(context, f, startMs, startMs, flag, "Europe/Paris").toString();
    }

    /**
     * Function to set all buttons
     * Date and Time start and end / Reserve
     */
    private void setButtons() {
        RelativeLayout buttonStartDate = (RelativeLayout) findViewById(R.id.button_start_date);
        RelativeLayout buttonStartTime = (RelativeLayout) findViewById(R.id.button_start_time);
        RelativeLayout buttonEndDate = (RelativeLayout) findViewById(R.id.button_end_date);
        RelativeLayout buttonEndTime = (RelativeLayout) findViewById(R.id.button_end_time);

        // Get textviewcustom
        TextViewCustom tvStartDate = (TextViewCustom) findViewById(R.id.text_date_start);
        TextViewCustom tvEndDate = (TextViewCustom) findViewById(R.id.text_end_date);
        TextViewCustom tvStartTime = (TextViewCustom) findViewById(R.id.text_start_time);
        TextViewCustom tvEndTime = (TextViewCustom) findViewById(R.id.text_end_time);

        // Set current date
        tvStartDate.setText(getCustomFormatDateTime(this, mStartCal.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR));
        tvEndDate.setText(getCustomFormatDateTime(this, mEndCal.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR));

        // Set current time
        tvStartTime.setText(getCustomFormatDateTime(this, mStartCal.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME));
        tvEndTime.setText(getCustomFormatDateTime(this, mEndCal.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME));

        // Minimum for the start-time picker: now + 5h05 rounded, computed once here, so it does
        // not advance while the screen stays open.
        final Calendar minStartTime = new GregorianCalendar();
        minStartTime.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
        minStartTime.add(Calendar.HOUR_OF_DAY, 5);
        minStartTime.add(Calendar.MINUTE, 5);
        addToRound15(minStartTime);


        // Set listener for buttons start date & time
        buttonStartDate.setOnClickListener(v -> {
            // Start date can't be earlier than today; end date can't be earlier than the current
            // start date.
            setDatePicker(tvStartDate, getString(R.string.title_text_date_start), new GregorianCalendar(), mStartCal);
        });

        // Set listener for end date
        buttonEndDate.setOnClickListener(v -> {
            setDatePicker(tvEndDate, getString(R.string.title_text_date_end), mStartCal, mEndCal);
        });

        // Set listener for start time
        buttonStartTime.setOnClickListener(v -> {
            setTimePicker(tvStartTime, getString(R.string.title_text_hour_start), minStartTime, mStartCal);
        });

        // Set listener for end time
        buttonEndTime.setOnClickListener(v -> {
            setTimePicker(tvEndTime, getString(R.string.title_text_hour_end), mStartCal, mEndCal);
        });

        RelativeLayout reserveButton = (RelativeLayout) findViewById(R.id.button_reserve);
        if (isMonaParent)
            reserveButton.setBackground(getResources().getDrawable(R.drawable.background_mona_button));

        // Set listener for reserve button
        reserveButton.setOnClickListener(v -> {
            // If end time is after start time and
            // If start time is minimum five hours after current time
            if ((mStartCal.compareTo(mEndCal) < 0) && isFiveHourAfterNow(mStartCal)) {
                // Open url to book parking
                new FinestWebView.Builder(BookingActivity.this)
                        .iconDefaultColorRes(R.color.color_secondary)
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
                        .titleDefault(getString(R.string.title_booking))
                        .showSwipeRefreshLayout(false)
                        .showUrl(false)
                        .webViewJavaScriptEnabled(true)
                        .webViewSupportMultipleWindows(true)
                        .webViewJavaScriptCanOpenWindowsAutomatically(true)
                        .show(getParkingBookingUrl());
            } else if (!isFiveHourAfterNow(mStartCal)) {
                // The suggested time is now + 5h rounded, without the extra 5 minutes: 10:00 →
                // 15:15, shown as "15h15min".
                final Calendar fiveHourAfterNow = new GregorianCalendar();
                fiveHourAfterNow.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                fiveHourAfterNow.add(Calendar.HOUR_OF_DAY, 5);
                addToRound15(fiveHourAfterNow);

                // Display error to ask select date + 5hours after now
                Toast.makeText(BookingActivity.this,
                        String.format(getString(R.string.error_booking_date_five_hour),
                                fiveHourAfterNow.get(Calendar.HOUR_OF_DAY) + "h" + fiveHourAfterNow.get(Calendar.MINUTE) + "min"),
                        Toast.LENGTH_LONG).show();
            } else {
                // Display error to ask select end date
                Toast.makeText(BookingActivity.this, getString(R.string.error_booking_date),
                        Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Function to get booking parking URL
     */
    private String getParkingBookingUrl() {
        // Set minutes of start and end
        String startMinutes = mStartCal.get(Calendar.MINUTE) == 0 ? "00" : String.valueOf(mStartCal.get(Calendar.MINUTE));
        // Minutes are always 0, 15, 30 or 45 (from the rounding or the 15-minute picker step), so
        // only 0 needs padding to give two digits.
        String endMinutes = mEndCal.get(Calendar.MINUTE) == 0 ? "00" : String.valueOf(mEndCal.get(Calendar.MINUTE));

        // Argument order must match the placeholders in url_book_parking: start date, end date,
        // start hour, end hour, start minutes, end minutes.
        return ADLDataManager.getInstance().mApiServerUrl + "/orders/redirect?action=parkings&user_session="
                + ADLDataManager.getInstance().getUserSession() + String.format(
                getString(R.string.url_book_parking),
                getDateForUrl(mStartCal),
                getDateForUrl(mEndCal),
                String.valueOf(mStartCal.get(Calendar.HOUR_OF_DAY)),
                String.valueOf(mEndCal.get(Calendar.HOUR_OF_DAY)),
                startMinutes,
                endMinutes);
    }

    /**
     * Function to check if the given date is at least 5 hours after now
     *
     * @param calendar Calendar to check
     * @return true is 5 hour after or false if not
     */
    private boolean isFiveHourAfterNow(Calendar calendar) {
        Calendar now = new GregorianCalendar();
        long timeDelta = calendar.getTimeInMillis() - now.getTimeInMillis();
        // Integer division truncates: 4h59m gives 4 and fails, and any past time fails.
        long nbHours = timeDelta / (1000 * 60 * 60);

        return nbHours >= 5;
    }

    /**
     * Function to format date to correspond to webview url
     */
    private String getDateForUrl(Calendar calendar) {
        // MONTH is zero-based, so 1 is added; the addition happens before the string join. March 7
        // gives "3/7/" followed by the year, with no padding.
        return calendar.get(Calendar.MONTH) + 1 + "/" +
                calendar.get(Calendar.DAY_OF_MONTH) + "/" +
                calendar.get(Calendar.YEAR);
    }

    /**
     * Function to set time picker dialog
     *
     * @param tv           TextView to update time
     * @param title        Title of dialog time picker
     * @param calPrecedent Calendar giving the minimum time
     * @param cal          Calendar to update
     */
    private void setTimePicker(TextViewCustom tv, String title, Calendar calPrecedent, Calendar cal) {
        TimePickerDialog tpd = TimePickerDialog.newInstance((view, hourOfDay, minute, second) -> {

            // Keeps the date, replaces hour and minute, and zeroes the seconds.
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, 0);
            tv.setText(getCustomFormatDateTime(BookingActivity.this, cal.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME));

        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);

        // Customize dialog
        tpd.setAccentColor(getResources().getColor(R.color.color_primary));


        // Check if both calendars are on the same day
        boolean isSameDay = calPrecedent.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);
        boolean isSameYear = calPrecedent.get(Calendar.YEAR) == cal.get(Calendar.YEAR);
        if (isSameDay && isSameYear) {
            // Disable hours before start booking if begin & end are the same day
            tpd.setMinTime(calPrecedent.get(Calendar.HOUR_OF_DAY), calPrecedent.get(Calendar.MINUTE), 0);
        }

        // Hour step 1, minute step 15, which keeps minutes on quarters as getParkingBookingUrl
        // expects.
        tpd.setTimeInterval(1, 15);

        tpd.show(getSupportFragmentManager(), title);
    }

    /**
     * Function to display date picker dialog
     *
     * @param tv           TextView to update date
     * @param title        Title of dialog date picker
     * @param calPrecedent Calendar giving the minimum date
     * @param cal          Calendar to update
     */
    private void setDatePicker(TextViewCustom tv, String title, Calendar calPrecedent, Calendar cal) {

        // Set minimum date
        GregorianCalendar dateNow = new GregorianCalendar(calPrecedent.get(Calendar.YEAR),
                calPrecedent.get(Calendar.MONTH), calPrecedent.get(Calendar.DAY_OF_MONTH));

        // The picker opens on the precedent's date, not on the date cal already holds.
        DatePickerDialog dpd = DatePickerDialog.newInstance((view, year, month, dayOfMonth) -> {

            // Only the date changes; hour and minute stay as they were. The month arrives
            // zero-based, as Calendar expects.
            cal.set(year, month, dayOfMonth);
            tv.setText(getCustomFormatDateTime(BookingActivity.this, cal.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR));

        }, calPrecedent.get(Calendar.YEAR), calPrecedent.get(Calendar.MONTH), calPrecedent.get(Calendar.DAY_OF_MONTH));

        dpd.setMinDate(dateNow);

        // Customize dialog
        dpd.setAccentColor(getResources().getColor(R.color.color_primary));

        dpd.show(getSupportFragmentManager(), title);
    }

    private void setMyToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setToolbar(toolbar);
        // Fails fast if setToolbar did not install an action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        int backButton = isMonaParent ? R.drawable.ic_mona_back : R.drawable.back_arrow_blue;
        getSupportActionBar().setHomeAsUpIndicator(backButton);

        setToolbarTitle(getString(R.string.title_booking));

        // Must run after setToolbarTitle, because the colored span is built from the title already
        // set.
        if (isMonaParent) {
            ActionBar ab = getSupportActionBar();
            Spannable text = new SpannableString(ab.getTitle());
            text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mona_primary_color)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ab.setTitle(text);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuToInflate = isMonaParent ? R.menu.toolbar_button_mona_booking : R.menu.toolbar_button_booking;
        getMenuInflater().inflate(menuToInflate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed so it gets the same exit animation as the
            // back key.
            case android.R.id.home:
                // this takes the user 'back', if it's not the default back behavior
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide-down applies to this activity's exit.
        overridePendingTransition(R.anim.none, R.anim.slide_out_down);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("Module de r\u00e9servation", "BookingActivity");
    }
}

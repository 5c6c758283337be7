/*
 * Shows one day's flights on two pager pages with tabs, and a collapsing month calendar above them
 * for picking that day. The picked day is kept in dateSelected. A calendar click, a
 * pull-to-refresh on a page and a one-minute task run while resumed all ask ADLDataManager to
 * reload flights for that day, and the load callbacks stop the page spinners on the UI thread. The
 * app bar's scroll offset turns the arrow and switches the header between the full date when
 * collapsed and the month name when expanded. onActivityCreated builds the adapter before the
 * calendar and before any start-up tab switch, because both use it.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.adapter.FlightsPagerAdapter;
import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.ItemFlight;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.ui.AkTabLayout;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.fenchtose.tooltip.Tooltip;
import com.fenchtose.tooltip.TooltipAnimation;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FlightFragment extends Fragment {

    /**
     * Bundle key for the boolean that opens the fragment on page 1 instead of page 0; newInstance
     * writes it and onCreate reads it back.
     */
    public static final String ARGS_ARRIVAL_TAB_SELECTED = "ARGS_ARRIVAL_TAB_SELECTED";

    private FlightsPagerAdapter mFlightViewAdapter;
    private SimpleDateFormat dateMonthFormat;
    private TextView mDatePickerTextView;
    private RelativeLayout mDatePickerButton;
    private ImageView mArrow;
    private AppBarLayout mAppBarLayout;
    private CompactCalendarView mCompactCalendarView;
    /**
     * True only while the app bar is fully expanded. It is changed only by the offset listener
     * when the offset reaches an end, and the date button reads it to choose between collapsing
     * and expanding.
     */
    private boolean isExpanded;
    /**
     * Day that the lists, pull-to-refresh and the auto task load. It starts at construction time
     * and changes only when a calendar day is clicked.
     */
    private Date dateSelected;

    private float mCurrentRotation = 360f;

    private ViewGroup mRootView;

    private AkTabLayout vTabLayout;
    private ViewPager vViewPager;
    private boolean arrivalTabSelected;
    private Toolbar mToolbar;

    /**
     * Tooltip colour and tip size are read in onCreateView before the toolbar layout listener is
     * attached, so they are set before the tooltip can be built.
     */
    private int tooltipColor;
    private int tipSizeRegular;

    public static FlightFragment newInstance() {
        return newInstance(false);
    }

    /**
     * Putting the flag in the arguments bundle rather than a field lets it survive when the system
     * recreates the fragment.
     */
    public static FlightFragment newInstance(boolean arrivalTabSelected) {
        Bundle args = new Bundle();
        FlightFragment fragment = new FlightFragment();

        args.putBoolean(ARGS_ARRIVAL_TAB_SELECTED, arrivalTabSelected);

        fragment.setArguments(args);
        return fragment;
    }

    public FlightFragment() {
        // The month format follows the device locale, so setCurrentMonth shows the month name in
        // the user's language.
        dateMonthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        isExpanded = false;
        dateSelected = Calendar.getInstance().getTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, arrivalTabSelected keeps its default false and the pager starts on
        // page 0.
        if (getArguments() != null) {
            arrivalTabSelected = getArguments().getBoolean(ARGS_ARRIVAL_TAB_SELECTED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_flight, container, false);
        vViewPager = mRootView.findViewById(R.id.flight_pager);
        vTabLayout = mRootView.findViewById(R.id.flight_tabs);

        mArrow = mRootView.findViewById(R.id.date_picker_arrow);
        mAppBarLayout = mRootView.findViewById(R.id.app_bar_layout);
        mCompactCalendarView = mRootView.findViewById(R.id.compactcalendar_view);
        mDatePickerTextView = mRootView.findViewById(R.id.date_picker_text_view);
        mDatePickerButton = mRootView.findViewById(R.id.date_picker_button);
        mToolbar = mRootView.findViewById(R.id.my_toolbar);

        // The toolbar is handed over only when the host is a MainActivity; under any other host it
        // stays as laid out.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolbar(mToolbar);
        }

        TextViewCustom vToolbarTitle = mRootView.findViewById(R.id.title_toolbar);
        vToolbarTitle.setText(getResources().getString(R.string.title_flights));

        tipSizeRegular = getActivity().getResources().getDimensionPixelSize(R.dimen.tip_dimen_regular);
        tooltipColor = ContextCompat.getColor(getActivity(), R.color.tooltip_background);

        // The scan button's view exists only after the options menu has been inflated into the
        // toolbar. This listener therefore checks on every toolbar layout pass and detaches itself
        // once it finds the view, so the tooltip check runs at most once per created view.
        View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                View scanView = view.findViewById(R.id.action_scan);
                if (scanView != null) {
                    showMenuTooltip(scanView);
                    mToolbar.removeOnLayoutChangeListener(this);
                }
            }
        };

        mToolbar.addOnLayoutChangeListener(layoutChangeListener);

        // Enabling the options menu triggers onCreateOptionsMenu, which adds the action_scan item
        // the layout listener above waits for.
        setHasOptionsMenu(true);

        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Start-up load for the current moment with no callback, so no spinner is shown or stopped
        // for it.
        ADLDataManager.getInstance().refreshFlightData(null, Calendar.getInstance().getTime());
        setViewPager();
        setCalendarView();

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The percentage is 0 when fully expanded and 1 when collapsed. For example, an offset
            // of -150 with a scroll range of 300 gives 0.5, an angle of 90 and an arrow rotation
            // of 270; collapsed gives 360 and expanded gives 180.
            float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            float angle = percentage * 180f;
            mArrow.setRotation(180f + angle);

            // These branches act only on transitions into an end state. On full collapse the
            // calendar jumps back to the chosen day and the header shows the full date; on full
            // expansion the header shows the chosen day's month.
            if (percentage >= 1 && isExpanded) {
                isExpanded = false;
                mCompactCalendarView.setCurrentDate(dateSelected);
                setCurrentDate(dateSelected);
            } else if (percentage <= 0 && !isExpanded) {
                isExpanded = true;
                setCurrentMonth(dateSelected);
            }
        });

        if (arrivalTabSelected) {
            // On API 26 and above the switch to page 1 is posted with a 100 ms delay. Below that,
            // page 1 is instantiated through the adapter first and then selected at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                new Handler().postDelayed(() -> vViewPager.setCurrentItem(1), 100);
            } else {
                mFlightViewAdapter.instantiateItem(vViewPager, 1);
                vViewPager.setCurrentItem(1);
            }
        }
    }

    private void setCalendarView() {
        // Starting collapsed matches isExpanded being false from the constructor.
        mAppBarLayout.setExpanded(false);
        mAppBarLayout.setActivated(false);
        mCompactCalendarView.setShouldDrawDaysHeader(true);
        mCompactCalendarView.setSaveEnabled(true);
        // With this off, scrolling to another month does not pick its first day, so dateSelected
        // changes only through onDayClick.
        mCompactCalendarView.shouldSelectFirstDayOfMonthOnScroll(false);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // compact-calendar-view 3.0.0 has no setMinCalendar/setMaxCalendar: the range is not limited there
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 30);
        // (was setMaxCalendar(calendar))
        mCompactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // The new day is stored before the request, so pull-to-refresh and the auto task
                // also use it. Both pages show spinners until the load succeeds or fails, and
                // either way both stop and the adapter switches its lists to the clicked day.
                dateSelected = dateClicked;
                mFlightViewAdapter.getSwipeRefreshLayout(0).setRefreshing(true);
                mFlightViewAdapter.getSwipeRefreshLayout(1).setRefreshing(true);
                ADLDataManager.getInstance().refreshFlightData(new ADLDataManager.OnFlightLoaded() {
                    @Override
                    public void onFlightLoaded() {
                        // The callback may arrive off the main thread, hence runOnUiThread. When
                        // the fragment is detached, getActivity is null and the UI update is
                        // skipped.
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> {
                                mFlightViewAdapter.getSwipeRefreshLayout(0).setRefreshing(false);
                                mFlightViewAdapter.getSwipeRefreshLayout(1).setRefreshing(false);

                                mFlightViewAdapter.changeCurrentListDate(dateClicked);
                            });
                    }

                    @Override
                    public void onFlightError(int errorCode) {
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> {
                                mFlightViewAdapter.getSwipeRefreshLayout(0).setRefreshing(false);
                                mFlightViewAdapter.getSwipeRefreshLayout(1).setRefreshing(false);

                                mFlightViewAdapter.changeCurrentListDate(dateClicked);
                            });
                    }
                }, dateClicked);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Scrolling months changes only the header text, not dateSelected.
                setCurrentMonth(firstDayOfNewMonth);
            }
        });

        mDatePickerButton.setOnClickListener(view -> {
            if (isExpanded) {
                mAppBarLayout.setExpanded(false, true);
            } else {
                // Before expanding, the calendar is moved to the chosen day so it opens on that
                // month and not on the last one scrolled to.
                mCompactCalendarView.setCurrentDate(dateSelected);
                mAppBarLayout.setExpanded(true, true);
            }
        });
        // The header starts with the full date, which fits the collapsed start state.
        setCurrentDate(dateSelected);
    }

    private void setCurrentDate(Date date) {
        // The long date style is formatted in the default locale on each call.
        mDatePickerTextView.setText(DateFormat.getDateInstance(DateFormat.LONG).format(date));
    }

    private void setCurrentMonth(Date date) {
        String month = dateMonthFormat.format(date);
        // Upper-cases only the first character, because some locales give month names in lower
        // case; for example "mars" becomes "Mars".
        month = month.substring(0, 1).toUpperCase() + month.substring(1);
        mDatePickerTextView.setText(month);
    }

    /**
     * Initialise the view pager with the flight lists
     */
    private void setViewPager() {
        // Before a replacement adapter is made, the previous one's Realm listeners are removed so
        // they stop updating old pages.
        if (mFlightViewAdapter != null) {
            mFlightViewAdapter.removeAllRealmListener();
        }
        mFlightViewAdapter = new FlightsPagerAdapter(getActivity());
        mFlightViewAdapter.setOnItemClickListener(new ItemFlight.OnFlightSelected() {
            @Override
            public void onFlightSelected(String flightId) {
                // The analytics action fires for any mona flight, whichever screen opens after it.
                boolean flightIsMona = flightIsMona(flightId);
                if (flightIsMona) {
                    ((MainActivity) requireActivity()).sendAction("flight_listing_mona", null, null);
                }

                // The follow screen opens only when all three checks pass. Otherwise the detail
                // screen opens with a slide-up entry and no exit animation.
                if (isMonaEnrolmentAvailable(flightId)) {
                    Intent intent = new Intent(getActivity(), MonaFollowFlightActivity.class);
                    intent.putExtra("ARG_FROM_HOME", true);
                    intent.putExtra("flight_stamp", flightId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), FlightDetailActivity.class);
                    intent.putExtra("flight_stamp", flightId);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                }
            }

            private boolean isMonaEnrolmentAvailable(String flightId) {
                return flightIsMonaAndFollowed(flightId) && isEnrolmentDone() && isFollowedWithMona();
            }

            private boolean flightIsMonaAndFollowed(String flightId) {
                PojoFlight pojoFlight = ADLDataManager.getInstance().getFollowedFlight();
                // The followed flight's code must equal the tapped id. A null followed flight, or
                // one that is not mona, gives false.
                return pojoFlight != null && pojoFlight.is_mona() && pojoFlight.getCode().equals(flightId);
            }

            private boolean isEnrolmentDone() {
                return ADLDataManager.getInstance().isMonaEnrolmentDone();
            }

            private boolean isFollowedWithMona() {
                return ADLDataManager.getInstance().isBioUserFollowedWithMona();
            }

            // A null id or an id that getFlightById cannot resolve gives false.
            private boolean flightIsMona(String flightId) {
                boolean flightIsMona = false;
                if (flightId != null) {
                    PojoFlight pojoFlight = ADLDataManager.getInstance().getFlightById(flightId);

                    if (pojoFlight != null && pojoFlight.is_mona()) {
                        flightIsMona = true;
                    }
                }
                return flightIsMona;
            }
        });

        // Pull-to-refresh on one page reloads dateSelected and stops only that page's spinner.
        mFlightViewAdapter.setOnRefreshListener(position -> refreshList(position));
        // Keeps up to three pages on each side of the current one, so pages 0 and 1 stay alive
        // together and their refresh layouts can be reached at the same time.
        vViewPager.setOffscreenPageLimit(3);
        // Clearing first stops listeners from stacking if this method runs again on the same
        // pager.
        vViewPager.clearOnPageChangeListeners();
        vViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sends one analytics screen name per page; any other position sends nothing.
                if (position == 1) {
                    if (getActivity() != null) {
                        ((ADLActivity) getActivity()).sendAnalyticsScreen("Vols arrivée", "FlightFragment");
                    }
                } else if (position == 0) {
                    if (getActivity() != null) {
                        ((ADLActivity) getActivity()).sendAnalyticsScreen("Vols départ", "FlightFragment");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vViewPager.setAdapter(mFlightViewAdapter);
        vTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab only passes its index to the adapter; plain selection is
                // handled through the pager link below.
                mFlightViewAdapter.setTabReselected(tab.getPosition());
            }
        });

        // Linked after setAdapter, so the tabs take their titles and selection from the pager's
        // adapter.
        vTabLayout.setupWithViewPager(vViewPager);
    }

    private void showMenuTooltip(View scanView) {
        // The preference defaults to true and is set to false before the tooltip is built. The
        // tooltip therefore shows at most once until the app's preferences are cleared.
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("pref_tooltype", true)) {
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("pref_tooltype", false).apply();
            getActivity().runOnUiThread(() -> {
                ViewGroup content = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.view_scan_tooltip, null);
                // Anchored to the scan button and drawn into this fragment's root view, with the
                // tip coloured to match the tooltip background.
                new Tooltip.Builder(getActivity())
                        .anchor(scanView, 3)
                        .animate(new TooltipAnimation(2, 400))
                        .autoAdjust(true)
                        .content(content)
                        .withTip(new Tooltip.Tip(tipSizeRegular, tipSizeRegular, tooltipColor))
                        .into(mRootView)
                        .debug(true)
                        .checkForPreDraw(true)
                        .show();
            });

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_button_flight, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Scan logs an action, starts the host's scan flow and consumes the event.
            case R.id.action_scan:
                ((ADLActivity) getActivity()).sendAction("Vols", "scan BP",null);
                ((ADLActivity) getActivity()).startScanProcess();
                return true;
            // Search only logs, then falls through to the default handling so the item's own
            // behaviour still runs.
            case R.id.action_search:
                ((ADLActivity) getActivity()).sendAction("Vols", "recherche",null);
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void refreshList(int position) {
        // Reloads dateSelected, not the day the page showed when the pull began. Success and error
        // both stop the spinner on the given page only.
        ADLDataManager.getInstance().refreshFlightData(new ADLDataManager.OnFlightLoaded() {
            @Override
            public void onFlightLoaded() {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> mFlightViewAdapter.getSwipeRefreshLayout(position).setRefreshing(false));
            }

            @Override
            public void onFlightError(int errorCode) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> mFlightViewAdapter.getSwipeRefreshLayout(position).setRefreshing(false));
            }
        }, dateSelected);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((ADLActivity) getActivity()).setAutoTask(() -> {
                ADLDataManager.getInstance().refreshFlightData(null, dateSelected);
            }, 60 * 1000);
            setFollowedFlightInCal();
        }
    }

    /**
     * Removes every event, then adds at most one indicator on the followed flight's timetable day.
     * Before the view exists the calendar is null and nothing happens.
     */
    private void setFollowedFlightInCal() {
        if (mCompactCalendarView != null) {
            mCompactCalendarView.removeAllEvents();

            PojoFlight followedFlight = ADLDataManager.getInstance().getFollowedFlight();
            if (followedFlight != null) {
                Event ev1 = new Event(getResources().getColor(R.color.calendar_event_indicator), followedFlight.getTimetable(getActivity()).getTime());
                mCompactCalendarView.addEvent(ev1);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            ((ADLActivity) getActivity()).removeAutoTask();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the adapter's Realm listeners when the fragment is destroyed; the null check
        // covers a fragment destroyed before setViewPager ran.
        if ( mFlightViewAdapter != null ){
            mFlightViewAdapter.removeAllRealmListener();
        }
    }
}

/*
 * Shows one mood as a bottom sheet with its title, an optional countdown subtitle based on the
 * flight's timetable, a list of offer cards and a list of points of interest. The mood position
 * and the flight stamp arrive as arguments. onCreate resolves the flight, onCreateDialog loads the
 * mood from the activity-scoped shared view model, and onCreateView then fills the views from that
 * state, so the mood must be loaded before the content is set up. Tapping a card opens a POI
 * detail screen, a web view or a QR sheet, depending on the card's link type, using the URL for
 * the flight's destination. A global modal-open flag is set on creation and cleared on dismissal,
 * which also stops the countdown.
 */
package com.velbefen.flyon.mona.followflight.modals;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.adapter.MoodPoiListAdapter;
import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.mona.MonaMoodItem;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.data.pojo.mona.PojoMood;
import ch.norberen.data.pojo.mona.PojoMoodCard;
import ch.norberen.ui.InsetDivider;
import ch.norberen.utils.TextUtils;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.PoiDetailActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.thefinestartist.finestwebview.FinestWebView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MonaMoodsModal extends BottomSheetDialogFragment {
    private static final String MOOD_MODAL_TYPE = "MOOD_MODAL_TYPE";
    private static final String ARG_FLIGHT_STAMP = "ARG_FLIGHT_STAMP";

    /**
     * An entry's position in this list is the type index used with PojoPoi.DATA_INDEX, so "shops"
     * maps to 0 and "hostels" to 3. Reordering the entries changes which POI type a category
     * loads.
     */
    private static final List<String> POI_TYPES = Arrays.asList("shops", "coffee-restaurant", "services", "hostels");

    //30 minutes in millis
    private static final int BOARDING_ARRIVAL_TIME = 30000 * 60;
    /**
     * 25000 * 60 = 1,500,000 ms, which is 25 minutes. It replaces the 30-minute value when the
     * flight's destination code is "LIS".
     */
    private static final int BOARDING_ARRIVAL_TIME_LISBON = 25000 * 60;

    // Views
    private RecyclerView mOffersRecyclerView;
    private RecyclerView mPoiRecyclerView;
    private TextView mPoiTitle;
    private TextView mTitle;
    private TextView mSubTitle;
    private View mContentView;

    // View values
    private PojoMood mMood;
    /**
     * Cards of the loaded mood, set in getOffersMood and set again when the offer list is built.
     */
    private List<PojoMoodCard> offersMood;
    private int mMoodPosition;

    private BottomSheetBehavior mBehavior;
    private int height;
    private Context mContext;
    private PojoFlight mFlight;

    /**
     * Created only when the subtitle countdown is shown, and cancelled in onDismiss.
     */
    private CountDownTimer mCountDownTimer;

    private String mFlightStamp;

    private MonaFlightSharedViewModel mViewModel;

    /**
     * Both values are read back in onCreate. The position selects the mood from the shared view
     * model, and the stamp looks up the flight.
     */
    public static MonaMoodsModal newInstance(int position, String stamp) {
        Bundle args = new Bundle();
        args.putInt(MOOD_MODAL_TYPE, position);
        args.putString(ARG_FLIGHT_STAMP, stamp);
        MonaMoodsModal fragment = new MonaMoodsModal();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dragging the sheet to hidden dismisses the fragment, so onDismiss still clears the modal
     * flag and cancels the timer.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Marks a modal as open in the data manager. onDismiss sets the flag back to false.
        ADLDataManager.getInstance().setModalOpening(true);

        if (getArguments() != null) {
            mMoodPosition = getArguments().getInt(MOOD_MODAL_TYPE);
            // A missing stamp leaves mFlight null. The countdown then stays hidden, hour-limited
            // cards stay visible and card links use the LIS URL field.
            mFlightStamp = getArguments().getString(ARG_FLIGHT_STAMP, null);
        } else {
            mMoodPosition = 0;
        }

        // Get the flight information
        if (mFlightStamp != null) {
            mFlight = ADLDataManager.getInstance().getFlightById(mFlightStamp);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.bottom_sheet_mona_mood, container, false);
        // setupViews binds the view fields and must run first. setupUIViews relies on mMood, which
        // onCreateDialog has already filled because DialogFragment creates its dialog before it
        // inflates the content view.
        setupViews();
        setupUIViews();
        setupListeners();
        return mContentView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = getContext();
        if (getActivity() != null) {
            // Scoping the view model to the host activity means every fragment of that activity
            // shares the same instance.
            mViewModel = ViewModelProviders.of(getActivity()).get(MonaFlightSharedViewModel.class);
        }
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The behaviour is configured in the show listener, where the dialog's design_bottom_sheet
        // container is looked up. If the container is not found, the default behaviour stays.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout frameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                mBehavior = BottomSheetBehavior.from(frameLayout);
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                height = displayMetrics.heightPixels;
                // The peek height is 80% of the display height. For example, a 2000 px display
                // gives a 1600 px collapsed sheet.
                mBehavior.setPeekHeight((int) (height * 0.8));
            }
        });

        // This has to run here, before onCreateView, so that setupUIViews finds mMood. A null mood
        // makes setupUIViews skip all content.
        getOffersMood();

        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Looks up the mood at mMoodPosition. offersMood is left unchanged when no mood is found.
     */
    private void getOffersMood(){
        mMood = mViewModel.getMood(mMoodPosition);
        if(mMood != null) {
            offersMood = mMood.getCards();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancelling the timer stops the per-minute ticks from writing to the subtitle after the
        // sheet is gone.
        ADLDataManager.getInstance().setModalOpening(false);
        super.onDismiss(dialog);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Init view
     */

    private void setupViews() {
        // Title views
        mTitle = mContentView.findViewById(R.id.modal_mood_title);
        mSubTitle = mContentView.findViewById(R.id.modal_mood_subtitle);

        // Offers views
        mOffersRecyclerView = mContentView.findViewById(R.id.modal_offers_recycler_view);

        // Poi views
        mPoiTitle = mContentView.findViewById(R.id.modal_poi_title);
        mPoiRecyclerView = mContentView.findViewById(R.id.modal_poi_recycler_view);
    }

    private void setupUIViews() {
        if (mMood == null) {
            return;
        }
        setupTitle();
        setupSubtitle();
        setupOffersRecyclerView();
        setupPoiViews();
    }

    private void setupTitle() {
            mTitle.setText(mMood.getMood_title());
    }

    /**
     * The subtitle starts hidden. It is shown only when the flight's from-airport timetable time,
     * minus the boarding offset, minus now, is under 150 minutes. Example for a non-LIS
     * destination with a 12:00 time: at 10:00 the value is 120 − 30 = 90 minutes, so the countdown
     * shows 90; at 09:00 it is 150, so the subtitle stays hidden.
     */
    private void setupSubtitle() {
        mSubTitle.setVisibility(View.GONE);
        if(mFlight != null) {
            long flightTime = mFlight.getFrom_airport_timetable().getTime();
            long currentTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            long arrivalTime = mFlight.getTo_airport().equals("LIS") ? BOARDING_ARRIVAL_TIME_LISBON : BOARDING_ARRIVAL_TIME;
            long timeUntilLanding = flightTime - arrivalTime - currentTime;
            long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeUntilLanding);

            if (!timerIsAvailable(diffInMinutes)) {
                return;
            }

            mSubTitle.setVisibility(View.VISIBLE);

            Spannable spannable = getTimerText(diffInMinutes);
            mSubTitle.setText(spannable, TextView.BufferType.SPANNABLE);

            // The 60000 ms interval updates the text once a minute, and the first tick comes right
            // after start. For a non-positive duration, CountDownTimer calls onFinish at once,
            // which hides the subtitle again.
            mCountDownTimer = new CountDownTimer(timeUntilLanding, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // toMinutes truncates, so 89.5 minutes left shows as 89.
                    long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                    Spannable spannable = getTimerText(diffInMinutes);
                    mSubTitle.setText(spannable, TextView.BufferType.SPANNABLE);
                }

                @Override
                public void onFinish() {
                    mSubTitle.setVisibility(View.GONE);
                }
            }.start();
        }
    }

    /**
     * Values below 2, including 0 and negative values, use the single-minute string. The colored
     * span runs from the first place the number appears in the formatted text to the end of the
     * text, so anything after the number is colored as well.
     */
    private Spannable getTimerText(long minutes) {
        String minutesText = String.valueOf(minutes);
        String timerText;
        if(minutes < 2) {
            timerText = String.format(getString(R.string.mona_mood_landing_timer_one_minute), minutesText);
        } else {
            timerText = String.format(getString(R.string.mona_mood_landing_timer), minutesText);
        }
        int start = timerText.indexOf(minutesText);
        int end = timerText.length();
        int color = getResources().getColor(R.color.mona_primary_color);
        return TextUtils.colorSpannableText(timerText, color, start, end);
    }

    /**
     * Offer views
     */

    private void setupOffersRecyclerView() {
        // Create the adapter
        final ArrayList<IFlexible> moodOffersList = setupOffersMoodAndListeners();

        // Set Linear Layout Manager as default
        if (mOffersRecyclerView.getLayoutManager() == null) {
            mOffersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // Optimize RecyclerView
        mOffersRecyclerView.setHasFixedSize(true);

        // Create the adapter
        FlexibleAdapter adapter = new FlexibleAdapter<>(moodOffersList);
        mOffersRecyclerView.setAdapter(adapter);

        adapter.setStickyHeaders(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Also refreshes offersMood from the mood. Cards rejected by cardIsAvailable are left out, and
     * each kept card is wrapped in a MonaMoodItem whose click goes to moodCardClicked. A null card
     * list gives an empty adapter.
     */
    private ArrayList<IFlexible> setupOffersMoodAndListeners() {
        ArrayList<IFlexible> moodOffersList = new ArrayList<>();
        List<PojoMoodCard> offersList = mMood.getCards();
        offersMood = offersList;
        if (offersList == null) return moodOffersList;
        for (PojoMoodCard moodCard : offersList) {
            if (cardIsAvailable(moodCard)) {
                moodOffersList.add(new MonaMoodItem(mContext, moodCard, this::moodCardClicked));
            }
        }

        return moodOffersList;
    }

    /**
     * A card is always available when its hours are null or 0, or when there is no flight.
     * Otherwise it disappears once now reaches the flight timetable time minus that many hours.
     * Example: with hours = 2 and a 12:00 time, the card shows until just before 10:00 and is
     * hidden from 10:00 on.
     */
    private boolean cardIsAvailable(PojoMoodCard card) {
        Integer hours = card.getHours();
        if(hours == null) return true;
        if(card.getHours() != 0 && mFlight != null) {
            long flightTime = mFlight.getFrom_airport_timetable().getTime();
            long currentTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            long cardVisibility = flightTime - hours * 60 * 60 * 1000;
            return !(currentTime >= cardVisibility);
        } else return true;
    }

    private void moodCardClicked(PojoMoodCard moodCard) {
        PojoMoodCard.CardLinkType linkType = moodCard.getCardLinkType();
        String destination = mFlight != null ? mFlight.getTo_airport() : "";
        // Picks the card URL field that matches the flight's destination code. Any other code, or
        // no flight (an empty destination), uses the LIS field. If the picked field is empty, the
        // LIS field is used when it is set.
        String poiStamp = destination.equals("OPO") ? moodCard.getOpo_url()
                : destination.equals("GOT") ? moodCard.getGot_url()
                : destination.equals("AJA") ? moodCard.getAja_url()
                : destination.equals("BIA") ? moodCard.getBia_url()
                : moodCard.getLis_url();
        if(poiStamp.isEmpty()) {
            if(!moodCard.getLis_url().isEmpty())
                poiStamp = moodCard.getLis_url();
        }
        // POI and QR values carry a fixed-length prefix of 4 and 3 characters that is cut before
        // use. URL values are passed whole.
        switch (linkType) {
            case POI:
                openMoodCardPoi(poiStamp.substring(4)); // exclude stamp root
                break;

            case URL:
                openMoodCardWebView(poiStamp);
                break;

            case QR:
                openMoodCardQrModal(poiStamp.substring(3)); // exclude stamp root
                break;

            default:
                break;
        }
    }

    private void openMoodCardQrModal(String voucherStamp) {
        MonaMoodQrModal qrModal = MonaMoodQrModal.newInstance(voucherStamp);
        qrModal.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // Shown through the same fragment manager that holds this sheet, so the QR sheet is added
        // next to this one rather than inside it.
        qrModal.show(getParentFragmentManager(), qrModal.getTag());
    }

    private void openMoodCardWebView(String url) {
        // Needs the host to be an ADLActivity. With no attached activity, nothing opens.
        ADLActivity adlActivity = (ADLActivity) getActivity();
        if (adlActivity == null) {
            return;
        }

        new FinestWebView.Builder(adlActivity)
                .iconDefaultColorRes(R.color.color_secondary)
                .showIconBack(true)
                .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                .titleColorRes(R.color.color_secondary)
                .urlColorRes(R.color.color_secondary)
                .stringResRefresh(R.string.adl_refresh)
                .stringResShareVia(R.string.adl_share)
                .stringResCopyLink(R.string.adl_copy_link)
                .stringResOpenWith(R.string.adl_open_with)
                .titleFont(mContext.getString(R.string.FontUbuntuMedium))
                .urlFont(mContext.getString(R.string.FontUbuntuRegular))
                .titleDefault(mContext.getString(R.string.app_name))
                .showSwipeRefreshLayout(false).show(url);
    }

    private void openMoodCardPoi(String poiStamp) {
        // The detail screen opens only when the stamp resolves to a known POI. The stamp is passed
        // under "stamp_shop", the same key the POI list click uses.
        PojoPoi poi = ADLDataManager.getInstance().getPoiByStamp(poiStamp);
        if (poi == null) {
            return;
        }

        Intent intent = new Intent(mContext, PoiDetailActivity.class);
        intent.putExtra("stamp_shop", poiStamp);
        startActivity(intent);
    }

    private void setupPoiViews() {
        String poiTitle = mMood.getPoi_title();
        mPoiTitle.setText(poiTitle);
        setupPoiRecyclerView();
    }

    private void setupPoiRecyclerView() {
        InsetDivider dividerItemDecoration = new InsetDivider.Builder(mContext)
                .orientation(DividerItemDecoration.VERTICAL)
                .dividerHeight(mContext.getResources().getDimensionPixelSize(R.dimen.divider_height))
                .color(mContext.getResources().getColor(R.color.color_divider))
                .insets(mContext.getResources().getDimensionPixelSize(R.dimen.divider_inset), 0)
                .overlay(true)
                .build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mPoiRecyclerView.setLayoutManager(layoutManager);
        mPoiRecyclerView.setHasFixedSize(true);
        mPoiRecyclerView.addItemDecoration(dividerItemDecoration);

        // The value handed back by the adapter goes straight into the "stamp_shop" extra, as in
        // openMoodCardPoi.
        MoodPoiListAdapter.OnMoodPoiSelected onMoodPoiSelected = (poi -> {
            Intent intent = new Intent(mContext, PoiDetailActivity.class);
            intent.putExtra("stamp_shop", poi);
            startActivity(intent);
        });

        List<PojoPoi> poiList = getRecyclerViewPoisList();
        MoodPoiListAdapter adapter = new MoodPoiListAdapter(mContext, poiList, 0);
        adapter.setOnMoodPoiSelected(onMoodPoiSelected);
        mPoiRecyclerView.setAdapter(adapter);
    }

    /**
     * Return the pois that we will display in the moods' recyclers
     *
     * @return list of pojopois
     */
    private List<PojoPoi> getRecyclerViewPoisList() {
        // POIs named by the mood come first, in their listed order, followed by category POIs that
        // are not already in the list.
        return addAllOtherPois(addAllInFrontPois());
    }

    /**
     * Add all the remaining pois in order to fill the list
     *
     * @return list of pois
     */
    private List<PojoPoi> addAllOtherPois(List<PojoPoi> poisList) {
        // Copies the front list so the argument itself is not changed. Each category index loads
        // POIs of that type in zone "T2" (or an empty zone when there is no context). Each front
        // POI is then removed from the collected list, and what remains is appended in category
        // order. Example: front [A] and category result [B, A, C] give [A, B, C].
        List<PojoPoi> filledList = new ArrayList<>(poisList);
        List<PojoPoi> poisListChanged = new ArrayList<>();
        List<Integer> poisTypes = getAllPoiTypes();
        for (int type : poisTypes) {
            String poiZone;
            poiZone = mContext != null ? "T2" : "";
            OrderedRealmCollection<PojoPoi> pois = ADLDataManager.getInstance().getPoiByTypeAndZone(PojoPoi.DATA_INDEX[type], 0, poiZone);
            if (pois != null) {
                poisListChanged.addAll(pois);
            }
        }

        for (PojoPoi poi : filledList) {
            poisListChanged.remove(poi);
        }

        filledList.addAll(poisListChanged);

        return filledList;
    }

    private List<PojoPoi> addAllInFrontPois() {
        List<PojoPoi> poisList = new ArrayList<>();
        // Stamps that do not resolve to a POI are skipped, and a null stamp array gives an empty
        // list.
        String[] stampList = mMood.getPoisList();
        if (stampList != null) {
            for (String stamp : stampList) {
                PojoPoi poi = ADLDataManager.getInstance().getPoiByStamp(stamp);
                if (poi != null) {
                    poisList.add(poi);
                }
            }
        }
        return poisList;
    }

    // Filter the categories based into a code to get the id of each one
    private List<Integer> getAllPoiTypes() {
        // Categories not in POI_TYPES are ignored. The order follows the mood's category list, and
        // a repeated category adds its index twice. A null mood gives no types.
        List<Integer> poiTypesId = new ArrayList<>();
        if (mMood != null) {
            for (String category : mMood.getCategoriesList()) {
                if (POI_TYPES.contains(category)) {
                    poiTypesId.add(POI_TYPES.indexOf(category));
                }
            }
        }
        return poiTypesId;
    }

    /**
     * The argument is in minutes, since setupSubtitle passes diffInMinutes. Any value below 150
     * passes, negative values included.
     */
    private boolean timerIsAvailable(long timeUntilLanding) {
        // 150 minutes
        return  timeUntilLanding < 150;
    }

    /**
     * Init listeners
     */
    private void setupListeners() {
    }
}

/*
 * Shows the detail screen of one flight. onCreate binds the layout and caches the views. It then
 * reads the flight stamp from the launching intent, looks the flight up in the data manager and
 * asks for a refresh. Each non-null flight that arrives rebuilds the whole UI through
 * setupUiViews. The view model's flight type and info type pick which containers are visible. The
 * follow state drives the switch, the barcode and the window brightness, which the barcode
 * display, the switch and onPause/onResume share through mSavedBright and mBrightSaved.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.FlexLameItem;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.utils.DateUtilities;
import ch.norberen.utils.LamesHelper;
import ch.norberen.utils.NetworkChangeReceiver;
import ch.norberen.utils.NetworkUtil;
import ch.norberen.utils.Utilities;
import ch.norberen.viewmodel.FlightDetailViewModel;

import com.velbefen.flyon.databinding.ActivityFlightDetailBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.thefinestartist.finestwebview.FinestWebView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FlightDetailActivity extends ADLActivity implements ADLActivity.OnFollowListener, FlexLameItem.OnLameClick {
    // CONSTANTS
    private static final String TAG = "FlightDetailActivity";
    /**
     * Intent extra key for the flight stamp. The stamp is used both for the data manager lookup
     * and for the refresh request.
     */
    public static final String ID_FLIGHT = "flight_stamp";
    /**
     * Intent extra flag that defaults to false. When it is true, the back button opens
     * MainActivity instead of popping the back stack.
     */
    public static final String ARG_FROM_NOTIF = "arg_from_notif";
    // VIEWS
    private ImageView mBackButton;
    private ImageView mFadingView;
    private TextView mFLightStatusTv;
    private RelativeLayout mNoConnexionView;

    private RelativeLayout mFollowFlightContainer;
    private LinearLayout mDepartedFlightContainer;
    private ConstraintLayout mCheckInBottomRootContainer;
    private LinearLayout mCheckInBottomLeftContainer;
    private LinearLayout mCheckInBottomRightContainer;
    private LinearLayout mCheckInTopContainer;
    private LinearLayout mMonaContainer;
    private LinearLayout mWeatherContainer;

    private ImageView mCompanyLogoIv;
    private ImageView mWeatherIcon;

    private TextView mStartMonaButton;
    private TextView mWeatherText;
    private TextView mWeatherTemperature;
    private TextView mFollowFlightButton;
    private TextView mOldFlightDepartureTime;

    private SwitchCompat mFollowFlightSwitch;

    private ImageView mBarcodeImage;
    private RelativeLayout mBarcodeContainer;

    private RecyclerView mLamesRecyclerView;


    /**
     * Data binding for the layout. It receives the view model and the flight only once a non-null
     * flight is known.
     */
    private ActivityFlightDetailBinding binding;
    // DATA
    private PojoFlight mCurrentFlight;
    /**
     * Cached follow state of the shown flight. It is read from isFolowed in setupFollowFlightViews
     * and overwritten whenever the user toggles the switch.
     */
    private boolean isFollowed;
    private FlightDetailViewModel mViewModel;
    /**
     * Set by the switch's touch listener so the checked-change listener reacts only to user
     * toggles. Programmatic setChecked calls, such as those from setupFollowFlightViews or
     * onFollowed, find it false and are ignored.
     */
    private boolean isSwitchTouched = false;
    private String flightStamp;
    /**
     * Registered in onStart and unregistered then nulled in onStop, so at most one receiver is
     * registered at a time.
     */
    private NetworkChangeReceiver mNetworkBroadcastReceiver;
    private boolean mFromNotif = false;

    /**
     * mBrightSaved tells whether a brightness is saved here. -1 is the platform value for "no override".
     * The barcode display saves the previous window brightness here, onPause restores it, onResume
     * raises it back to 1f, and unchecking the follow switch restores it and clears mBrightSaved.
     */
    private float mSavedBright = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    private boolean mBrightSaved = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before setupViews calls findViewById, otherwise every
        // cached view would be null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flight_detail);
        mViewModel = new ViewModelProvider(this).get(FlightDetailViewModel.class);

        // setupViews runs first because setupData may call setupUiViews, which dereferences every
        // cached view. The listeners are attached last.
        setupViews();
        setupData();
        setupListeners();
    }

    private void setupData() {
        // Order matters here: the intent data sets flightStamp and mCurrentFlight, the binding
        // uses that cached flight, and the refresh may replace it later.
        setupIntentData();
        setupBindingData();
        setupDataListeners();
    }

    private void setupIntentData() {
        Intent intent = getIntent();
        flightStamp = intent.getStringExtra(ID_FLIGHT);
        mFromNotif = intent.getBooleanExtra(ARG_FROM_NOTIF, false);
        // When the lookup returns null, setupBindingData skips the UI and the screen stays unbound
        // until the refresh delivers a flight.
        mCurrentFlight = ADLDataManager.getInstance().getFlightById(flightStamp);
        mViewModel.setCurrentFlight(mCurrentFlight);
    }

    private void setupBindingData() {
        // Every setup method reached from setupUiViews dereferences mCurrentFlight, so nothing is
        // bound or drawn without a flight.
        if (mCurrentFlight != null) {
            binding.setViewModel(mViewModel);
            binding.setFlight(mCurrentFlight);
            setupUiViews();
        }
    }

    private void setupDataListeners() {
        // Asks for fresh data for the same stamp. The result is applied through runOnUiThread
        // because it touches views.
        ADLDataManager.getInstance().refreshSingleFlightData(flightStamp, new ADLDataManager.OnSingleFlightLoaded() {
            @Override
            public void onFlightLoaded(PojoFlight flight) {
                FlightDetailActivity.this.runOnUiThread(() -> {
                    // A finishing activity is skipped so that a late callback does not rebuild a
                    // screen that is closing.
                    if (!isFinishing()) {
                        // A null result keeps whatever flight is already shown.
                        if (flight != null) {
                            mCurrentFlight = flight;
                            mViewModel.setCurrentFlight(mCurrentFlight);
                            // Rebuilds the whole UI with the new flight. This is safe to repeat
                            // because setVisibilities resets the containers first.
                            setupBindingData();
                        }
                    }
                });
            }

            // Errors are ignored. The screen keeps the cached flight, or stays unbound if there
            // was none.
            @Override
            public void onFlightError(int errorCode) {
            }
        });
    }

    // ================ UI VIEW ========================================================≠>

    public void setupUiViews() {
        // The visibilities must be reset first. setupBarcodeView runs after them because
        // hideAllViews hides the barcode container, and only setupBarcodeView shows it again.
        setVisibilities();
        setupFollowFlightViews();
        setupFlightStatus();
        setupBackgroundView();
        setupFlightLogo();
        setupWeatherData();
        setupDepartedFlightData();
        setupBarcodeView();
        setupLameRecyclerView();
    }


    private void setVisibilities() {
        // Resets the containers to a baseline, so a rebuild after a refresh or a follow change
        // does not keep visibilities from the previous pass.
        hideAllViews();
        setFlightTypeVisibility();
        setFlightInfoVisibility();
    }

    private void setFlightTypeVisibility() {

        FlightDetailViewModel.FLIGHT_TYPE flightType = mViewModel.getFlightType();


        // Weather is shown for every flight type except DEPARTED.
        if (flightType == FlightDetailViewModel.FLIGHT_TYPE.DEPARTED) {
            hideContainer(mWeatherContainer);
        } else {
            showContainer(mWeatherContainer);
        }

        // NORMAL relies on hideAllViews for the other containers. DEPARTED swaps the switch
        // container for the departed block. MONA_FOLLOWED shows the switch and the mona block and
        // hides the follow-without-mona button. MONA_UNFOLLOWED shows that button instead of the
        // switch container.
        switch (flightType) {
            case NORMAL:
                showContainer(mFollowFlightContainer);
                break;
            case DEPARTED:
                showContainer(mDepartedFlightContainer);
                hideContainer(mFollowFlightContainer);
                break;
            case MONA_FOLLOWED:
                hideContainer(mFollowFlightButton);
                showContainer(mFollowFlightContainer);
                showContainer(mMonaContainer);

                break;
            case MONA_UNFOLLOWED:
                showContainer(mMonaContainer);
                showContainer(mFollowFlightButton);
                hideContainer(mFollowFlightContainer);
                break;
            default:
                break;
        }
    }

    private void setFlightInfoVisibility() {
        FlightDetailViewModel.FLIGHT_INFO_TYPE infoType = mViewModel.getInfoType();
        Log.d(TAG, "setFlightInfoVisibility: info type = " + infoType.name());

        // Only ARRIVAL, GATE and CHECK_IN reveal a check-in container. Any other info type leaves
        // both check-in containers hidden by hideAllViews.
        switch (infoType) {
            case ARRIVAL:
                if (mCurrentFlight.getCarousel() != null) { //si on a la donnée carousel  On a besoin de la donnée gate (terminal)
                    showContainer(mCheckInBottomRootContainer);

                }
                break;
            case GATE:
                showContainer(mCheckInBottomRootContainer);

                break;
            case CHECK_IN:
                showContainer(mCheckInTopContainer);
                break;
            default:
                break;
        }
    }

    private void hideAllViews() {
        // The follow container is the only one shown by default; the flight type may hide it
        // afterwards.
        showContainer(mFollowFlightContainer);
        hideContainer(mMonaContainer);
        hideContainer(mCheckInTopContainer);
        hideContainer(mWeatherContainer);
        hideContainer(mDepartedFlightContainer);
        hideContainer(mBarcodeContainer);
        hideContainer(mCheckInBottomRootContainer);
    }

    private void setupBackgroundView() {
        // A non-null toolbar image is loaded with a crossfade, and the placeholder drawable is
        // shown while it loads. RESOURCE caching keeps the decoded, transformed image on disk.
        if (mCurrentFlight.getToolbarImage(this) != null) {
            Drawable errorDrawable = ContextCompat.getDrawable(this, R.drawable.export_background_place_holder);
            Glide.with(this).load(mCurrentFlight.getToolbarImage(this)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(errorDrawable).into(mFadingView);
        } else {
            // Without an image, the placeholder is set directly.
            mFadingView.setImageResource(R.drawable.export_background_place_holder);
        }
    }

    private void setupFlightLogo() {
        // The logo box is 90sdp wide for check-in and 120sdp otherwise, and 50sdp high in both
        // cases.
        boolean isCheckIn = mViewModel.getInfoType() == FlightDetailViewModel.FLIGHT_INFO_TYPE.CHECK_IN;
        int logoWidth = isCheckIn ? getResources().getDimensionPixelOffset(R.dimen._90sdp) : getResources().getDimensionPixelOffset(R.dimen._120sdp);
        int logoHeight = getResources().getDimensionPixelOffset(R.dimen._50sdp);
        // RGB_565 uses 2 bytes per pixel instead of 4, and override decodes the bitmap at the box
        // size rather than the source size.
        Glide.with(this).asBitmap().load(mCurrentFlight.getAirline_logo_url()).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(logoWidth, logoHeight).into(mCompanyLogoIv);
    }


    private void setupFlightStatus() {

        // The background drawable of the status view is tinted with the flight's status color
        // before any text is chosen.
        mFLightStatusTv.getBackground().setTint(mCurrentFlight.getStatusColor());

        // The status text comes from the first available source: the status time, then the status
        // label, then the timetable. It stays empty when none applies.
        String status = "";

        if (mCurrentFlight.getStatus_time() != null) {
            // Hours are always formatted in the Europe/Paris zone, whatever the device zone is.
            // For example, a status time of 14:05 in that zone is passed to the format_status
            // string.
            SimpleDateFormat statusTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            statusTimeFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            String formattedHour = String.format(getString(R.string.format_status), statusTimeFormat.format(mCurrentFlight.getStatus_time()));
            status = mCurrentFlight.getStringStatus(this, false) + " " + formattedHour;

            // Only a positive day difference appends the timetable date in the "(dd/MM)" form. A
            // same-day or past flight shows only the label and hour.
            long diffDay = DateUtilities.getDiffDay(mCurrentFlight.getTimetable(this));
            if (diffDay != 0 && diffDay > 0) {
                SimpleDateFormat formatDate = new SimpleDateFormat("(dd/MM)", Locale.getDefault());
                formatDate.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                String date = formatDate.format(mCurrentFlight.getTimetable(this));
                status += " " + date;
            }
        } else if ((mCurrentFlight.getStatus() != null && mCurrentFlight.getStringStatus(this, false).length() > 0)) {
            // Used when there is no status time but a non-empty status label exists.
            status = mCurrentFlight.getStringStatus(this, false);

        } else if (mCurrentFlight.getTimetable(this) != null) {
            // Last resort: shows the scheduled label with the timetable hour, in the same Paris
            // zone.
            SimpleDateFormat statusTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            statusTimeFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            String formattedHour = String.format(getString(R.string.format_status), statusTimeFormat.format(mCurrentFlight.getTimetable(this)));
            status = getString(R.string.status_scheduled) + " " + formattedHour;

            long diffDay = DateUtilities.getDiffDay(mCurrentFlight.getTimetable(this));
            // For a later day, the date uses "dd.MM" through format_status_day. It is placed
            // between the scheduled label and the hour, replacing the shorter text built above.
            if (diffDay != 0 && diffDay > 0) {
                SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM", Locale.getDefault());
                formatDate.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                String date = formatDate.format(mCurrentFlight.getTimetable(this));
                String formattedDate = String.format(getString(R.string.format_status_day), date);
                status = getString(R.string.status_scheduled) + " " + formattedDate + " " + formattedHour;
            }
        }


        // When no source gave text, the status view is hidden. A later call with text shows it
        // again.
        if (status.length() > 0) {
            this.mFLightStatusTv.setText(status);
            mFLightStatusTv.setVisibility(View.VISIBLE);
        } else {
            mFLightStatusTv.setVisibility(View.GONE);
        }
    }

    /**
     * Affiche les données météo de la destination
     */
    private void setupWeatherData() {
        // A weatherId of 0 means no icon, so the icon from the layout or from a previous pass is
        // left as it is. The text fields are always overwritten.
        int weatherId = mCurrentFlight.getWeatherId(this);
        if (weatherId != 0) {
            mWeatherIcon.setImageResource(weatherId);
        }
        mWeatherTemperature.setText(mCurrentFlight.getTemperature(this));
        mWeatherText.setText(mCurrentFlight.getWeather(this));
    }


    private void setupDepartedFlightData() {
        String departedTimeWithFormat = "";

        // A departed flight is recognised by an int status of 1. Every other status clears the
        // departure text to an empty string, which matters when the UI is rebuilt.
        boolean departed = mCurrentFlight.getIntStatus() == 1;
        if (departed) {
            String time = getDepartedTime();
            String date = getDepartedDate();
            // The format receives the time first and then the date. Each of them falls back to "-"
            // when its data is missing.
            departedTimeWithFormat = String.format(getString(R.string.departed_flight_time), time, date);
        }

        mOldFlightDepartureTime.setText(departedTimeWithFormat);
    }

    private String getDepartedDate() {

        // Both the departure timetable and the airport zone are needed; otherwise "-" is returned.
        if (mCurrentFlight.getFrom_airport_timetable() != null && mCurrentFlight.getFrom_airport_time_zone() != null) {
            // The locale is fixed to French, but the pattern is numeric only, so the output is the
            // same digits in any locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.FRENCH);
            TimeZone tz = TimeZone.getTimeZone(mCurrentFlight.getFrom_airport_time_zone());
            // The Europe/Istanbul zone ID is replaced by a fixed GMT+03 offset. Other IDs go
            // through TimeZone.getTimeZone, which returns GMT for IDs it does not recognise.
            boolean areEquals = mCurrentFlight.getFrom_airport_time_zone().contentEquals("Europe/Istanbul");
            if (areEquals) {
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+03"));

            } else {
                dateFormat.setTimeZone(tz);

            }
            return dateFormat.format(mCurrentFlight.getFrom_airport_timetable());
        } else {
            return "-";
        }

    }

    private String getDepartedTime() {
        // Unlike getDepartedDate, the time is formatted in Europe/Paris and not in the departure
        // airport's zone.
        if (mCurrentFlight.getStatus_time() == null)
            return "-";
        SimpleDateFormat statusTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        statusTimeFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));

        return statusTimeFormat.format(mCurrentFlight.getStatus_time());
    }

    /**
     * Affiche la barcode si le vol est suivi*
     */
    private void setupBarcodeView() {
        // Both a followed flight and a non-null bar code are required. Otherwise the container
        // keeps the GONE state that hideAllViews set.
        if (!isFolowed(mCurrentFlight.getCode()))
            return;
        final String bar_code = mCurrentFlight.getBar_code();
        if (bar_code == null)
            return;
        mBarcodeContainer.setVisibility(View.VISIBLE);
        Bitmap bitmap;
        try {

            // Encodes a PDF_417 image sized 300 by 200 dp, converted to pixels. On a
            // WriterException the trace is printed and the brightness step still runs.
            bitmap   = mViewModel.encodeAsBitmap(bar_code, BarcodeFormat.PDF_417, Utilities.dip2px(this, 300), Utilities.dip2px(this, 200));
            mBarcodeImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Raises the window to full brightness and saves the previous value. Later rebuilds do not
        // overwrite the saved value because mBrightSaved is already true.
        setHightBrightness(1f, true);
    }


    private void setHightBrightness(float screenBrightness, boolean saveCurrent) {

        WindowManager.LayoutParams lp = this.getWindow()
                .getAttributes();
        // The value is saved only on the first request that asks for it. This keeps the brightness
        // from before the barcode, not the 1f applied afterwards.
        if (saveCurrent && !mBrightSaved) {
            mSavedBright = lp.screenBrightness;
            mBrightSaved = true;
        }
        lp.screenBrightness = screenBrightness;
        // The window only picks up the changed brightness once the attributes are set back.
        this.getWindow().setAttributes(lp);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    private void setupLameRecyclerView() {
        if (mViewModel.getInfoType() != FlightDetailViewModel.FLIGHT_INFO_TYPE.ARRIVAL) { // S'il n'y a pas de terminal, car pas encore connu  => on n'affiche pas les barres(services)
            // Every item returned must be a FlexLameItem, because each one is cast to receive this
            // activity as its click listener.
            List<IFlexible> infos = mViewModel.getLames(this);

            for (IFlexible flex : infos) {
                ((FlexLameItem) flex).setOnLameClickListener(this);
            }

            // A new layout manager and adapter are built on each rebuild, so the list always
            // reflects the current flight.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mLamesRecyclerView.setLayoutManager(linearLayoutManager);

            FlexibleAdapter<IFlexible> adapter = new FlexibleAdapter<>(infos);
            mLamesRecyclerView.setAdapter(adapter);
            adapter.setStickyHeaders(true);
        }
    }


    /**
     * Afficher une vue
     */
    private void showContainer(View vue) {
        vue.setVisibility(View.VISIBLE);
    }

    /**
     * Cacher une vue
     */
    private void hideContainer(View vue) {
        vue.setVisibility(View.GONE);
    }

    /**
     * Renvoie sous forme de string la date du vol au format complet de la locale
     */
    @SuppressWarnings("deprecation")
    public String getDateFlight() {
        // Returns an empty string when the flight has no timetable.
        String dateFlight = "";

        if(mCurrentFlight.getTimetable(this)!= null){
            // Uses the FULL date style of the configuration locale in the Paris zone. Only the
            // first character is upper-cased, since some locales begin full dates in lowercase.
            DateFormat formatDate = DateFormat.getDateInstance(DateFormat.FULL, getResources().getConfiguration().locale);
            formatDate.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            dateFlight = formatDate.format(mCurrentFlight.getTimetable(this));
            dateFlight = dateFlight.substring(0, 1).toUpperCase() + dateFlight.substring(1);
        }

        return dateFlight;
    }


    /**
     * Configuré le switch Suivre le vol
     */
    private void setupFollowFlightViews() {
        // The initial checked state is set before the listeners are attached, so it never triggers
        // the follow logic.
        isFollowed = isFolowed(mCurrentFlight.getCode());
        mFollowFlightSwitch.setChecked(isFollowed);

        // The touch listener returns false so the event still reaches the switch and toggles it.
        mFollowFlightSwitch.setOnTouchListener((v, event) -> {
            isSwitchTouched = true;
            return false;
        });


        mFollowFlightSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            //On intercepte le changement d'état du switch que si la valeur est modifié par l'utilisateur
            // (pas de faux positif lors du onResume ou du changement d'activité)
            if (!isSwitchTouched) return;
            // The flag is cleared so the next programmatic change is ignored again.
            isSwitchTouched = false;

            // Unfollowing restores the saved brightness. The saved flag is then cleared so onPause
            // and onResume stop adjusting it.
            if (!isChecked && mBrightSaved) { //changement luminosité quand l'utilise désactive le QR code
                setHightBrightness(mSavedBright, false);
                mSavedBright = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                mBrightSaved = false;
            }

            // Only checking the switch records that mona is not wanted; unchecking leaves that
            // choice unchanged.
            if (isChecked) {
                //  Si le vol n'était pas suivi et qu'on l enregistre sans toucher aux données mona => c'est qu'on veut pas utiliser mona
                ADLDataManager.getInstance().setBioUserFollowWithMonaChoice(false);
            }

            //enregistrer dans datamanager
            setFollowedFlight(mCurrentFlight.getCode(), isChecked, this, null, false);
            //mise à jour la variable liée à l'état de suivi
            isFollowed = isChecked;
            // Rebuilds the UI so the barcode and containers match the new state. Checking the
            // switch again shows the barcode and saves the current brightness anew.
            setupUiViews();

        });

        // On teste si le vol est encore suivi
        if (mViewModel.isFlightStillFollowed()) {
            // When the view model's isFlightStillFollowed returns true, the flight is unfollowed
            // and the switch is locked.
            removeFollowedFlightAndSwitch(mFollowFlightSwitch);
        }
    }


    private void removeFollowedFlightAndSwitch(SwitchCompat followFlightSwitch) {
        mFollowFlightContainer.setAlpha(0.7f);
        // The listeners are removed before setChecked(false), so the forced uncheck does not run
        // the user toggle logic. The follow state is then written directly.
        followFlightSwitch.setOnCheckedChangeListener(null);
        followFlightSwitch.setOnTouchListener(null);
        followFlightSwitch.setChecked(false);
        ADLDataManager.getInstance().setMonaBiometryStatus(false);
        setFollowedFlight(mCurrentFlight.getCode(), false, this, null, false);
        // The switch stays disabled and the container stays faded to 0.7 alpha.
        followFlightSwitch.setEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on each start and paired with the unregister in onStop.
        setConnectionListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering a receiver that is not registered throws IllegalArgumentException. The
        // null check and the nulling prevent a second unregister.
        if (mNetworkBroadcastReceiver != null) {
            unregisterReceiver(mNetworkBroadcastReceiver);
            mNetworkBroadcastReceiver = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Restores the previous brightness while the screen is hidden but keeps mBrightSaved, so
        // onResume can raise it again.
        if (mBrightSaved)
            setHightBrightness(mSavedBright, false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view each time the activity comes to the front.
        sendAnalyticsScreen("Fiche de vol", "FlightDetailActivity");
        if (mBrightSaved) {
            // Re-applies full brightness without saving, so the originally saved value is kept.
            setHightBrightness(1f, false);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Branche les listeners
     */
    private void setupListeners() {
        // The three click handlers are attached once, after the views are cached.
        mBackButton.setOnClickListener(v -> onBackButtonClicked());

        mStartMonaButton.setOnClickListener(v -> startMonaButtonClicked());

        mFollowFlightButton.setOnClickListener(v -> followFlightButtonCLicked());
    }

    private void followFlightButtonCLicked() {
        // Does nothing until a flight is loaded.
        if (mCurrentFlight != null) {
            // si on a voulu suivre mais pas mona l'utilisateur ne veut pas utiliser mona
            ADLDataManager.getInstance().setBioUserFollowWithMonaChoice(false);

            //Enregistré le vol dans followed fléghts
            setFollowedFlight(mCurrentFlight.getCode(), true, this, null, false);
            // onFollowed syncs the switch programmatically, so the switch listener ignores it. The
            // UI is not rebuilt here, so the barcode appears on the next setupUiViews call.
            onFollowed(true, mCurrentFlight.getCode());
            showContainer(mFollowFlightContainer);
            hideContainer(mFollowFlightButton);
        }
    }


    /**
     * Quand l'utilise veut utiliser mona
     */
    private void startMonaButtonClicked() {
        //on enregistre que le user à voulu suivre et utiliser mona
        ADLDataManager.getInstance().setBioUserFollowWithMonaChoice(true);

        // Enrollment is read from the data manager, and the user counts as logged in when a
        // session exists.
        boolean hasAlreadyDoneMonaEnrollment = ADLDataManager.getInstance().isMonaBiometryDone();

        boolean isLoged = ADLDataManager.getInstance().getUserSession() != null;

        //Si aucun vol est suivi

        if (!mViewModel.hasFollowedFlight()) {
            // When no flight is followed yet, this one is followed with mona through the parent
            // activity.
            followNewMonaFlight(mCurrentFlight.getCode(), mCurrentFlight.getBar_code());
        }

        //Si un vol est déjà suivi et que c'est celui ci
        else if (mViewModel.currentFlightIsFollowed()) {
            //on enregistre que l'utilisateur a voulu suivre et utiliser mnona
            ADLDataManager.getInstance().setFollowedFlight(mCurrentFlight.getCode(), true, mCurrentFlight.getBar_code(), true);


            // Si l'utilisateur est log et à déjà fait l'enrolment mymonalisa il peut directement démarrer le timeline
            if (isLoged && userDoneMonaEnrolment() && hasAlreadyDoneMonaEnrollment) {
                // The timeline starts only when the user is logged in and both enrollment checks
                // pass.
                startMonaTimeline(flightStamp);
            }

            //Sinon on continu l'enrolment
            else {
                // Otherwise an analytics action is sent and the enrollment modal opens for this
                // flight and bar code.
                sendMonaAction("MONA_On", "button_press");
                openEnrollmentModal(mCurrentFlight.getCode(), mCurrentFlight.getBar_code());
            }
        }

        // Si un autre vol est follow
        else {
            // Another flight is already followed, so the parent's dialog handles the conflict.
            showAlreadyFollowedMonaFlight(mCurrentFlight.getCode(), mCurrentFlight.getBar_code());
        }
    }

    /**
     * Quand on a clické sur le back button
     */
    private void onBackButtonClicked() {
        if (mFromNotif) {
            // Coming from a notification, MainActivity is opened at position 1.
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity
            // instance in the task.
            Intent toMain = new Intent(FlightDetailActivity.this, MainActivity.class);
            toMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            toMain.putExtra("arg_position", 1);
            startActivity(toMain);
        } else {
            // Otherwise the normal back navigation is used.
            onBackPressed();
        }
    }

    /**
     * Ecouteur sur le changement de connectivité
     */
    private void setConnectionListener() {
        // The no-connection overlay follows each reported connection type, shown only for
        // TYPE_NOT_CONNECTED.
        mNetworkBroadcastReceiver = new NetworkChangeReceiver(connectionType -> {
            if (connectionType == NetworkUtil.TYPE_NOT_CONNECTED) {
                showContainer(mNoConnexionView);
            } else {
                hideContainer(mNoConnexionView);
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(mNetworkBroadcastReceiver, intentFilter);


        // Sets the overlay right away from the current status instead of waiting for a broadcast.
        if (NetworkUtil.getConnectivityStatus(FlightDetailActivity.this) == NetworkUtil.TYPE_NOT_CONNECTED) {
            showContainer(mNoConnexionView);
        } else {
            hideContainer(mNoConnexionView);
        }
    }

    @Override
    public void onFollowed(boolean followed, String flightCode) {
        //Si le vol n'est pas le bon
        if (!flightCode.contentEquals(mCurrentFlight.getCode()))
            return;
        //si le swiotch n'est pas init
        if (mFollowFlightSwitch == null)
            mFollowFlightSwitch = findViewById(R.id.flight_detail_follow_flight_switch);

        //Si l'etat de follow du vol ne match pas avec l'afficher
        if (mFollowFlightSwitch.isChecked() != followed) {
            // setChecked is called only on a mismatch, and because isSwitchTouched is false the
            // switch listener does not re-save the follow state.
            mFollowFlightSwitch.setChecked(followed);
        }
    }

    @Override
    public void onLameClick(int lameId, String lameDeepLink) {
        // The parking lame opens the booking screen with the departure time in epoch milliseconds.
        // Every other lame opens its deep link in the web view.
        if (lameId == LamesHelper.PARKING.id) {
            long time = mCurrentFlight.getFrom_airport_timetable().getTime();
            Intent parking = new Intent(FlightDetailActivity.this, BookingActivity.class);
            parking.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FROM_MONA", false);
            parking.putExtra("BUNDLE_EXTRA_PARKING_BOOK_FLIGHT_DEPARTURE", time);
            startActivity(parking);


        } else {
            //Afficher le lien de la lame en webview
            showWebView(lameDeepLink);
        }
    }

    private void showWebView(String url) {
        // Opens the URL in an in-app browser with the URL bar hidden, no swipe refresh, the app
        // name as the default title and slide animations in both directions.
        new FinestWebView.Builder(FlightDetailActivity.this)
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
                .showUrl(false)
                .urlFont(getString(R.string.FontUbuntuRegular))
                .titleDefault(getString(R.string.app_name))
                .showSwipeRefreshLayout(false)
                .show(url);
    }


    // ================ VIEWS ========================================================≠>

    private void setupViews() {
        // Caches every view used by the setup methods; it must finish before setupData runs.
        mBackButton = findViewById(R.id.flight_detail_back_button);
        mFadingView = findViewById(R.id.my_fading_view);
        mFLightStatusTv = findViewById(R.id.flight_detail_status_container);
        mNoConnexionView = findViewById(R.id.conection_view);

        mCheckInTopContainer = findViewById(R.id.flight_detail_check_in_top_container);

        mCheckInBottomRootContainer = findViewById(R.id.flight_detail_check_in_bottom_root_container);
        mCheckInBottomLeftContainer = findViewById(R.id.flight_detail_check_in_bottom_container);
        mCheckInBottomRightContainer = findViewById(R.id.flight_detail_gate_container);

        mCompanyLogoIv = findViewById(R.id.flight_detail_company_logo_iv);

        mMonaContainer = findViewById(R.id.flight_detail_mona_experience_container);
        mWeatherContainer = findViewById(R.id.flight_detail_weather_container);
        mFollowFlightContainer = findViewById(R.id.flight_detail_follow_flight_container);
        mDepartedFlightContainer = findViewById(R.id.flight_detail_old_flight_container);

        mStartMonaButton = findViewById(R.id.flight_detail_start_mona_button);
        mFollowFlightButton = findViewById(R.id.flight_detail_follow_wo_mona_button);

        mWeatherIcon = findViewById(R.id.flight_detail_weather_logo);
        mWeatherText = findViewById(R.id.flight_detail_weather_text);
        mWeatherTemperature = findViewById(R.id.flight_detail_weather_temperature);

        mFollowFlightSwitch = findViewById(R.id.flight_detail_follow_flight_switch);
        mOldFlightDepartureTime = findViewById(R.id.flight_detail_old_flight_departure_time);

        mBarcodeContainer = findViewById(R.id.flight_detail_barcode_container);
        mBarcodeImage = findViewById(R.id.flight_detail_barcode_iv);

        mLamesRecyclerView = findViewById(R.id.flight_lame_recyclerview);
    }




}

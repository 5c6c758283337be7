/*
 * Shows a bottom sheet of the user's travel documents: either an upload entry or the stored cab
 * with its route, date, departure time and seat, plus a list of ordered services. onCreateView
 * inflates the layout, binds the views, fills the cab section from ADLDataManager, starts the view
 * model's data and observes its order items, then wires the clicks. The fields flightDepartureTime
 * and cabContent, filled by setupCabInfo, are passed as extras when the cab screen opens. The
 * shared modal-opening flag is raised on creation and cleared on dismiss or when the sheet is
 * dragged to hidden.
 */
package com.velbefen.flyon.mona.followflight.modals;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.FlexOrderItem;
import ch.norberen.data.object.BoardingPassBarcodeInfo;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.ui.InsetDivider;
import ch.norberen.utils.DateUtilities;
import ch.norberen.viewmodel.BottomSheetOrderListViewModel;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.connexion.MonaUploadCabActivity;
import com.velbefen.flyon.mona.followflight.MonaCabActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class DocumentsModal extends BottomSheetDialogFragment {

    // LAYOUT
    private View mContentView;
    /**
     * Taken in onCreateView; setListData reads the divider dimensions and color through it.
     */
    private Context mContext;
    private RelativeLayout mSeatContainer;
    private TextView mSeatNumberTv;
    private RelativeLayout mNoCabButton;
    private RelativeLayout mCabButton;
    private RelativeLayout mServicesContainer;
    private RecyclerView mServicesRV;
    private ImageView mArrowDown;
    private TextView mCabFlight;

    private TextView mCabDate;
    /**
     * Holds either the departure time as HH:mm in the departure airport's zone or the "—:—"
     * placeholder.
     */
    private String flightDepartureTime;
    /**
     * Raw cab string from ADLDataManager; it is parsed for display and passed unparsed to
     * MonaCabActivity.
     */
    private String cabContent;

    // MODAL BEHAVIOR
    private BottomSheetBehavior mBehavior;

    // DATA
    private BottomSheetOrderListViewModel mViewModel;

    public static DocumentsModal newInstance() {
        final Bundle args = new Bundle();
        final DocumentsModal fragment = new DocumentsModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ADLDataManager.getInstance().setModalOpening(true);
        mContentView = inflater.inflate(R.layout.bottom_sheet_mona_documents, container, false);

        mContext = getContext();

        mViewModel = ViewModelProviders.of(this).get(BottomSheetOrderListViewModel.class);

        // setupViews must run first because every later step uses the fields it binds.
        setupViews();
        setupUIViews();
        setupDataListeners();
        setupListeners();

        return mContentView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        ADLDataManager.getInstance().setModalOpening(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener((shownDialog) -> {
            BottomSheetDialog d = (BottomSheetDialog) shownDialog;

            // The behavior is looked up on the material library's sheet container only after the
            // dialog is shown, when that container exists.
            FrameLayout frameLayout = d.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                mBehavior = BottomSheetBehavior.from(frameLayout);
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        });

        return dialog;
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheetView, int newState) {
            // Only the hidden state matters: it clears the flag and dismisses; collapsed, expanded
            // and dragging states are ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                ADLDataManager.getInstance().setModalOpening(false);
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheetView, float slideOffset) {

        }
    };

    private void setupViews() {

        mArrowDown = mContentView.findViewById(R.id.modal_doc_arrow_down);
        mNoCabButton = mContentView.findViewById(R.id.mona_modal_doc_no_cab_button);
        mCabButton = mContentView.findViewById(R.id.mona_modal_doc_cab_button);
        mServicesContainer = mContentView.findViewById(R.id.modal_doc_services_container);
        mServicesRV = mContentView.findViewById(R.id.modal_doc_services_recycler_view);

        mCabFlight = mContentView.findViewById(R.id.modal_doc_cab_flight);
        mCabDate = mContentView.findViewById(R.id.modal_doc_cab_date);
        mSeatContainer = mContentView.findViewById(R.id.modal_doc_seat_container);
        mSeatNumberTv = mContentView.findViewById(R.id.modal_doc_seat_tv);
    }

    private void setupUIViews() {
        setupCabContainer();
    }


    /**
     * Setup cab container
     */
    private void setupCabContainer() {
        // Exactly one of the two buttons is visible, and the cab details are filled only when a
        // cab is stored.
        boolean isCabUploaded = ADLDataManager.getInstance().isCabUploaded();

        int noCabButtonVisibility = isCabUploaded ? View.GONE : View.VISIBLE;
        int cabButtonVisibility = isCabUploaded ? View.VISIBLE : View.GONE;

        mNoCabButton.setVisibility(noCabButtonVisibility);
        mCabButton.setVisibility(cabButtonVisibility);

        if (isCabUploaded) {
            setupCabInfo();
        }
    }

    /**
     * Setup cab info
     */
    private void setupCabInfo() {
        PojoFlight pojoFlight = ADLDataManager.getInstance().getFollowedFlight();
        if (pojoFlight != null) {
            // If no flight is followed, flightDepartureTime gets the placeholder. It is used in
            // the date text and the cab extras.
            flightDepartureTime = getStatusTimeDeparture(pojoFlight);
        } else {
            flightDepartureTime = "—:—";
        }

        cabContent = ADLDataManager.getInstance().getCab();
        // Parsed from the stored cab string; any field it cannot read stays null and is checked
        // below.
        BoardingPassBarcodeInfo barcodeInfo = new BoardingPassBarcodeInfo(cabContent);
        // All four route and date fields must be present, otherwise only a fallback title is
        // shown.
        if (cabInfoAreAvailable(barcodeInfo)) {
            mCabFlight.setText(getCabText(barcodeInfo)[0]);
            // Each getCabText call builds both strings; index 0 is the route title and index 1 is
            // the date line.
            mCabDate.setText(getCabText(barcodeInfo)[1]);

            if (barcodeInfo.seatNumber != null) {
                mSeatContainer.setVisibility(View.VISIBLE);
                mSeatNumberTv.setText(barcodeInfo.seatNumber);
            } else {
                mSeatContainer.setVisibility(View.GONE);
            }

        } else {
            // Only the title is replaced here; the date text and seat container keep what the
            // layout defines.
            mCabFlight.setText(R.string.modal_doc_cab_no_flight_info_title);
        }
    }

    /**
     * Get cab flight info text
     */
    private String[] getCabText(BoardingPassBarcodeInfo barcodeInfo) {
        // From city, a spaced dash, to city, a space, then the flight number, for example "A - B
        // 123".
        String cabTitle = barcodeInfo.fromCity + " - " + barcodeInfo.toCity + " " + barcodeInfo.flightNumber;
        // The flight date is formatted as dd.MM.yyyy, followed by a space and flightDepartureTime,
        // which may be the "—:—" placeholder.
        String cabDate = DateUtilities.getDate(barcodeInfo.flightDate.getTime(), "dd.MM.yyyy") + " " + flightDepartureTime;
        return new String[]{cabTitle, cabDate};
    }

    /**
     * Verify if there are available cab infos
     *
     * @param barcodeInfo cab info
     * @return TRUE if cab data is available otherwise FALSE
     */
    private boolean cabInfoAreAvailable(BoardingPassBarcodeInfo barcodeInfo) {
        return barcodeInfo.fromCity != null && barcodeInfo.toCity != null && barcodeInfo.flightNumber != null && barcodeInfo.flightDate != null;
    }

    /**
     * Format the departure time in the departure airport time zone
     */
    private String getStatusTimeDeparture(PojoFlight pojoFlight) {
        // Both the departure timestamp and the zone id are needed; if either is missing the
        // placeholder is returned.
        if (pojoFlight.getFrom_airport_timetable() != null && pojoFlight.getFrom_airport_time_zone() != null) {
            SimpleDateFormat dif = new SimpleDateFormat("HH:mm", Locale.getDefault());
            TimeZone tz = TimeZone.getTimeZone(pojoFlight.getFrom_airport_time_zone());
            // This zone id is swapped for a fixed GMT+03 offset; other ids are used as given, and
            // TimeZone falls back to GMT for an id it does not know.
            if (pojoFlight.getFrom_airport_time_zone().contentEquals("Europe/Istanbul")) {
                tz = TimeZone.getTimeZone("GMT+03");
            }
            dif.setTimeZone(tz);
            return dif.format(pojoFlight.getFrom_airport_timetable());

        } else return "—:—";
    }

    // DATA
    private void setupDataListeners() {
        // Started before the observer is attached; the observer then receives the view model's
        // order items.
        mViewModel.setAllData();
        // The observer is bound to this fragment's lifecycle. The inner check skips updates
        // while the fragment is detached.
        if (getActivity() != null) {
            mViewModel.getOrderItem().observe(this, pojoOrderItems -> {
                if (getActivity() != null) {
                    setListData(pojoOrderItems);
                }
            });
        }
    }

    private void setListData(RealmResults<PojoOrderItem> pojoOrderItems) {
        // A null or empty result hides the whole services section and leaves the list untouched.
        if (pojoOrderItems == null || pojoOrderItems.size() == 0) {
            mServicesContainer.setVisibility(View.GONE);
            return;
        }
        mServicesContainer.setVisibility(View.VISIBLE);
        // The layout manager and the divider are set only once because setListData runs again on
        // every emission.
        if (mServicesRV.getLayoutManager() == null) {
            mServicesRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        ArrayList arrayList = new ArrayList<>();

        // Flattens the results into one row per info: two order items with three and one infos
        // give four rows.
        for (PojoOrderItem momentItem : pojoOrderItems) {
            for (PojoOrderInfo orderInfo : momentItem.getInfos()) {
                FlexOrderItem item = new FlexOrderItem(getActivity(), orderInfo);
                arrayList.add(item);
            }
        }

        InsetDivider dividerItemDecoration = new InsetDivider.Builder(mContext)
                .orientation(LinearLayoutManager.VERTICAL)
                .dividerHeight(mContext.getResources().getDimensionPixelSize(R.dimen.divider_height))
                .color(mContext.getResources().getColor(R.color.color_divider))
                .insets(mContext.getResources().getDimensionPixelSize(R.dimen.divider_inset), mContext.getResources().getDimensionPixelSize(R.dimen.divider_inset))
                .overlay(true)
                .build();
        // Without this guard each emission would stack another divider onto the list.
        if (mServicesRV.getItemDecorationCount() == 0) {
            mServicesRV.addItemDecoration(dividerItemDecoration);
        }

        mServicesRV.setFocusable(false);

        // A new adapter per emission replaces the previous rows instead of merging with them.
        FlexibleAdapter flexibleAdapter = new FlexibleAdapter(arrayList);
        mServicesRV.setAdapter(flexibleAdapter);
        flexibleAdapter.setStickyHeaders(true);
    }

    /**
     * Listener region
     */
    private void setupListeners() {
        mArrowDown.setOnClickListener(v -> {
            dismiss();
        });

        mNoCabButton.setOnClickListener(v -> {
            noCabButtonClicked();
        });

        mCabButton.setOnClickListener(v -> {
            cabButtonClicked();
        });
    }

    /**
     * Cab button clicked
     */
    private void cabButtonClicked() {
        Intent myCabIntent = new Intent(getActivity(), MonaCabActivity.class);
        // The cab button is visible only after setupCabInfo has run, so cabContent and the
        // flight time are filled.
        myCabIntent.putExtra("EXTRA_MONA_CAB_CONTENT", cabContent);
        myCabIntent.putExtra("EXTRA_MONA_CAB_FLIGHT_TIME", flightDepartureTime);
        startActivity(myCabIntent);
        // Dismisses after starting the cab screen, so returning from it does not show the sheet
        // again.
        dismiss();
    }

    /**
     * No cab button clicked
     */
    private void noCabButtonClicked() {
        // Unlike the cab button, this path leaves the sheet open behind the upload screen.
        Intent i = new Intent(getActivity(), MonaUploadCabActivity.class);
        i.putExtra("ARG_FROM_TIMELINE", true);
        startActivity(i);
    }

}

/*
 * Shows a bottom sheet for one mood QR offer found by its stamp: category, title and terms, a
 * generated QR code or EAN-13 barcode with its code text, the linked point of interest, and the
 * offer's color. newInstance stores the stamp in the arguments; onCreate resolves it through
 * ADLDataManager and raises the shared modal-opening flag, which onDismiss clears. onCreateDialog
 * captures the context and, once the dialog is shown, collapses the sheet with a peek of 80% of
 * the screen height. When no mood QR matches the stamp, the views keep their layout contents.
 */
package com.velbefen.flyon.mona.followflight.modals;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.data.pojo.mona.PojoMoodQrs;

import com.velbefen.flyon.MapsActivity;
import com.velbefen.flyon.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * A simple {@link BottomSheetDialogFragment} subclass.
 */
public class MonaMoodQrModal extends BottomSheetDialogFragment {

    /**
     * Argument key under which newInstance stores the stamp and onCreate reads it back.
     */
    private static final String ARG_QR_STAMP = "ARG_QR_STAMP";
    /**
     * Type value that selects an EAN-13 barcode; any other type value is drawn as a QR code.
     */
    private static final String BARCODE_TYPE_EAN13 = "barcode";

    private View mContentView;
    private BottomSheetBehavior mBehavior;

    private Context mContext;
    private LinearLayout mModal;
    private ImageView mCloseButton;
    private TextView mModalTitle;
    private TextView mModalBigTitle;
    private TextView mModalText;
    private ImageView mQrIv;
    private TextView mQrTv;

    private LinearLayout mPoiButton;
    private TextView mPoiName;
    private ImageView mPoiIcon;

    private String mQrStamp;
    /**
     * Screen height in pixels, recorded when the dialog is shown and used for the peek height.
     */
    private int height;

    private PojoPoi mPoi;
    private PojoMoodQrs mMoodQr;


    public static MonaMoodQrModal newInstance(String qrCodeStamp) {
        final Bundle args = new Bundle();
        final MonaMoodQrModal fragment = new MonaMoodQrModal();
        args.putString(ARG_QR_STAMP, qrCodeStamp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ADLDataManager.getInstance().setModalOpening(true);

        if (getArguments() != null) {
            mQrStamp = getArguments().getString(ARG_QR_STAMP);
            // Stays null when no mood QR has this stamp; setupUiViews checks for that before
            // filling any view.
            mMoodQr = ADLDataManager.getInstance().getMoodQrByStamp(mQrStamp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mContentView = inflater.inflate(R.layout.bottom_sheet_mood_qr, container, false);

        setupViews();
        setupUiViews();

        setupListeners();

        return mContentView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Captured here because the dialog fragment calls onCreateDialog before onCreateView, so
        // setupQrData can already use it.
        mContext = getContext();

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener((shownDialog) -> {
            BottomSheetDialog d = (BottomSheetDialog) shownDialog;

            FrameLayout frameLayout = d.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                mBehavior = BottomSheetBehavior.from(frameLayout);
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                if (getActivity() != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    height = displayMetrics.heightPixels;
                    // The peek is 80% of the screen height, truncated to whole pixels: a 2000 px
                    // screen gives 1600 px.
                    mBehavior.setPeekHeight((int) (height * 0.8));
                }
            }
        });

        return dialog;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        ADLDataManager.getInstance().setModalOpening(false);
    }

    private void setupViews() {

        mModal = mContentView.findViewById(R.id.fullview);
        mCloseButton = mContentView.findViewById(R.id.modal_mood_qr_close);
        mModalTitle = mContentView.findViewById(R.id.modal_mood_qr_title);
        mModalBigTitle = mContentView.findViewById(R.id.modal_mood_qr_big_title);
        mModalText = mContentView.findViewById(R.id.modal_mood_qr_text);
        mQrIv = mContentView.findViewById(R.id.modal_mood_qr_iv);
        mQrTv = mContentView.findViewById(R.id.modal_mood_qr_code_tv);

        mPoiButton = mContentView.findViewById(R.id.modal_mood_poi_button);
        mPoiName = mContentView.findViewById(R.id.modal_mood_qr_poi_title);
        mPoiIcon = mContentView.findViewById(R.id.modal_mood_qr_poi_iv);
    }

    private void setupUiViews() {
        if (mMoodQr != null) {
            setupModalTexts();
            setupQrData();
            setupPoiData();
            setupColors();
        }
    }

    /**
     * Setup modal texts
     */
    private void setupModalTexts() {
        mModalTitle.setText(mMoodQr.getCategory());
        mModalBigTitle.setText(mMoodQr.getTitle());
        mModalText.setText(mMoodQr.getTerms());
    }

    /**
     * Setup QR data
     */
    private void setupQrData() {
        // The type is compared exactly and case-sensitively with the barcode value.
        boolean isEan13Barcode = mMoodQr.getType().equals(BARCODE_TYPE_EAN13);
        BarcodeFormat format = isEan13Barcode ? BarcodeFormat.EAN_13 : BarcodeFormat.QR_CODE;
        String code = mMoodQr.getCode();

        // Ensure we have the right sized string for the qrcode or barcode
        if (isEan13Barcode && code != null && code.length() != 13) {
            // Only EAN-13 codes of the wrong length are padded; QR content is used as stored.
            code = setupValidQrCode(code);
        }

        mQrTv.setText(code);
        // A barcode is drawn wide and short, a QR code larger; both sizes come from dimension
        // resources.
        int width = isEan13Barcode ? mContext.getResources().getDimensionPixelOffset(R.dimen._350sdp) : mContext.getResources().getDimensionPixelOffset(R.dimen._500sdp);
        int height = isEan13Barcode ? mContext.getResources().getDimensionPixelOffset(R.dimen._88sdp) : mContext.getResources().getDimensionPixelOffset(R.dimen._200sdp);

        // If the encoder rejects the content or size, a toast is shown and the image view stays
        // empty.
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.encodeBitmap(code, format, width, height);
            mQrIv.setImageBitmap(bitmap);
        } catch (Exception e) {
            Toast.makeText(mContext, R.string.toast_unknow_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Add all missing preceding "0" in a code
     * This is required when the code has less than 13 digits to have a valid barcode
     */
    private String setupValidQrCode(String code) {
        // Pads on the left to 13 characters: "12345" gets 8 zeros and becomes "0000000012345"; a
        // longer code gives a negative count and is returned unchanged.
        int missingZero = 13 - code.length();
        if (missingZero > 0) {
            String nullAddendum = "";
            for (int i = 0; i < missingZero; i++) {
                nullAddendum += "0";
            }
            code = nullAddendum + code;
        }

        return code;
    }

    /**
     * Setup poi data
     */
    private void setupPoiData() {
        // When no point of interest has this stamp, the name keeps its layout text and the button
        // still opens the map.
        mPoi = ADLDataManager.getInstance().getPoiByStamp(mMoodQr.getPoi());
        if (mPoi != null) {
            mPoiName.setText(mPoi.getName());
        }
    }

    /**
     * Apply the mood QR color
     */
    private void setupColors() {
        int color = mMoodQr.getColorInt();
        // The same color tints the sheet background, the point-of-interest name and its icon.
        mModal.getBackground().setTint(color);
        mPoiName.setTextColor(color);
        mPoiIcon.getDrawable().setTint(color);
    }

    /**
     * Setup listeners
     */
    private void setupListeners() {
        mCloseButton.setOnClickListener(v -> {
            dismiss();
        });

        mPoiButton.setOnClickListener(v -> {
            poiButtonClicked();
        });
    }

    /**
     * Poi button clicked
     */
    private void poiButtonClicked() {
        Intent i = new Intent(mContext, MapsActivity.class);
        // The stamp extra is added only when present; the map opens either way.
        if (mMoodQr != null && mMoodQr.getPoi() != null) {
            i.putExtra("stamp_poi", mMoodQr.getPoi());
        }
        startActivity(i);
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheetView, int newState) {
            // Dismissing here also runs onDismiss, which clears the modal-opening flag.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheetView, float slideOffset) {

        }
    };

}

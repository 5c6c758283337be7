/*
 * Turns a boarding-pass barcode into a followed flight and, when the user chose biometry, an
 * enrolment, then opens the next screen. A barcode comes either from a gallery image, which
 * handleResponse passes through ConvertImageToBitmapTask and ScanBarcodeOnImageTask into
 * setCabExtractResultToParent, or from the camera scanner, whose return sets
 * ARG_FROM_BARCODE_SCANNER so that onCreate starts saving at once. Saving is a chain:
 * saveBiometryData may call sendEnrolmentData, and each success calls updateSaveDataStatus, which
 * runs followFlight and then goToNextLevel once both steps are done. The completion flags, the
 * cached validation result and dialogIsOpen are shared by these callbacks, and dialogIsOpen keeps
 * a later error from opening a second dialog over the first.
 */
package com.velbefen.flyon.mona.connexion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.ApiLoader;
import ch.norberen.data.object.BoardingPassBarcodeInfo;
import ch.norberen.data.pojo.PojoFlight;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.FlightDetailActivity;
import com.velbefen.flyon.MainActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class MonaUploadCabActivity extends ADLActivity implements View.OnClickListener {

    /**
     * Intent extra key under which the next screen receives the flight identifier; goToNextLevel,
     * noCabUploadClicked and the enrolment error dialog all fill it.
     */
    public static final String ID_FLIGHT = "flight_stamp";

    private static final int RC_SCAN_BARCODE = 300;
    /**
     * Request code for the gallery pick; handleResponse ignores results for any other request
     * code.
     */
    private static final int RC_CHOOSE_PHOTO = 200;

    /**
     * Origin flags read in onCreate; they decide what the back button does and which screen
     * follows a skipped upload.
     */
    public static final String ARG_FROM_TIMELINE       = "ARG_FROM_TIMELINE";
    public static final String ARG_FROM_HOME_PAGE      = "ARG_FROM_HOME_PAGE";
    public static final String ARG_FROM_CONNEXION      = "ARG_FROM_RETURN_WITH_BACK_PRESS";
    public static final String ARG_FROM_BARCODE_SCANNER = "ARG_FROM_BARCODE_SCANNER";
    public static final String BUNDLE_BARCODE_FROM_IMAGE = "BUNDLE_BARCODE_FROM_IMAGE";

    private boolean mFromTimeline      = false;
    private boolean mFromHomePage      = false;
    private boolean mFromConnexion     = false;
    private boolean mFromBarcodeScanner = false;
    /**
     * Completion flags for the two network steps, set to true only inside success callbacks and
     * read by updateSaveDataStatus to decide the next step.
     */
    private boolean sendFollowFlightDone;
    private boolean sendEnrolmentDone;
    /**
     * Resource strings loaded in setupViews; getDialogText compares against the enrolment one to
     * choose between the enrolment and follow-flight wording.
     */
    private String dialogTypeFollowFlight;
    private String dialogTypeEnrolment;

    private TextView mTextOne;
    private RelativeLayout mProgressView;

    private static final int RC_IMAGE_PERMS = 100;
    /**
     * The single permission requested through TedPermission before the gallery opens.
     */
    private static final String PERMS = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * Flight matched from the barcode or from the enrollment stamp; the follow-flight callbacks
     * compare against its code and goToNextLevel builds its navigation from it.
     */
    private PojoFlight mScannedFlight;
    /**
     * Set whenever a dialog is shown and cleared by its button; the async error callbacks return
     * early while it is true, so several failures produce only one dialog.
     */
    private boolean dialogIsOpen;
    /**
     * Cached result of agentValidationDone; when false the enrolment request is skipped and
     * updateSaveDataStatus treats that step as already complete.
     */
    private boolean isBiometryValidationDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mona_upload_cab);
        Intent intent = getIntent();
        mFromTimeline = intent.getBooleanExtra(ARG_FROM_TIMELINE, false);
        mFromHomePage = intent.getBooleanExtra(ARG_FROM_HOME_PAGE, false);
        mFromBarcodeScanner = intent.getBooleanExtra(ARG_FROM_BARCODE_SCANNER, false);
        mFromConnexion = intent.getBooleanExtra(ARG_FROM_CONNEXION, false);

        // Must run before setupTextOne and saveBiometryData, because both use views this call
        // looks up.
        setupViews();
        setupListeners();
        setupTextOne();
        // Returning from the barcode scanner starts the save chain immediately instead of waiting
        // for a button press.
        if(mFromBarcodeScanner) saveBiometryData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All result handling is delegated; only the gallery request code is acted on.
        handleResponse(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Slides this screen out instead of using the default transition.
        overridePendingTransition( R.anim.nothing, R.anim.slide_out);
    }

    private void setupBottomBarColor() {
        // setNavigationBarColor only takes effect when the window draws the system bar
        // backgrounds, so the flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
    }

    private void setupTextOne(){
        // The body text depends on whether the user chose biometry, because that choice decides
        // whether enrolment follows the upload.
        int id = ADLDataManager.getInstance().getMonaBiometryChoice() ? R.string.mona_upload_cab_text : R.string.mona_upload_cab_text_without_biometry;
        mTextOne.setText(getResources().getString(id));
    }

    /**
     * Shown at the start of saving or image processing; each error path and the final navigation
     * hide it again.
     */
    public void showProgressBar() {
        mProgressView.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar(){
        mProgressView.setVisibility(View.GONE);
    }

    private void setupViews() {
        dialogTypeEnrolment = getResources().getString(R.string.enrolmentType);
        dialogTypeFollowFlight = getResources().getString(R.string.followFlightType);
        mTextOne = findViewById(R.id.mona_upload_cab_text_one);
        mProgressView =  findViewById(R.id.mona_upload_cab_progress_view);
    }

    private void setupListeners() {
        // Buttons
        ImageView backButton = findViewById(R.id.mona_upload_cab_back_button);
        backButton.setOnClickListener(this);
        TextView scanQrButton = findViewById(R.id.mona_upload_cab_scan_qr_button);
        scanQrButton.setOnClickListener(this);
        TextView imageButton = findViewById(R.id.mona_upload_cab_upload_image_button);
        imageButton.setOnClickListener(this);
        TextView remindMeButton = findViewById(R.id.mona_upload_cab_remind_later_button);
        remindMeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The scan, remind-later and image buttons log an analytics event through sendMonaAction
        // before acting; the back button does not.
        switch (view.getId()) {
            case R.id.mona_upload_cab_scan_qr_button:
                sendMonaAction("MONA_Biometrie_Scan_CAB","button_press");
                prepareScanProcess();
                break;
            case R.id.mona_upload_cab_remind_later_button:
                sendMonaAction("MONA_Biometry_Later_CAB","button_press");
                noCabUploadClicked();
                break;
            case R.id.mona_upload_cab_back_button:
                onBackButtonPressed();
                break;
            case R.id.mona_upload_cab_upload_image_button:
                sendMonaAction("MONA_Biometrie_Image_CAB","button_press");
                uploadBarcodeImage();
                break;
        }
    }

    /**
     * Three cases: opened from connexion gives a plain back; opened from neither home page nor
     * timeline behaves like remind later; otherwise a plain back. For example ARG_FROM_TIMELINE
     * true with ARG_FROM_CONNEXION false ends in onBackPressed.
     */
    private void onBackButtonPressed(){
        if (mFromConnexion){
            onBackPressed();
            return;
        }

        if (!mFromHomePage && !mFromTimeline){
            // Same as clicking on the remind later button
            noCabUploadClicked(); return;
        }

        onBackPressed();
    }

    private void noCabUploadClicked(){
        // No boarding pass uploaded: clear the cab, then go to the follow flight screen or the home page
        ADLDataManager.getInstance().setCab(null);
        final String flightStamp = ADLDataManager.getInstance().getEnrollmentFlightStamp();
        // The flight comes from the stored enrollment stamp, not from any barcode, since no
        // boarding pass was given.
        mScannedFlight = ADLDataManager.getInstance().getFlightById(flightStamp);

        // With no local flight for the stamp, the cab is cleared but no screen is opened.
        if (mScannedFlight != null) {
            // A mona flight opened from the timeline goes straight to the follow screen; otherwise
            // the user is first asked to follow it. Non-mona flights, or any flight when opened
            // from the home page, return to MainActivity.
            if (!mFromHomePage && mScannedFlight.is_mona()){
                if (!mFromTimeline) {
                    setFollowedFlight(this.mScannedFlight.getCode(), true, (confirmed, flightCode) -> {
                        // The callback carries the flight code it was answered for; answers for
                        // any other flight are ignored so only this flight triggers navigation.
                        if (!flightCode.contentEquals(mScannedFlight.getCode())) return;

                        // Marks enrolment as handled before opening the follow screen.
                        ADLDataManager.getInstance().setMonaEnrolmentStatus(true);
                        // Flight is followed -> open the mona follow flight screen
                        Intent intent = new Intent(this, MonaFollowFlightActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(ID_FLIGHT, mScannedFlight.getCode());
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.nothing);
                    }, mScannedFlight.getBar_code(), false);
                }else {
                    Intent intent = new Intent(this, MonaFollowFlightActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(ID_FLIGHT, mScannedFlight.getCode());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.nothing);
                }
            } else{
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Asks MainActivity to show position 0; CLEAR_TOP drops the screens stacked above
                // an existing MainActivity.
                intent.putExtra("arg_position", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.nothing, R.anim.slide_out);
            }
        }
    }

    private void prepareScanProcess() {
        // Records in shared preferences that the scan was launched from this enrolment screen,
        // written before startScanProcess opens the scanner.
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("pref_scan_from_mona_enrolment", true)
                .apply();
        startScanProcess();
    }

    //------------------------------------------
    //-------------DATA VALIDATION--------------
    //------------------------------------------
    public void saveBiometryData() {
        showProgressBar();

        // Enrolment is only sent after agent validation; otherwise the chain goes straight to
        // following the flight.
        isBiometryValidationDone = ADLDataManager.getInstance().agentValidationDone();
        if (isBiometryValidationDone) {
            sendEnrolmentData();
        } else {
            updateSaveDataStatus();
        }
    }

    /**
     * Gathers the stored document, face, MRZ and cab, preferring the partial encrypted document
     * and falling back to the full one.
     */
    private void sendEnrolmentData() {
        boolean isPassport = ADLDataManager.getInstance().isDocumentTypePassport();
        String mrz = ADLDataManager.getInstance().getUserMrz();
        String cab = ADLDataManager.getInstance().getCab();
        String document = ADLDataManager.getInstance().getMonaDocumentEncrypted();
        if (document == null) {
            document = ADLDataManager.getInstance().getMonaFullDocumentEncrypted();
        }
        String face = ADLDataManager.getInstance().getMonaFaceEncrypted();

        // Without a document or a face no request is sent: the stored biometry data is deleted and
        // the error dialog shown. Any text not in getEnrolKoMessage gives an empty message, as
        // with this localized string.
        if (document == null || face == null) {
            runOnUiThread(() -> {
                ADLDataManager.getInstance().deleteMonaBiometryData();
                final String message = getString(R.string.biometry_error);
                showEnrolmentErrorDialog(message);
            });
            return;
        }
        try {
            // Each callback posts its work through runOnUiThread, so the flags, analytics and
            // dialogs are handled on the main thread.
            ADLDataManager.getInstance().enrolUser(isPassport, mrz, document, face, cab, new ADLDataManager.EnrolCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        // Setting the flag before updateSaveDataStatus lets that call move on to
                        // followFlight.
                        sendEnrolmentDone = true;
                        sendMonaAction("enrolment_success",null);
                        updateSaveDataStatus();
                    });
                }

                @Override
                public void onError(int code, String error) {
                    runOnUiThread(() -> {
                        String errorMessage = error;
                        // Biometry data is deleted on every error, even when a dialog is already
                        // open and no new one appears.
                        ADLDataManager.getInstance().deleteMonaBiometryData();
                        // A null error becomes "UNKNOWN_ERROR": the event sent is
                        // "error_UNKNOWN_ERROR" and getEnrolKoMessage falls to its default, so the
                        // dialog text is empty.
                        if (error == null) {
                            errorMessage = "UNKNOWN_ERROR";
                        }

                        sendMonaAction("error_" + errorMessage, null);
                        if (dialogIsOpen) return;

                        showEnrolmentErrorDialog(errorMessage);
                    });
                }

                @Override
                public void onErrorWithInfo(ApiLoader.EnrolmentLoader info) {
                    runOnUiThread(() -> {
                        ADLDataManager.getInstance().deleteMonaBiometryData();
                        if (dialogIsOpen) return;

                        int errorCode;
                        if (info.error_code != null) {
                            errorCode = info.error_code;
                        }
                        // The dialog gets the server error or a localized fallback, while
                        // analytics gets the server error or "UNKNOWN_ERROR", e.g. no error gives
                        // the event "enrolment_error_UNKNOWN_ERROR".
                        String message = (info.error != null) ? info.error : getString(R.string.biometry_error);
                        String errorMessage = (info.error != null) ? info.error : "UNKNOWN_ERROR";
                        sendMonaAction("enrolment_error_" + errorMessage,null);
                        showEnrolmentErrorDialog((message));
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second save step: follows the enrollment flight using the stored cab, user session and the
     * flight's own bar code as reference.
     */
    private void followFlight() {
        String cab = ADLDataManager.getInstance().getCab();
        String userSession = ADLDataManager.getInstance().getUserSession();
        final String flightStamp = ADLDataManager.getInstance().getEnrollmentFlightStamp();
        // A missing stamp and a stamp with no local flight both use code 100, which getDialogText
        // turns into the flight-not-found text.
        if (flightStamp == null) {
            runOnUiThread(() -> {
                if (dialogIsOpen) return;

                this.showInfoDialog(dialogTypeFollowFlight, 100, getString(R.string.error_flight_not_found));
            });
            return;
        }
        final PojoFlight flight = ADLDataManager.getInstance().getFlightById(flightStamp);
        if (flight == null) {
            runOnUiThread(()->{
                if (dialogIsOpen) return;

                this.showInfoDialog(dialogTypeFollowFlight, 100, getString(R.string.error_flight_not_found));
            });
            return;
        }

        String reference = flight.getBar_code();

        ADLDataManager.getInstance().setFollowFlightWithCab(flightStamp, cab, userSession, reference,new ADLDataManager.OnFollowFlightCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // Setting the flag before updateSaveDataStatus makes that call reach
                    // goToNextLevel instead of sending the follow request again.
                    sendFollowFlightDone = true;
                    updateSaveDataStatus();
                });
            }

            @Override
            public void onError(int codeError, String errorMessage) {
                runOnUiThread(() -> {
                    if (dialogIsOpen) return;

                    // Code -1 matches no case in getDialogText, so the server's message is shown
                    // as it is.
                    showInfoDialog(dialogTypeFollowFlight, -1, errorMessage);
                });
            }
        });
    }

    /**
     * Code 2244 gives a success title, the flight icon and an empty message; any other code gives
     * the error title and icon.
     */
    private void showInfoDialog(String dialogType, int code, String errorMess) {
        hideProgressBar();
        String message = getDialogText(dialogType, code, errorMess);
        // For example code 100 shows the error title with the flight-not-found text.
        String errorTitle = code == 2244 ? getString(R.string.success) : getString(R.string.error);
        @DrawableRes int errorIcon = code == 2244 ? R.drawable.ic_mona_flight : R.drawable.ic_mona_error;

        dialogIsOpen = true;
        new AlertDialog.Builder(this, R.style.AlertDialogMona)
                .setTitle(errorTitle)
                .setMessage(message)
                .setNegativeButton(android.R.string.ok, (dialog, which) -> {
                    dialogIsOpen = false;
                    dialog.dismiss();
                })
                .setIcon(errorIcon)
                .show();
    }

    private void showEnrolmentErrorDialog(String errorMess) {
        hideProgressBar();
        String errorTitle = getString(R.string.error_title_enrol_failed);
        String message = getEnrolKoMessage(errorMess);

        dialogIsOpen = true;
        // matches needs the whole string to equal one of the three alternatives, so
        // "BCBP_DOUBLON_NOK" gives true while a longer string containing it gives false.
        boolean isReloadNeeded = errorMess.matches("1_1_MATCHING_NOK|BCBP_DOUBLON_NOK|DOC_EXPIRY_VALIDATION_NOK");
        boolean goHomeWithoutFollow = errorMess.equals("FLIGHT_ELIGIBILITY_NOK");
        // Reload-needed errors get a different cancel label plus a restart button; the others get
        // only the cancel button.
        String negativeButton = isReloadNeeded ? getString(R.string.mona_enrol_error_cancel_button_nok) : getString(R.string.mona_enrol_error_cancel_button_ok);
        String positiveButton = getString(R.string.restart);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogMona);
        // Not cancelable, so the user must choose a button and dialogIsOpen is always cleared by
        // one of them.
        builder.setTitle(errorTitle)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negativeButton, (dialog, which) -> {
                    dialogIsOpen = false;
                    dialog.dismiss();
                    String flightStamp = ADLDataManager.getInstance().getEnrollmentFlightStamp();
                    // FLIGHT_ELIGIBILITY_NOK, or no stored stamp, returns home; otherwise the
                    // follow screen opens for the stored stamp.
                    if (goHomeWithoutFollow || flightStamp == null) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("arg_position", 0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.nothing, R.anim.slide_out);
                    } else {
                        Intent intent = new Intent(this, MonaFollowFlightActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(ID_FLIGHT, flightStamp);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.nothing);
                    }
                })
                .setIcon(R.drawable.ic_mona_error);
        if (isReloadNeeded) {
            // Restart returns to MainActivity with ARG_OPEN_ENROL_MODAL and finishes this screen
            // so enrolment can begin again.
            builder.setPositiveButton(positiveButton, (dialog, which) -> {
                dialogIsOpen = false;
                dialog.dismiss();
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("arg_position", 0);
                intent.putExtra("ARG_OPEN_ENROL_MODAL", true);
                startActivity(intent);
                overridePendingTransition(R.anim.nothing, R.anim.slide_out);
                finish();
            });
        }
        builder.show();
    }

    /**
     * Codes 7, 10, 11 and 1000 fill their number into a data-missing template, e.g. code 10 with
     * the follow-flight type gives follow_flight_error_data_missing formatted with "10". Codes 666
     * and 100 have fixed texts, 2244 gives an empty string and any other code returns the given
     * message.
     */
    private String getDialogText(String dialogType, int code, String errorMess) {
        switch (code) {
            case 7:
            case 11:
            case 1000:
            case 10:
                if(dialogType.equals(dialogTypeEnrolment))
                    return String.format(getString(R.string.enrolment_error_data_missing), code+"");
                else
                   return String.format(getString(R.string.follow_flight_error_data_missing), code+"");
                 case 666:
                return getString(R.string.follow_flight_error_user_not_found);
            case 100:
                return getString(R.string.follow_flight_error_flight_not_found);
            case 2244:
                return "";
            default:
                return errorMess;
        }
    }

    /**
     * Maps server error codes to localized texts; both document validation codes share one text
     * and unknown codes give an empty string.
     */
    private String getEnrolKoMessage(String errorMess) {
        switch (errorMess) {
            case "DOC_VALIDATION_NOK":
            case "DOC_EXPIRY_VALIDATION_NOK":
                return getString(R.string.mona_enrol_error_DOC_VALIDATION_NOK);
            case "AGE_VALIDATION_NOK":
                return getString(R.string.mona_enrol_error_AGE_VALIDATION_NOK);
            case "DOC_CHECKSUM_VALIDATION_NOK":
                return getString(R.string.mona_enrol_error_CHECKSUM_NOK);
            case "1_1_MATCHING_NOK":
                return getString(R.string.mona_enrol_error_1_1_MATCHING_NOK);
            case "NAME_MATCHING_NOK":
                return getString(R.string.mona_enrol_error_NAME_MATCHING_NOK);
            case "BCBP_DOUBLON_NOK":
                return getString(R.string.mona_enrol_error_BCBP_DOUBLON_NOK);
            case "FLIGHT_ELIGIBILITY_NOK":
                return getString(R.string.mona_enrol_error_FLIGHT_ELIGIBILITY_NOK);
            default:
                return "";
        }
    }

    /**
     * Both tests share one prefix: enrolment is done or was skipped. Without agent validation the
     * first call runs followFlight; its success sets sendFollowFlightDone and calls again, and
     * then the second test hides the progress bar and moves on.
     */
    private void updateSaveDataStatus() {
        if ((sendEnrolmentDone || !isBiometryValidationDone) && !sendFollowFlightDone) {
            followFlight();
        }

        if ((sendEnrolmentDone || !isBiometryValidationDone) && sendFollowFlightDone) {
            hideProgressBar();
            goToNextLevel();
        }
    }

    private void uploadBarcodeImage() {
        requestImagePermissions();
    }

    //---------------------------------------------------------
    //---------------------------------------------------------
    //------------------- GET BARCODE FROM IMAGE --------------
    //---------------------------------------------------------
    //---------------------------------------------------------

    public void requestImagePermissions(){
        // On denial nothing happens and no message is shown.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Opens the gallery for an image; the pick comes back through onActivityResult
                // with RC_CHOOSE_PHOTO.
                Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, RC_CHOOSE_PHOTO);
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }
        };

        new TedPermission(this)
                .setPermissionListener(permissionListener)
                .setPermissions(PERMS)
                .check();
    }

    private void handleResponse(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_CHOOSE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // The image URI comes from the result intent; the progress view stays visible
                // until a later step finishes or fails.
                Uri imageUri = data.getData();
                showProgressBar();
                convertImageToBitmap(imageUri);
            } else {
                // No image was picked
                Toast.makeText(this, getResources().getString(R.string.no_image_chosen), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void convertImageToBitmap(Uri imageUri) {
        // Decoding runs in the background; on success the task hands the bitmap to
        // launchImageScan.
        ConvertImageToBitmapTask task = new ConvertImageToBitmapTask(this);
        task.execute(imageUri);
    }

    private void launchImageScan(Bitmap bitmap) {
        // Barcode reading runs in the background; the result reaches setCabExtractResultToParent
        // or errorExtractionCabFromImage.
        ScanBarcodeOnImageTask task = new ScanBarcodeOnImageTask(this, bitmap);
        task.execute();
    }

    /**
     * Parses the decoded text as a boarding pass, checks its airports, looks up the matching local
     * flight, stores the cab, asks to follow the flight if it is not followed yet, then saves
     * biometry or moves on.
     */
    private void setCabExtractResultToParent(String barcode) {
        BoardingPassBarcodeInfo scanInfos = new BoardingPassBarcodeInfo(barcode);

        // Barcode does not match the requirements
        if (!scanInfos.dataExtracted) {
            hideProgressBar();
            Toast.makeText(this, getResources().getString(R.string.boarding_pass_scan_barcode_not_readable), Toast.LENGTH_LONG).show();
            return;
        }

        // Only boarding passes from or to LYS are accepted
        if (!scanInfos.fromCity.equals("LYS") && !scanInfos.toCity.equals("LYS")) {
            hideProgressBar();
            Toast.makeText(this, getResources().getString(R.string.boarding_pass_scan_wrong_city), Toast.LENGTH_LONG).show();
            return;
        }

        // Barcode corresponds a flight present in the local data
        boolean isArrival = scanInfos.fromCity.equals("LYS");
        // The lookup key joins carrier and flight number, e.g. carrier AB and number 123 give
        // AB123; currentFlightIsFollowed compares the same key.
        String flightRequestedId = scanInfos.carrier + scanInfos.flightNumber;

        Calendar min = Calendar.getInstance();
        min.set(Calendar.HOUR_OF_DAY, 0);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MILLISECOND, 0);
        long minTime = min.getTimeInMillis();
        long flightTime = scanInfos.flightDate.getTime();

        // The lookup uses the key, the flight date and the direction, so one flight number on
        // another day or direction gives no match.
        PojoFlight flight = ADLDataManager.getInstance().getFlightByFlightNumberAndDate(flightRequestedId, scanInfos.flightDate, isArrival);
        mScannedFlight = flight;
        if (flight != null) {
            // The cab is stored only after a flight matched, so failed scans leave the earlier cab
            // in place.
            ADLDataManager.getInstance().setCab(barcode);

            final boolean hasBiometry = ADLDataManager.getInstance().getMonaBiometryChoice();
            boolean currentFlightIsFollowed = currentFlightIsFollowed(flightRequestedId);
            if (!currentFlightIsFollowed) {
                setFollowedFlight(mScannedFlight.getCode(), true, (confirmed, flightCode) -> {
                    if (!flightCode.contentEquals(mScannedFlight.getCode())) return;

                    // Declining to follow stops here with a toast: nothing is saved and no screen
                    // opens.
                    if (!confirmed) {
                        Toast.makeText(this, getResources().getString(R.string.user_abort_upload_cab), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // With biometry chosen the save chain runs; otherwise navigation happens at
                    // once.
                    if (hasBiometry) {
                        saveBiometryData();
                    } else {
                        goToNextLevel();
                    }
                }, barcode, true);
            } else {
                if (hasBiometry) {
                    saveBiometryData();
                } else {
                    goToNextLevel();
                }
            }
        } else {
            hideProgressBar();
            Toast.makeText(this, getResources().getString(R.string.boarding_pass_scan_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds a flight id from the scanned flight, else the followed flight, else the stored
     * enrollment stamp, and stores it as the new stamp before navigating.
     */
    private void goToNextLevel(){
        if(mScannedFlight == null){
            mScannedFlight = ADLDataManager.getInstance().getFollowedFlight();
        }
        String id = mScannedFlight != null ? mScannedFlight.getCode() : ADLDataManager.getInstance().getEnrollmentFlightStamp();
        ADLDataManager.getInstance().setEnrollmentFlightStamp(id);
        //If user has chosen 'no biometry', directly go to "follow flight" activity
        boolean hasBiometry = ADLDataManager.getInstance().getMonaBiometryChoice();
        // Mona flights open MonaFinishActivity when biometry was chosen, or the follow screen
        // otherwise; any other flight, including no flight at all, opens its detail screen.
        if(mScannedFlight != null && mScannedFlight.is_mona()){
            if (hasBiometry) {
                // The second argument records whether biometry was chosen, the same value passed
                // through hasBiometry in the non-mona branch.
                ADLDataManager.getInstance().saveCab(true, true, id);
                Intent intent = new Intent(this, MonaFinishActivity.class);
                startActivity(intent);
            } else {
                ADLDataManager.getInstance().saveCab(true, false, id);
                Intent intent = new Intent(MonaUploadCabActivity.this, MonaFollowFlightActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(ID_FLIGHT, id);
                startActivity(intent);
            }
            overridePendingTransition(R.anim.slide_in, R.anim.nothing);
        } else{
            ADLDataManager.getInstance().saveCab(true, hasBiometry, id);
            Bundle intentExtras = new Bundle();
            intentExtras.putString(ID_FLIGHT, id);
            Intent intentToGoDetail = new Intent(this, FlightDetailActivity.class);
            intentToGoDetail.putExtras(intentExtras);

            startActivity(intentToGoDetail);
            overridePendingTransition(R.anim.slide_in_up, R.anim.none);
        }
    }

    /**
     * False when no flight is followed; otherwise the followed flight's code is compared with the
     * key built from the boarding pass.
     */
    private boolean currentFlightIsFollowed(String flightId){
        boolean isFollowed = false;
        PojoFlight followedFlight = ADLDataManager.getInstance().getFollowedFlight();
        if (followedFlight != null) {
            isFollowed = followedFlight.getCode().equals(flightId);
        }
        return isFollowed;
    }

    private void errorExtractionCabFromImage() {
        // Hides the progress view before the toast, since the image path ends here.
        hideProgressBar();
        Toast.makeText(this, getResources().getString(R.string.toast_error_extract_cab_from_image), Toast.LENGTH_LONG).show();
    }

    private void errorConvertingImageToBitmap() {
        hideProgressBar();
        Toast.makeText(this, getResources().getString(R.string.toast_error_converting_image_to_bitmap), Toast.LENGTH_LONG).show();
    }








    //---------------------------------------------------------
    //---------------------------------------------------------
    //--------------------- ASYNC TASKS -----------------------
    //---------------------------------------------------------
    //---------------------------------------------------------






    private static class ConvertImageToBitmapTask extends AsyncTask<Uri, Void, Bitmap> {

        /**
         * Holds the activity weakly so a running task does not keep it alive; the result is
         * dropped if it is gone.
         */
        WeakReference<MonaUploadCabActivity> weakActivity;

        public ConvertImageToBitmapTask(MonaUploadCabActivity activity) {
            this.weakActivity = new WeakReference<>(activity);
        }

        /**
         * Static so it captures no activity; the full image is decoded, and null comes back when
         * the activity is gone or the stream fails, which leads to errorConvertingImageToBitmap.
         */
        private static Bitmap convertImageToBitmap(Uri imageUri, WeakReference<MonaUploadCabActivity> weakMonaFollowUploadCab) {
            Bitmap bitmap = null;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;

            try {
                MonaUploadCabActivity activity = weakMonaFollowUploadCab.get();
                if (activity == null) {
                    return null;
                }
                InputStream image_stream = activity.getContentResolver().openInputStream(imageUri);
                try {
                    bitmap = BitmapFactory.decodeStream(image_stream, null, options);
                    if (image_stream != null) {
                        image_stream.reset();
                    }
                } finally {
                    // Closes the stream in finally so it is released even when decoding throws.
                    if (image_stream != null) {
                        image_stream.close();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected Bitmap doInBackground(Uri... uris) {
            // Only the first URI is used; convertImageToBitmap passes exactly one.
            return convertImageToBitmap(uris[0], weakActivity);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            MonaUploadCabActivity activity = weakActivity.get();
            if (activity != null) {
                if (bitmap != null) {
                    // Hands the bitmap on to the scan task, so the progress view stays up for the
                    // next step.
                    activity.launchImageScan(bitmap);
                } else {
                    activity.errorConvertingImageToBitmap();
                }
            }
        }
    }

    private static class ScanBarcodeOnImageTask extends AsyncTask<Void, Void, String> {

        WeakReference<MonaUploadCabActivity> weakActivity;
        WeakReference<Bitmap> weakBitmap;

        public ScanBarcodeOnImageTask(MonaUploadCabActivity activity, Bitmap bitmap) {
            this.weakActivity = new WeakReference<>(activity);
            this.weakBitmap = new WeakReference<>(bitmap);
        }

        /**
         * Copies every ARGB pixel into an array, e.g. a 1000 by 800 bitmap gives 800000 ints, then
         * binarizes it with HybridBinarizer; MultiFormatReader tries all its supported formats.
         * Not-found, checksum and format failures all return null.
         */
        private static String scanBarcodeOnImage(Bitmap bitmap) {
            Result result = null;
            int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Reader reader = new MultiFormatReader();
            try {
                result = reader.decode(binaryBitmap);
                return result.getText();
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The bitmap is held weakly; if it has already been collected the task returns null
            // and the user sees the extraction error.
            Bitmap bitmap = weakBitmap.get();
            if (bitmap == null) {
                return null;
            }
            return scanBarcodeOnImage(bitmap);
        }

        @Override
        protected void onPostExecute(String barcode) {
            super.onPostExecute(barcode);
            MonaUploadCabActivity activity = weakActivity.get();
            if (activity != null) {
                // A null barcode means decoding failed or the bitmap was gone, and both lead to
                // the same toast.
                if (barcode != null) {
                    activity.setCabExtractResultToParent(barcode);
                } else {
                    activity.errorExtractionCabFromImage();
                }
            }
        }
    }

    private interface OnDialogClose {
        void onClose(boolean success);
    }
}

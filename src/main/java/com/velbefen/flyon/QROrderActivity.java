/*
 * Shows the QR code and details of one order, found through a stamp passed in the launching
 * intent. onCreate reads the order info and takes its first order, and closes the screen when
 * there is none. It then sets up the toolbar and fills the views according to the order type:
 * parking, voucher or any other. The decoded QR bitmap is kept in a field so the print button can
 * write it to the cache and share it through a FileProvider URI. Brightness is raised to full on
 * resume, and the previous value is restored on pause.
 */
package com.velbefen.flyon;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.ui.SquareImageView;
import ch.norberen.ui.TextViewCustom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;

public class QROrderActivity extends ADLActivity {

    /**
     * The extra carries only the order-info stamp, not the order itself. getExtraOrderData
     * resolves it through ADLDataManager.getOrderInfoByStamp.
     */
    public static final String EXTRA_INFO_ORDER_STAMP = "extra_info_order_json";
    /**
     * Shown by getpdfFile and dismissed on the UI thread in both the success and the error
     * callback.
     */
    ProgressDialog mProgress;
    // current order info
    private PojoOrderInfo mCurrentOrderInfo;
    // current order
    private PojoOrderItem mCurrentOrder;
    //screen brightness saved value
    private float mSavedBright = Float.NaN;


    /**
     * Full-size decoded QR image, kept so that export compresses the original rather than the
     * 400x400 copy on screen. It stays null when the order info has no QR code, which export
     * checks.
     */
    private Bitmap mDecodedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_qr);
        // setData reads mCurrentOrder and mCurrentOrderInfo without checks, so both must be set
        // here first; without an order the screen closes.
        getExtraOrderData();
        if (mCurrentOrder == null) {
            finish();
            return;
        }
        setStatusBarColor();
        setMyToolbar();

        setData();
    }

    private void setData() {
        // The null checks are needed because contentEquals is called on the type. Parking and
        // voucher are matched exactly here, while voucher subtypes below are matched by substring.
        if (mCurrentOrder.getType() != null && mCurrentOrder.getType().contentEquals("parking")) {

            // With a plate, the title becomes a fixed label and more_info shows the plate. Without
            // one, the title falls back to the order name and more_info keeps its layout text.
            if (mCurrentOrderInfo.getPlateNumber() != null) {
                ((TextViewCustom) findViewById(R.id.title_qr)).setText(getResources().getString(R.string.plate_number_qr));
                ((TextViewCustom) findViewById(R.id.more_info_qr)).setText(mCurrentOrderInfo.getPlateNumber());
                ((TextViewCustom) findViewById(R.id.big_text_info)).setText(getResources().getString(R.string.description_qr_parking));
            } else {
                ((TextViewCustom) findViewById(R.id.title_qr)).setText(mCurrentOrder.getName());
                ((TextViewCustom) findViewById(R.id.big_text_info)).setText(getResources().getString(R.string.description_qr_parking_no_plate));
            }
            // The date range is shown only when both ends are present; otherwise the view is
            // hidden. Each end uses the short date-time style of the default locale, joined by " -
            // ".
            if (mCurrentOrder.getDateBegin() != null && mCurrentOrder.getDateEnd() != null) {
                findViewById(R.id.date_text_info).setVisibility(View.VISIBLE);
                String date_time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(mCurrentOrder.getDateBegin()) + " - " + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(mCurrentOrder.getDateEnd());
                ((TextViewCustom) findViewById(R.id.date_text_info)).setText(date_time);
            } else {
                findViewById(R.id.date_text_info).setVisibility(View.GONE);
            }
        } else if (mCurrentOrder.getType() != null && mCurrentOrder.getType().contentEquals("voucher")) {
            ((TextViewCustom) findViewById(R.id.title_qr)).setText(mCurrentOrder.getName());
            // The price goes through %s, so its toString is followed by a space and the euro sign;
            // for example "12.50" becomes "12.50 €". Without a price, more_info keeps its layout
            // text.
            if (mCurrentOrderInfo.getPrice() != null) {
                ((TextViewCustom) findViewById(R.id.more_info_qr)).setText(String.format("%s €", mCurrentOrderInfo.getPrice()));
            }

            // Because contains is used, a subtype containing both words takes the fast_track text.
            // A subtype containing neither leaves big_text_info as laid out.
            if (mCurrentOrder.getVouncherType() != null && mCurrentOrder.getVouncherType().contains("fast_track")) {
                ((TextViewCustom) findViewById(R.id.big_text_info)).setText(getResources().getString(R.string.description_qr_coupefile));
            } else if (mCurrentOrder.getVouncherType() != null && mCurrentOrder.getVouncherType().contains("lounge")) {
                ((TextViewCustom) findViewById(R.id.big_text_info)).setText(getResources().getString(R.string.description_qr_lounge));
            }
        } else {
            ((TextViewCustom) findViewById(R.id.title_qr)).setText(mCurrentOrder.getName());
        }
        if (mCurrentOrderInfo.getQrCode() != null) {
            // Base64.DEFAULT accepts line breaks in the encoded string.
            byte[] decodedString = Base64.decode(mCurrentOrderInfo.getQrCode(), Base64.DEFAULT);
            mDecodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            // Passing filter=false scales without smoothing, so the QR modules keep hard edges.
            // The field keeps the unscaled bitmap.
            Bitmap immutableBitmap = Bitmap.createScaledBitmap(mDecodedBitmap, 400, 400, false);
            ((SquareImageView) findViewById(R.id.image_qr)).setImageBitmap(immutableBitmap);
        }

        ((RelativeLayout) findViewById(R.id.button_print)).setOnClickListener(view -> {
            // The analytics event is sent before export, so it is also sent when there is no
            // bitmap and export returns early.
            sendAction("e-billet","imprimer reçu",null);

            export();
        });

    }

    /**
     * Overwrites one cache file, qr.png, on each export and shares it as PNG; the quality value is
     * ignored for PNG. An order without a QR code has nothing to share.
     */
    private void export() {
        if (mDecodedBitmap == null) {
            return;
        }

        File file = new File(getApplicationContext().getCacheDir(),"qr.png");
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(file);
            mDecodedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            // A write failure is only logged; execution still continues to the share intent.
            Log.e("ERROR", String.valueOf(e.getMessage()));
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        // The authority is the package name plus ".provider". It must match a FileProvider in the
        // manifest whose paths cover the cache directory, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri myImageFileUri = FileProvider.getUriForFile(this,getPackageName()+".provider", file);
        share.setDataAndType(myImageFileUri, "image/png");
        share.putExtra(Intent.EXTRA_STREAM, myImageFileUri);
        // Without this read grant, the receiving app could not open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Export QR"));
    }

    private void getpdfFile() {
        // Shows an indeterminate dialog that cannot be cancelled. The download runs on a new
        // thread, and each callback returns to the UI thread before touching views.
        mProgress = ProgressDialog.show(this, null, getResources().getString(R.string.recipe_downloading), true, false);

        String url = mCurrentOrderInfo.getCouponUrl();
        String name = mCurrentOrderInfo.getNumber();
        new Thread(() -> ADLDataManager.getInstance().downloadPDF(url, name, new ADLDataManager.PDFCallback() {
            @Override
            public void onSuccess(File _topprint) {
                runOnUiThread(() -> {

                    mProgress.dismiss();

                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    // When the downloaded file exists, the view intent gets a content URI with a
                    // read grant. Otherwise it is started without data.
                    Uri file = Uri.fromFile(_topprint);
                    File resfile = new File(file.getPath());
                    if (resfile.exists()) {
                        intent.setDataAndType(FileProvider.getUriForFile(QROrderActivity.this, getPackageName()+".provider", resfile), "application/pdf");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // NO_HISTORY keeps the PDF viewer out of the back stack once the user leaves
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);


                });

            }

            @Override
            public void onError() {
                runOnUiThread(() -> mProgress.dismiss());

            }
        })).start();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Routing the up arrow through onBackPressed applies the slide-down exit
                // animation.
                onBackPressed();
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    private void getExtraOrderData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String stamp = extras.getString(EXTRA_INFO_ORDER_STAMP);
            // If there are no extras, the stamp is unknown or the order list is empty,
            // mCurrentOrder stays null and onCreate finishes.
            mCurrentOrderInfo = ADLDataManager.getInstance().getOrderInfoByStamp(stamp);
            if (mCurrentOrderInfo != null && !mCurrentOrderInfo.getOrders().isEmpty()) {
                mCurrentOrder = mCurrentOrderInfo.getOrders().first();
            }
        }
    }

    private void setMyToolbar() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setToolbar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icone_back_arrow_gray);
        }
        // The action bar title is both disabled and emptied, so only the back arrow shows.
        this.setToolbarTitle("");
        themeNavAndStatusBar(this);

    }

    public void themeNavAndStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A translucent status bar with a transparent color lets the content draw behind the
        // status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so it replaces the default exit transition: no animation for the screen
        // returning, and this screen slides down.
        overridePendingTransition(R.anim.none, R.anim.slide_out_down);
    }

    /*
    brightness code
     */

    private void setHightBrightness(float brightness, boolean saveBright) {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        if (saveBright) {
            // The saved value can be negative, which the window treats as the user's own
            // brightness preference. Restoring it puts that setting back.
            mSavedBright = layout.screenBrightness;
        }
        layout.screenBrightness = brightness;
        getWindow().setAttributes(layout);
        // This flag is added on every call, including the restore in onPause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume saves the current value before forcing full brightness (1.0). Because
        // onPause restored the earlier value, what gets saved is the value from before this
        // screen.
        setHightBrightness(1.0f, true);
        sendAnalyticsScreen(" e-billet","QROrderActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // NaN is the initial value, meaning nothing was saved yet.
        if (!Float.isNaN(mSavedBright)) {
            setHightBrightness(mSavedBright, false);
        }
    }


}

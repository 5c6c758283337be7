/*
 * Shows a boarding pass as a PDF417 barcode, with route, date and seat text, and holds the screen
 * at full brightness while it is in front. onCreate reads a raw pass string and a time string from
 * the intent extras and parses the raw string into a BoardingPassBarcodeInfo. It then binds the
 * views, fills the labels, encodes the same raw string into a bitmap, and sets up the status bar
 * and toolbar. The brightness override first saves the window's own value, and onResume and
 * onPause reapply full brightness or put that saved value back.
 */
package com.velbefen.flyon.mona.followflight;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import ch.norberen.data.object.BoardingPassBarcodeInfo;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.utils.DateUtilities;
import ch.norberen.utils.Utilities;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

public class MonaCabActivity extends ADLActivity {

    /**
     * Intent extra keys: the first holds the raw barcode string, which is both parsed and encoded,
     * and the second holds a time string appended after the formatted date.
     */
    public static final String EXTRA_MONA_CAB_CONTENT = "EXTRA_MONA_CAB_CONTENT";
    public static final String EXTRA_MONA_CAB_FLIGHT_TIME = "EXTRA_MONA_CAB_FLIGHT_TIME";

    private TextViewCustom mFlightInfoTv, mFlightDateTv;
    private ImageView mCabBarcode;
    private TextView mSeatTv;
    private RelativeLayout mSeatContainer;

    private BoardingPassBarcodeInfo mCab;
    private String mCabContent;
    private String mFlightTime;
    /**
     * NaN means no brightness has been saved yet. onPause only restores a saved value.
     */
    private float mSavedBright = Float.NaN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mona_cab);
        // Extras must be read first, because setCabInfo and setBarcodeImage both use mCab and
        // mCabContent.
        getExtraOrderData();
        setupViews();
        setCabInfo();
        setBarcodeImage();
        setStatusBarColor();
        setMyToolbar();
    }

    private void getExtraOrderData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mCabContent = extras.getString(EXTRA_MONA_CAB_CONTENT);
            mFlightTime = extras.getString(EXTRA_MONA_CAB_FLIGHT_TIME);
            // The same raw string is parsed here for the labels and later encoded unchanged into
            // the barcode.
            mCab = new BoardingPassBarcodeInfo(mCabContent);
        }
    }

    private void setupViews() {
        mFlightInfoTv = (TextViewCustom) findViewById(R.id.mona_cab_flight_title);
        mFlightDateTv = (TextViewCustom) findViewById(R.id.mona_cab_flight_date);
        mCabBarcode = (ImageView) findViewById(R.id.mona_cab_barcode_image);
        mSeatContainer =  (RelativeLayout) findViewById(R.id.mona_cab_seat_container);
        mSeatTv = (TextView) findViewById(R.id.mona_cab_seat_tv);
    }

    private void setCabInfo() {
        // Labels are filled only when parsing succeeded; otherwise the layout's own text stays.
        if(mCab.dataExtracted) {
            mFlightInfoTv.setText(getCabText()[0]);
            mFlightDateTv.setText(getCabText()[1]);

            // A null or empty seat hides the whole seat row instead of showing an empty value.
            if(getCabText()[2] != null && getCabText()[2].length() > 0) {
                mSeatContainer.setVisibility(View.VISIBLE);
                mSeatTv.setText(getCabText()[2]);
            } else {
                mSeatContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the three label strings in a fixed order: route plus flight number; the date as
     * day.month.year followed by the extra time string; and the seat, which may be null.
     */
    private String[] getCabText(){
        String fromCodeAndFlightNum = mCab.fromCity +  " - " + mCab.toCity + " " + mCab.flightNumber;
        String date = DateUtilities.getDate(mCab.flightDate.getTime(), "dd.MM.yyyy") + " " + mFlightTime;
        String seat = mCab.seatNumber;
        String[] cabText = {fromCodeAndFlightNum, date, seat};
        return cabText;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home (up) arrow goes through onBackPressed so the slide-down exit animation
                // runs; the call then still continues to super.
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setBarcodeImage(){
        try {
            // Requested size is 300 by 200, each passed through Utilities.dip2px. A null bitmap,
            // from null content or an unsupported format, clears the image view.
            Bitmap bitmap = encodeAsBitmap(mCabContent, BarcodeFormat.PDF_417, Utilities.dip2px(this, 300.0f), Utilities.dip2px(this, 200.0f));
            mCabBarcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Saves the window's current brightness before forcing it to full, so onPause has a value
        // to restore; this runs even when encoding failed.
        setHightBrightness(1.0f, true);
    }

    /**
     * Returns null for null content or when the writer rejects the format with
     * IllegalArgumentException; a WriterException is left to the caller.
     */
    Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {
        if (contents == null) {
            return null;
        }

        Map<EncodeHintType, Object> hints = null;
        // A character-set hint is passed only when some character is above 0xFF; otherwise hints
        // stay null and the writer uses its default.
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contents, format, desiredWidth, desiredHeight, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }

        // The bitmap takes its size from the matrix, not from the requested width and height.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Fills row by row: set modules become opaque black and the rest opaque white. For
                // width 4, module (x=1, y=2) goes to index 2*4+1 = 9.
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns UTF-8 as soon as one char is above 0xFF, beyond the one-byte Latin-1 range; strings
     * with every char at 0xFF or below, including empty ones, get null.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    private void setMyToolbar() {
        setToolbar((Toolbar) findViewById(R.id.my_toolbar)); // Attaching the layout to the toolbar object
        // requireNonNull fails fast if setToolbar did not install a support action bar; the next
        // calls rely on that same non-null result.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icone_back_arrow_gray);
        setToolbarTitle("");

        themeNavAndStatusBar(this);
    }

    public void themeNavAndStatusBar(Activity activity) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // bars.
        if (Build.VERSION.SDK_INT < 21) return;
        Window window = activity.getWindow();

        // Translucent, transparent status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed: the screen underneath gets no animation while this one
        // slides down.
        overridePendingTransition(R.anim.none, R.anim.slide_out_down);
    }

    /**
     * Sets the window's brightness override, where 1.0 is full and -1 hands control back to the
     * system setting. When saveCurrent is true, it first stores the value in effect so that value
     * can be restored later.
     */
    private void setHightBrightness(float brightness, boolean saveCurrent) {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        if (saveCurrent)
            mSavedBright = layout.screenBrightness;

        layout.screenBrightness = brightness;
        getWindow().setAttributes(layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies full brightness on return without saving, so mSavedBright keeps the value from
        // before the first override in onCreate.
        setHightBrightness(1, false);
        sendAnalyticsScreen(" mona e-billet", "MonaCabActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Skipped while NaN, which is the case if onCreate never reached the override.
        if(!Float.isNaN(mSavedBright))
            setHightBrightness(mSavedBright, false);
    }
}

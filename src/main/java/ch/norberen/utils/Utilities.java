/*
 * Static helpers for converting dp to pixels, checking whether a package is installed, drawing a
 * label onto a drawable, applying a typeface span and formatting distances. The distance helper
 * only forwards to FormatUtils.
 */
package ch.norberen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Unit conversions, installed-app checks and text drawing helpers.
 */
public class Utilities {

    /**
     * Rounds the density-scaled value: 10 dp at density 2.75 gives 27.5, which rounds to 28.
     */
    public static int dip2px(Context context, float dp) {
        return Math.round(convertDpToPixel(dp, context));
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean appInstalledOrNot(Activity activity, String packageName) {
        try {
            // The lookup throws NameNotFoundException for an unknown package, so the catch gives
            // the not-installed answer.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Draws the text, centred and white, on the drawable, which is stretched behind it with padding px around.
     */
    public static BitmapDrawable writeOnDrawable(Activity activity, @DrawableRes int drawableId, String text, int padding, @DimenRes int textSizeRes) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(activity.getResources().getDimension(textSizeRes));
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The bitmap is the text's measured bounds plus padding on each side: bounds of 60×20 with
        // padding 8 give 76×36.
        Bitmap bitmap = Bitmap.createBitmap(bounds.width() + 2 * padding, bounds.height() + 2 * padding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = ContextCompat.getDrawable(activity, drawableId);
        // Without the drawable the background stays transparent and only the text is drawn.
        if (background != null) {
            background.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            background.draw(canvas);
        }
        // bounds.top is negative above the baseline, so padding - bounds.top puts the top of the
        // text padding px below the edge. The x value is the centre because of Align.CENTER.
        canvas.drawText(text, bitmap.getWidth() / 2f, padding - bounds.top, paint);
        return new BitmapDrawable(activity.getResources(), bitmap);
    }

    /**
     * @return the text with the typeface applied over its whole length
     */
    public static SpannableString setFont(CharSequence text, Typeface typeface) {
        // Null text becomes an empty string before the span is set.
        SpannableString string = new SpannableString(text == null ? "" : text);
        string.setSpan(new TypefaceSpan(typeface), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    public static String formatDist(float meters) {
        // Returns exactly the result of FormatUtils.formatDist.
        return FormatUtils.formatDist(meters);
    }
}

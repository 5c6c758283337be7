/*
 * Shrinks the view's font once, at construction, according to the device's screen size class. Each
 * constructor lets the superclass apply any size from attributes or style first, then rescales
 * that pixel size; later setTextSize calls are not rescaled.
 */
package ch.norberen.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;


public class TextViewAutoSizing extends AppCompatTextView {

    String mText;

    private int mViewWidth;
    private int mViewHeight;
    private int mTextBaseline;
    private Paint mTextPaint;

    public TextViewAutoSizing(Context context) {
        super(context);
        setCustomTextSize();
    }

    public TextViewAutoSizing(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomTextSize();
    }

    public TextViewAutoSizing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomTextSize();
    }

    // Scales the text down on small and normal screen size classes.
    private void setCustomTextSize(){
        // This is read after super has applied the attributes, so the XML size is what gets
        // scaled: 40px becomes 18px on small screens and 30px on normal ones.
        final float textSizeDefault = getTextSize();
        // The mask keeps only the size class bits and drops the other screenLayout flags.
        final int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLayout == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDefault * 0.45f);
        } else if (screenLayout == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDefault * 0.75f);
        } else setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDefault);
    }

}

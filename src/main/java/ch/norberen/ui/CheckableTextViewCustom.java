/*
 * Text view that keeps its own checked flag, flips it on every click and exposes it as the android
 * state_checked drawable state, so state-list drawables and colours can follow it. The listener
 * hears of changes made by toggle and by clicks, but not of those made by setChecked.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class CheckableTextViewCustom extends TextViewCustom implements Checkable {

    public CheckableTextViewCustom(Context context) {
        super(context);
    }

    public CheckableTextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableTextViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnCheckListener {
        void onToggle(View v, boolean isChecked);
    }

    private boolean isOn = false;

    private static final int[] CHECKED_STATE_SET =
            {android.R.attr.state_checked};

    private OnCheckListener mListener;

    public void setOnCheckListener(OnCheckListener l) {
        mListener = l;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one spare slot so that state_checked can be merged into the array without
        // overflowing it.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        isOn = checked;
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return isOn;
    }

    @Override
    public void toggle() {
        isOn = !isOn;
        refreshDrawableState();
        if (mListener != null) mListener.onToggle(this, isOn);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means any click listener already sees the new checked
        // state.
        toggle();
        return super.performClick();
    }
}

/*
 * Makes a WebView act as a nested scrolling child. Each vertical drag is first offered to the
 * scrolling parent, then the WebView scrolls with the adjusted event, and whatever it did not
 * scroll is reported back up. When the parent moves this view in the window, touch coordinates are
 * shifted by the accumulated offset so the page does not jump under the finger. ACTION_DOWN starts
 * the nested scroll, and every action other than down and move ends it.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * WebView that offers its vertical drags to its scrolling parent first (e.g. to collapse an app bar) and scrolls
 * the page with what is left.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {
    private final NestedScrollingChildHelper helper = new NestedScrollingChildHelper(this);
    /**
     * Reused out-arrays: consumed receives the parent's pre-scroll share and offset the view's
     * movement in the window.
     */
    private final int[] consumed = new int[2];
    private final int[] offset = new int[2];
    /**
     * lastY is the previous raw y; nestedOffsetY is the total shift of this view in the window
     * during the current gesture, reset on each down.
     */
    private int lastY;
    private int nestedOffsetY;

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A shifted copy goes to the WebView so the caller's event stays untouched; the copy is
        // recycled at the end.
        MotionEvent event = MotionEvent.obtain(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) nestedOffsetY = 0;
        event.offsetLocation(0, nestedOffsetY);
        int y = (int) ev.getY();
        boolean result;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: lastY 500 and y 480 give 20.
                int deltaY = lastY - y;
                if (dispatchNestedPreScroll(0, deltaY, consumed, offset)) {
                    // The parent took part of the drag and may have moved this view, so lastY and
                    // the event are corrected by that movement; an offset of -20 makes lastY equal
                    // y + 20.
                    deltaY -= consumed[1];
                    lastY = y - offset[1];
                    event.offsetLocation(0, -offset[1]);
                    nestedOffsetY += offset[1];
                } else {
                    lastY = y;
                }
                // The WebView's own scroll is measured from getScrollY before and after, and the
                // rest of deltaY goes up as unconsumed: deltaY 20 with 12 scrolled reports 8.
                int oldScrollY = getScrollY();
                result = super.onTouchEvent(event);
                int scrolled = getScrollY() - oldScrollY;
                if (dispatchNestedScroll(0, scrolled, 0, deltaY - scrolled, offset)) {
                    lastY -= offset[1];
                    nestedOffsetY += offset[1];
                }
                break;
            default:
                result = super.onTouchEvent(event);
                // Every action other than down and move, including up and cancel, ends the outward
                // nested scroll.
                stopNestedScroll();
        }
        event.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The null check covers a call made before the field initializers have run.
        if (helper != null) helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }
}

// Stand-in for AutoScrollViewPager (pl.pzienowicz): a ViewPager that turns to the next page (wrapping) every interval.
package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            schedule();
        }
    };
    private long interval = 3000;
    private boolean stopScrollWhenTouch;
    private boolean autoScroll;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setStopScrollWhenTouch(boolean stop) {
        stopScrollWhenTouch = stop;
    }

    public void startAutoScroll() {
        autoScroll = true;
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(nextPage);
        if (autoScroll) handler.postDelayed(nextPage, interval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (stopScrollWhenTouch) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) handler.removeCallbacks(nextPage);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) schedule();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}

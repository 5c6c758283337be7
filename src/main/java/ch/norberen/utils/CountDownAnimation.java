/*
 * Drives a count-down on the main thread through one Runnable that reposts itself each second.
 * Each run shows the current number with a one-second scale-and-fade animation and decrements it.
 * The run after the last number hides the text view and notifies the listener. start resets the
 * count and cancel stops further runs; a listener set before the end is still called.
 */
package ch.norberen.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * Shows startCount, startCount - 1, ... 1 in the text view, one a second, each shrinking and fading out,
 * then calls the listener.
 */
public class CountDownAnimation {

    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);
    }

    private final TextView textView;
    private final int startCount;
    /**
     * Bound to the main looper, so the runnable touches the view on the UI thread whichever thread
     * calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int currentCount;
    private CountDownListener listener;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (currentCount > 0) {
                textView.setText(String.valueOf(currentCount));
                AnimationSet animation = new AnimationSet(false);
                // Shrinks to nothing around the view's centre while the alpha goes to 0 over the
                // same second.
                animation.addAnimation(new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
                animation.addAnimation(new AlphaAnimation(1f, 0f));
                animation.setDuration(1000);
                textView.startAnimation(animation);
                currentCount--;
                handler.postDelayed(this, 1000);
            } else {
                // With startCount 3, the numbers 3, 2 and 1 show and the fourth run, about three
                // seconds after start, lands here; a start count of 0 or less lands here at once.
                textView.setVisibility(View.GONE);
                if (listener != null) listener.onCountDownEnd(CountDownAnimation.this);
            }
        }
    };

    public CountDownAnimation(TextView textView, int startCount) {
        this.textView = textView;
        this.startCount = startCount;
    }

    public void start() {
        // Removing a pending run first keeps a restart from running two chains of the runnable at
        // once.
        handler.removeCallbacks(countDown);
        currentCount = startCount;
        textView.setVisibility(View.VISIBLE);
        handler.post(countDown);
    }

    public void cancel() {
        // Stops the chain without hiding the view or calling the listener.
        handler.removeCallbacks(countDown);
        textView.clearAnimation();
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }
}

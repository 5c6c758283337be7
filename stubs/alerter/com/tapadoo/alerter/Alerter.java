// Stand-in for Alerter (com.tapadoo.alerter): a banner with icon and text at the top of the activity, hidden on tap or after 3 s.
package com.tapadoo.alerter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class Alerter {

    public interface OnHideAlertListener {
        void onHide();
    }

    private final Activity activity;
    private final LinearLayout view;
    private final ImageView icon;
    private final TextView text;
    private boolean iconPulse;
    private boolean vibration;
    private OnHideAlertListener onHideListener;

    private Alerter(Activity activity) {
        this.activity = activity;
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view = new LinearLayout(activity);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> hide());
        icon = new ImageView(activity);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setPadding(padding, 0, 0, 0);
        view.addView(icon);
        view.addView(text);
    }

    /**
     * Unlike Alerter, whose create hides an alert already on screen, this stub leaves earlier
     * banners in place, so two calls show two.
     */
    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setText(CharSequence value) {
        text.setText(value);
        return this;
    }

    public Alerter setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        icon.setColorFilter(color);
        return this;
    }

    public Alerter enableIconPulse(boolean pulse) {
        iconPulse = pulse;
        return this;
    }

    public Alerter enableVibration(boolean vibrate) {
        vibration = vibrate;
        return this;
    }

    public Alerter setTextTypeface(Typeface typeface) {
        text.setTypeface(typeface);
        return this;
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        onHideListener = listener;
        return this;
    }

    /**
     * Unlike Alerter, which slides the alert in and out and returns it from show, this stub
     * attaches the banner at once, animates only the icon and returns nothing.
     */
    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (iconPulse) {
            Animation pulse = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            pulse.setDuration(500);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            icon.startAnimation(pulse);
        }
        if (vibration) ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        view.postDelayed(this::hide, 3000);
    }

    private void hide() {
        if (view.getParent() == null) return;
        ((ViewGroup) view.getParent()).removeView(view);
        if (onHideListener != null) onHideListener.onHide();
    }
}

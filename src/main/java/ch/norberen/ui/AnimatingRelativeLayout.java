/*
 * Shows and hides a RelativeLayout with a slide from and to the top, each lasting 500 ms. Showing
 * starts the in animation and makes the view VISIBLE at once. Hiding only starts the out
 * animation, and the view becomes GONE from that animation's end callback. So the view still
 * reports VISIBLE while it slides out, which is why show() checks whether that slide is still
 * running.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.velbefen.flyon.R;

/**
 * A relative layout which is able to be animated inside and out at wish (just call show() or hide()).
 */
public class AnimatingRelativeLayout extends RelativeLayout {
    Context context;

    Animation inAnimation;
    Animation outAnimation;

    public AnimatingRelativeLayout(Context context) {
        super(context);
        this.context = context;
        initAnimations();
    }

    public AnimatingRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initAnimations();
    }

    public AnimatingRelativeLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        initAnimations();
    }

    //region pseudo constructor
    private void initAnimations() {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top);
        inAnimation.setDuration(500);

        outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top);
        outAnimation.setDuration(500);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    //endregion pseudo constructor

    public void show() {
        // This does nothing while the view is VISIBLE and not sliding out, so repeated calls don't
        // restart the slide. An INVISIBLE view counts as hidden.
        if (isVisible() && !(getAnimation() == outAnimation && !outAnimation.hasEnded())) return;
        show(true);
    }

    public void show(boolean animate) {
        if (animate) startAnimation(inAnimation);
        setVisibility(VISIBLE);
    }

    public void hide() {
        // Returns at once for GONE or INVISIBLE views, so no out animation runs on a view that is
        // not shown.
        if (!isVisible()) return;
        hide(true);
    }

    public void hide(boolean animate) {
        if (animate) startAnimation(outAnimation);
        else setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility()==VISIBLE;
    }

    /**
     * Replaces the animation used by later show() calls; the 500 ms duration from initAnimations
     * is not applied to it.
     */
    public void overrideDefaultInAnimation(Animation customInAnimation) {
        inAnimation = customInAnimation;
    }

    public void overrideDefaultOutAnimation(Animation customOutAnimation) {
        outAnimation = customOutAnimation;
    }
}

/*
 * Animates pager pages as they scroll, where position is a page's offset from the centre in page
 * widths: 0 centred, -1 one page left, 1 one page right. Pages within one width of the centre
 * shrink toward 85% and are shifted back inward. When a page's layout has all four lookup views,
 * the hiddenContentView layer and the hide_view, time and runner views are cross-faded against
 * each other by distance from the centre.
 */
package com.velbefen.flyon.mona.followflight.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.velbefen.flyon.R;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();


        RelativeLayout hideView = view.findViewById(R.id.hide_view);
        ConstraintLayout hiddenContentView = view.findViewById(R.id.hiddenContentView);
        TextView timeTv = view.findViewById(R.id.mff_time_tv);
        ImageView runnerIv = view.findViewById(R.id.mff_runner_iv);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Shrink is capped at MIN_SCALE, so for |position| of 0.15 or more the scale is 0.85.
            // At position 0.1 the scale is 0.9; on an 800 by 1000 page, horzMargin is 40 and
            // vertMargin 50, so the shift is -40 + 25 = -15.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Translation points back toward the centre, opposite to the page's side, so shrunken
            // neighbours stay close instead of leaving a gap.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.

        }


        // Fading runs only when all four views exist in this page's layout; other pages are just
        // scaled.
        if (hiddenContentView != null && hideView != null && timeTv != null && runnerIv != null) {
            // Pages a full width or more away: hiddenContentView is hidden at alpha 0, and the
            // other three views are fully shown.
            if (position <= -1.0F || position >= 1.0F) {
                hiddenContentView.setVisibility(View.INVISIBLE);
                hiddenContentView.setAlpha(0.0F);

                hideView.setVisibility(View.VISIBLE);
                hideView.setAlpha(1.0F);

                timeTv.setVisibility(View.VISIBLE);
                timeTv.setAlpha(1.0F);

                runnerIv.setVisibility(View.VISIBLE);
                runnerIv.setAlpha(1.0F);


            } else if (position == 0.0F) {
                // Reached only at exactly 0, a page at rest in the centre; the three other views
                // become GONE, so they take no space.
                hiddenContentView.setVisibility(View.VISIBLE);
                hiddenContentView.setAlpha(1.0F);

                hideView.setAlpha(0.0F);
                hideView.setVisibility(View.GONE);

                timeTv.setAlpha(0.0F);
                timeTv.setVisibility(View.GONE);

                runnerIv.setAlpha(0.0F);
                runnerIv.setVisibility(View.GONE);


            } else if (position <= -0.6F || position >= 0.6F) {
                // For 0.6 <= |position| < 1, hiddenContentView stays at alpha 0 while the other
                // views fade with |position|; at 0.8 their alpha is 0.8.
                hiddenContentView.setVisibility(View.VISIBLE);
                hiddenContentView.setAlpha(0.0F);

                hideView.setVisibility(View.VISIBLE);
                hideView.setAlpha(Math.abs(position));

                timeTv.setVisibility(View.VISIBLE);
                timeTv.setAlpha(Math.abs(position));

                runnerIv.setVisibility(View.VISIBLE);
                runnerIv.setAlpha(Math.abs(position));


            } else { // (-0.6,0.6)
                // Cross-fade for |position| below 0.6: at 0.25, hiddenContentView is at 0.75 and
                // the other views at 0.25, so each pair sums to 1.
                hiddenContentView.setVisibility(View.VISIBLE);
                hiddenContentView.setAlpha(1.0F - Math.abs(position));

                hideView.setVisibility(View.VISIBLE);
                hideView.setAlpha(Math.abs(position));

                timeTv.setVisibility(View.VISIBLE);
                timeTv.setAlpha(Math.abs(position));

                runnerIv.setVisibility(View.VISIBLE);
                runnerIv.setAlpha(Math.abs(position));
            }


        }
    }
}

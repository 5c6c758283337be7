/*
 * Supplies the enrollment pager: positions 0 to 2 are intro slides built from the paired layout
 * and text arrays, and the one extra position after them, 3, is the biometry choice page.
 */
package com.velbefen.flyon.mona.enrollment.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.enrollment.fragments.BiometryChoiceFragment;
import com.velbefen.flyon.mona.enrollment.fragments.IntroFragment;

public class EnrollmentPageAdapter extends FragmentPagerAdapter {

    private Context mContext;
    /**
     * layouts and texts are read at the same index, so both arrays must keep the same length and
     * order.
     */
    private int[] layouts = {
            R.layout.slide_enrollment_intro_two,
            R.layout.slide_enrollment_intro_three,
            R.layout.slide_enrollment_intro_one
    };


    private int[] texts = {
            R.string.enrollment_intro_two_text,
            R.string.enrollment_intro_three_text,
            R.string.enrollment_intro_one_text
    };

    public EnrollmentPageAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Example: position 1 yields the second layout with the second text, while position 3
        // equals layouts.length and falls through to the biometry page.
        if (position < layouts.length) {
            String text = mContext.getResources().getString(texts[position]);
            return IntroFragment.newInstance(layouts[position], text);
        }
        return new BiometryChoiceFragment();
    }

    @Override
    public int getCount() {
        // One more than the slide count, which makes room for the final BiometryChoiceFragment.
        return layouts.length + 1;
    }
}

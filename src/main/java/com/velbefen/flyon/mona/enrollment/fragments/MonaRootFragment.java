/*
 * Root page of the enrollment sheet. It combines a pager over EnrollmentPageAdapter, a background
 * in a horizontal scroll view that moves in parallax with the pages, and a row of pagination dots.
 * On creation it starts at page 0 with dots shown. If ADLDataManager reports that the intro was
 * done, it starts on the last page with dots hidden and swiping locked. Selecting an intro page
 * redraws the dots. Reaching the biometry page logs an analytics screen, locks swiping, and hides
 * the dots, so the intro can't be reached again by swiping.
 */
package com.velbefen.flyon.mona.enrollment.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.data.ADLDataManager;
import ch.norberen.ui.CustomViewPager;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.enrollment.adapters.EnrollmentPageAdapter;

public class MonaRootFragment extends Fragment {

    /**
     * Must equal the adapter's number of intro layouts, so that the position after them is
     * recognized as the biometry page.
     */
    private static final int NUMBER_OF_INTRO_SLIDES = 3;
    /**
     * A fixed pixel offset that is scaled by the parallax factor and added to every background
     * scroll position.
     */
    private static final int MARGIN_WIDTH_SUM = 180;

    private Context mContext;
    private View mContentView;
    private ImageView mArrowDown;
    public CustomViewPager mViewPager;
    private LinearLayout mDotsLayout;

    // Pager Adapter
    private EnrollmentPageAdapter pageAdapter;

    // Pagination Dots
    private ImageView[] dots;
    private int currentPosition;

    private boolean mWithIntro;

    public static MonaRootFragment newInstance() {
        Bundle args = new Bundle();
        MonaRootFragment fragment = new MonaRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireParentFragment throws unless this fragment is nested in a parent, so it has to be
        // added as a child fragment.
        mContext = requireParentFragment().getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_enrollment_root, container, false);
        mArrowDown = mContentView.findViewById(R.id.modal_mona_arrow_down);
        mViewPager = mContentView.findViewById(R.id.modal_mona_viewpager);
        mDotsLayout = mContentView.findViewById(R.id.modal_mona_dots_layout);

        HorizontalScrollView scrollView = mContentView.findViewById(R.id.scroll_view);
        ImageView background = mContentView.findViewById(R.id.background);

        pageAdapter = new EnrollmentPageAdapter(getChildFragmentManager(), mContext);

        // When the intro is done, currentPosition is 4, the page count. ViewPager clamps
        // setCurrentItem to the last index, 3, so the biometry page opens. currentPosition keeps
        // the value 4 until a page is selected.
        currentPosition = (isIntroAlreadyDone()) ? pageAdapter.getCount() : 0;

        // The dots can be drawn before setAdapter because createDots reads its count from
        // pageAdapter, not from the pager.
        if (currentPosition == 0) {
            createDots(currentPosition);
        } else {
            hideDots();
            disableSwipe();
        }

        mViewPager.setAdapter(pageAdapter);
        mViewPager.setCurrentItem(currentPosition);
        mViewPager.setClipToPadding(false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll the background along with the pager, shifted by the parallax factor
                int scrolledX = (int) ((position * mViewPager.getWidth() + positionOffsetPixels) * computeFactor() + computeFactor() * MARGIN_WIDTH_SUM);
                // Example: a 1000 px pager, 1600 px background and 4 pages give a factor of 0.15
                // and a constant 27 px shift. Page 1 plus 200 px offset scrolls to 207.
                scrollView.scrollTo(scrolledX, 0);
            }


            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Positions 0 to 2 redraw the dots with the new active one; position 3 is the
                // biometry page.
                if (position < NUMBER_OF_INTRO_SLIDES) {
                    createDots(position);
                } else {
                    if (getActivity() != null) {
                        ((ADLActivity) getActivity()).sendAnalyticsScreen("Mona fin didactitiel", "BiometryChoiceFragment");
                    }

                    disableSwipe();
                    hideDots();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Not used
            }

            // When the background is exactly as wide as the pager, the factor is 0 and the
            // background stays still. Before layout both widths are 0, so the float division gives
            // NaN, and the int cast in onPageScrolled turns that into 0.
            private float computeFactor() {
                return ((float) (background.getWidth() - mViewPager.getWidth()) /
                        (mViewPager.getWidth() * pageAdapter.getCount()));
            }
        });

        return mContentView;
    }

    private boolean isIntroAlreadyDone() {
        return ADLDataManager.getInstance().isEnrollmentIntroDone();
    }

    private void disableSwipe() {
        mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
    }

    private void enableSwipe() {
        mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
    }

    /**
     * Rebuilds the dot row from scratch, with one dot per adapter page including the biometry
     * page, so 4 dots. Only the dot at current_position is active. Margins are given in pixels, 12
     * on each side.
     */
    private void createDots(int current_position) {

        mDotsLayout.setVisibility(View.VISIBLE);

        if (mDotsLayout != null) {
            mDotsLayout.removeAllViews();
        }

        int dotsCount = pageAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(mContext);

            if (i == current_position) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_active_dot));
            } else {
                dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_inactive_dot));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            params.setMargins(12, 0, 12, 0);

            mDotsLayout.addView(dots[i], params);
        }
    }

    private void hideDots() {
        // INVISIBLE keeps the dots' space in the layout, while hiding them from view.
        mDotsLayout.setVisibility(View.INVISIBLE);
    }
}

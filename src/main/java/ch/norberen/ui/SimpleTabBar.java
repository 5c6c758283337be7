/*
 * Builds one text tab per page of a ViewPager's adapter and keeps the highlighted tab in step with
 * the pager in both directions. A tap sets the pager's item, and a page change from swiping
 * repaints the tabs. All painting goes through showSelected, which marks the selected tab. Only
 * when the adapter is a SimpleTabBarAdapter does it also apply that adapter's colour, text colour
 * and icon.
 */
package ch.norberen.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.adapter.SimpleTabBarAdapter;

/**
 * A row of equal tabs, one per page of a ViewPager, titled by the page titles. The selected tab takes the colour,
 * icon and text colour that a SimpleTabBarAdapter gives for its page.
 */
public class SimpleTabBar extends LinearLayout {

    public SimpleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Earlier tabs are cleared, so calling again rebuilds them, while each call adds another
        // page listener below.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter no tabs are made; width 0 with weight 1 splits the row equally among the
        // tabs.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // An effectively final copy of i for the click lambda.
            int position = i;
            tab.setOnClickListener(v -> selectTab(position, viewPager));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The adapter is read at each change, so colours come from whatever adapter the
                // pager holds then, while the tabs stay as built.
                showSelected(position, viewPager.getAdapter());
            }
        });
        showSelected(viewPager.getCurrentItem(), adapter);
    }

    public void selectTab(int position, ViewPager viewPager) {
        viewPager.setCurrentItem(position);
        showSelected(position, viewPager.getAdapter());
    }

    private void showSelected(int position, PagerAdapter adapter) {
        // Tabs that are not selected get a transparent background and dark gray text; every tab
        // gets its icon above the title.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            if (adapter instanceof SimpleTabBarAdapter) {
                SimpleTabBarAdapter tabAdapter = (SimpleTabBarAdapter) adapter;
                tab.setBackgroundColor(selected ? ContextCompat.getColor(getContext(), tabAdapter.getColorResource(i)) : Color.TRANSPARENT);
                tab.setTextColor(selected ? ContextCompat.getColor(getContext(), tabAdapter.getTextColorResource(i)) : Color.DKGRAY);
                tab.setCompoundDrawablesWithIntrinsicBounds(0, tabAdapter.getIconResource(i), 0, 0);
            }
        }
    }
}

/*
 * Extends the material TabLayout so that, once tied to a ViewPager, its tabs are built again from
 * the pager adapter's page titles. Each title is then drawn in a font loaded from the app's
 * assets, whose path comes from a string resource. The font is set on each tab's text view right
 * after that tab is added.
 */
package ch.norberen.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbefen.flyon.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A {@link TabLayout} whose tabs, when set up with a ViewPager, use the font
 * named by R.string.FontUbuntuMedium.
 *
 */
public class AkTabLayout extends TabLayout {

    public AkTabLayout(Context context) {super(context);}

    public AkTabLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public AkTabLayout(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    //rebuilds the tabs so their titles use the custom font
    @Override
    public void setupWithViewPager(final ViewPager viewPager){
        super.setupWithViewPager(viewPager);

        Typeface font = Typeface.createFromAsset(getContext().getAssets(), getResources().getString(R.string.FontUbuntuMedium));

        if(font != null) {
            // Drops the tabs the superclass just created, so the loop below adds one tab per page
            // and tab j matches both page j and child j of the tab strip.
            this.removeAllTabs();
            ViewGroup vg = (ViewGroup) this.getChildAt(0);

            PagerAdapter pagerAdapter = viewPager != null ? viewPager.getAdapter() : null;

            if(pagerAdapter != null) {
                int tabsCount = pagerAdapter.getCount();

                for (int j = 0; j < tabsCount; j++) {

                    //init each tab of the viewPager
                    TabLayout.Tab newTab = this.newTab();
                    this.addTab(newTab.setText(pagerAdapter.getPageTitle(j)));

                    ViewGroup tabViewGroup  = (ViewGroup) vg.getChildAt(j);
                    // Relies on each tab view holding its title text view at child index 1; any
                    // other view there makes this cast throw ClassCastException.
                    AppCompatTextView tabChildsAt = (AppCompatTextView) tabViewGroup.getChildAt(1);
                    tabChildsAt.setTypeface(font, Typeface.NORMAL);
                }
            }
        }
    }
}

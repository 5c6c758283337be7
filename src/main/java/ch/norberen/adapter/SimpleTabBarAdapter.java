package ch.norberen.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Base class for tab pagers whose tabs also supply a color, an icon and a text color. As a
 * FragmentStatePagerAdapter, it may destroy off-screen pages and rebuild them through getItem.
 */
abstract public class SimpleTabBarAdapter extends FragmentStatePagerAdapter {

    public SimpleTabBarAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns the number of pages.
     *
     * @return the number of pages, total size.
     */
    @Override
    public abstract int getCount();

    /**
     * Returns the fragment associated with the position.
     *
     * @param position a given position.
     * @return a fragment.
     */
    @Override
    public abstract Fragment getItem(int position);

    /**
     * Returns the label shown on the tab at the given position.
     */
    @Override
    public abstract CharSequence getPageTitle(int position);

    /**
     * Returns the colors associated with the position.
     *
     * @param position a given position.
     * @return a color.
     */
    public abstract int getColorResource(int position);

    /**
     * Returns the icons associated with the position.
     *
     * @param position a given position.
     * @return a icon.
     */
    public abstract int getIconResource(int position);

    /**
     * Returns the colors for text associated with the position.
     *
     * @param position a given position.
     * @return a color.
     */
    public abstract int getTextColorResource(int position);
}

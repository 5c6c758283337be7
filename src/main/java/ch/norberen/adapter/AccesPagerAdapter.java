/*
 * Feeds a tabbed pager from a list of AccesObject entries, one page per entry: each page is a
 * WebFragment opened on that entry's url, and its title and icon come from the same entry.
 */
package ch.norberen.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.norberen.data.object.AccesObject;

import com.velbefen.flyon.R;
import com.velbefen.flyon.WebFragment;

import java.util.ArrayList;

public class AccesPagerAdapter extends SimpleTabBarAdapter {

    /**
     * Held by reference, not copied; the page count and every per-position lookup read it, so
     * positions must stay within its size.
     */
    private ArrayList<AccesObject> mData;

    public AccesPagerAdapter(FragmentManager fm, ArrayList<AccesObject> data) {
        super(fm);
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Fragment getItem(int position) {
        return WebFragment.newInstance(mData.get(position).url);

    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).title;
    }

    @Override
    public int getIconResource(int position) {
        return mData.get(position).resIdImage;
    }

    @Override
    public int getColorResource(int position) {
        return R.color.color_primary;
    }

    @Override
    public int getTextColorResource(int position) {
        return R.color.color_bottom_inactive;
    }
}

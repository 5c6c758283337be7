/*
 * Supplies the two pages of a pager. Position 0 gives a new parking fragment and the parking
 * title. Every other position gives the access fragment and its title, using the context kept at
 * construction to resolve the title strings.
 */
package ch.norberen.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbefen.flyon.ParkingFragment;
import com.velbefen.flyon.R;
import com.velbefen.flyon.TransportAccesFragment;

/**
 * The two pages of the transport screen: parkings, then access.
 */
public class TransportPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held only so getPageTitle can look up string resources.
     */
    private final Context mContext;

    public TransportPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        // This count must stay in step with getItem and getPageTitle, which treat every non-zero
        // position as the second page.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? ParkingFragment.newInstance() : TransportAccesFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(position == 0 ? R.string.title_parking : R.string.access_title);
    }
}

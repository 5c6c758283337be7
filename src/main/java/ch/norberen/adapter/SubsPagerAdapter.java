package ch.norberen.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.norberen.data.pojo.PojoSubscription;

import com.velbefen.flyon.R;
import com.velbefen.flyon.SubFragment;

import io.realm.RealmResults;

/**
 * Two fixed tabs, each showing the first subscription of one type found in mData.
 */
public class SubsPagerAdapter extends SimpleTabBarAdapter {

    /**
     * Indexed by position, so its length must match PAGE_NUMBER.
     */
    private static final Integer[] mTitle = {R.string.title_coupe_file, R.string.title_salon};
    private static final int PAGE_NUMBER = 2;
    private final Context mContext;
    private RealmResults<PojoSubscription> mData;

    public SubsPagerAdapter(Context context, FragmentManager fm, RealmResults<PojoSubscription> data) {
        super(fm);
        this.mData = data;
        this.mContext = context;
    }

    /**
     * Returns the number of pages.
     *
     * @return the number of pages, total size.
     */
    @Override
    public int getCount() {
        return PAGE_NUMBER;
    }

    /**
     * Returns the fragment associated with the position.
     *
     * @param position a given position.
     * @return a fragment.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // findFirst returns null when there is no subscription of that type, and that null
                // is passed on to SubFragment.
                return SubFragment.newInstance(mData.where().equalTo("type", "coupefile").findFirst(), 21);
            case 1:
                return SubFragment.newInstance(mData.where().equalTo("type", "salon").findFirst(), 42);
        }
        // Reached only for positions outside 0 and 1.
        return null;
    }

    /**
     * Returns the title for the position.
     *
     * @param position a given position.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(mTitle[position]);
    }

    /**
     * Replaces the subscriptions and refreshes the pages.
     *
     * @param data the new subscriptions.
     */
    public void setData(RealmResults<PojoSubscription> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the colors associated with the position.
     *
     * @param position a given position.
     * @return a color.
     */
    @Override
    public int getColorResource(int position) {
        // Both tabs use the same color.
        return R.color.color_primary;
    }

    /**
     * Returns the icons associated with the position.
     *
     * @param position a given position.
     * @return a icon.
     */
    @Override
    public int getIconResource(int position) {
        // Both tabs return 0 as the icon resource.
        return 0;
    }

    /**
     * Returns the colors for text associated with the position.
     *
     * @param position a given position.
     * @return a color.
     */
    @Override
    public int getTextColorResource(int position) {
        return R.color.color_bottom_inactive;
    }

}

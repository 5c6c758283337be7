/*
 * Builds a three-page ViewPager. Each page is a RecyclerView listing POIs from ADLDataManager,
 * filtered by the type that dataIndexSlot selects in PojoPoi.DATA_INDEX, by a zone equal to the
 * page position, and by filterTerminal. Page views are cached in pageViews by position and reused
 * when the pager re-instantiates them; destroyItem only detaches them. Row clicks reach
 * dispatchPoiSelected, which forwards to the listener from setOnItemClickListener.
 * setFilterTerminal re-queries every cached page in place.
 */
package ch.norberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.ui.InsetDivider;

import com.velbefen.flyon.R;

import java.util.ArrayList;

public class PoiPagerAdapter extends PagerAdapter {

    public LayoutInflater layoutInflater;
    /**
     * Indexed by page position. Entries are null for positions that have not been created yet, and
     * the list grows only in instantiateItem.
     */
    public ArrayList<ViewGroup> pageViews;
    public Context context;
    public OnRefreshListener refreshListener;
    public PoiListAdapter.OnPoiSelected poiSelectedListener;
    public AdapterView.OnItemLongClickListener itemLongClickListener;
    /**
     * Stays null until setFilterTerminal is called, and is passed unchanged into every query.
     */
    public String filterTerminal;
    /**
     * Fixed for this pager: every page queries the same POI type and differs only by zone.
     */
    public final int dataIndexSlot;

    public final static int TAB_ALL = 0;
    public final static int TAB_PASSENGER = 1;
    public final static int TAB_BOARDING = 2;
    public final static int TAB_INDEX_THREE = 3;
    public final static int TAB_INDEX_FOUR = 4;
    /**
     * Indexed by position in getPageTitle; its length of 3 matches getCount.
     */
    public final static Integer[] tabTitles = {R.string.tab_title_all, R.string.tab_title_passenger, R.string.tab_title_boarding};

    public ArrayList<PoiListAdapter> poiListAdapters;

    public PoiPagerAdapter(Context aContext, int dataIndex) {
        layoutInflater = LayoutInflater.from(aContext);
        context = aContext;
        dataIndexSlot = dataIndex;
        // 3 is only the initial capacity; the size stays 0 until instantiateItem pads the list.
        pageViews = new ArrayList<>(3);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key because instantiateItem returns the view itself.
        return view == object;
    }

    /**
     * Counts only created pages. For example, [v0, null, v2] gives 2.
     */
    public int getNbView() {
        int count = 0;
        for (ViewGroup pageView : pageViews) {
            if (pageView != null) {
                count++;
            }
        }
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(tabTitles[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup pageView;

        if (pageViews.size() > position && pageViews.get(position) != null) {
            pageView = pageViews.get(position);
        } else {
            pageView = (ViewGroup) layoutInflater.inflate(R.layout.view_shop_list, null);
            // Pads with nulls so that set(position) stays in range. For example, with size 1 and
            // position 2, two nulls are added, the size becomes 3, and index 2 is set.
            while (pageViews.size() <= position) {
                pageViews.add(null);
            }
            pageViews.set(position, pageView);
        }

        // Insets the divider by divider_inset pixels on the left and 0 on the right.
        InsetDivider insetDivider = new InsetDivider.Builder(this.context)
                .orientation(LinearLayoutManager.VERTICAL)
                .dividerHeight(this.context.getResources().getDimensionPixelSize(R.dimen.divider_height))
                .color(this.context.getResources().getColor(R.color.color_divider))
                .insets(this.context.getResources().getDimensionPixelSize(R.dimen.divider_inset), 0)
                .overlay(true)
                .build();

        // Get listView
        RecyclerView listView = (RecyclerView) pageView.findViewById(R.id.shop_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.context);
        listView.setLayoutManager(layoutManager);
        // Item changes never resize the RecyclerView itself, so it can skip a full relayout when
        // the data changes.
        listView.setHasFixedSize(true);
        listView.addItemDecoration(insetDivider);

        // Initialize adapter with list
        PoiListAdapter.OnPoiSelected onItemClick =  (stamp) -> {
            PoiPagerAdapter.this.dispatchPoiSelected(stamp);
        };

        PoiListAdapter adapter = null;

        // The position serves both as the zone for the query and as the adapter's zoneIndex, which
        // setFilterTerminal uses to re-query the same zone; autoUpdate is true.
        adapter = new PoiListAdapter(context, ADLDataManager.getInstance().getPoiByTypeAndZone(PojoPoi.DATA_INDEX[dataIndexSlot], position, filterTerminal), position,true);
                adapter.setmOnPoiSelected(onItemClick);

        listView.setAdapter(adapter);

        container.addView(pageView);

        return pageView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

    }

    /**
     * Pages not created yet pick up the new filter later, because instantiateItem reads
     * filterTerminal when it builds the query.
     */
    public void setFilterTerminal(String terminal) {
        filterTerminal = terminal;

        for (ViewGroup pageView : pageViews) {
            if (pageView == null) {
                continue;
            }
            RecyclerView listView = (RecyclerView) pageView.findViewById(R.id.shop_list);

            // instanceof also skips a list whose adapter is null.
            if (listView.getAdapter() instanceof PoiListAdapter) {
                PoiListAdapter adapter = (PoiListAdapter) listView.getAdapter();
                adapter.updateData(ADLDataManager.getInstance().getPoiByTypeAndZone(PojoPoi.DATA_INDEX[dataIndexSlot], adapter.zoneIndex, filterTerminal));
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached and stays in pageViews, so instantiateItem can reuse it.
        container.removeView((View) object);
    }

    public void setOnItemClickListener(PoiListAdapter.OnPoiSelected selected) {
        poiSelectedListener = selected;
    }

    public interface OnRefreshListener {
        void OnRefresh(int index);
    }

    /**
     * A selection is dropped when no listener has been set.
     */
    public final void dispatchPoiSelected(String stamp) {
        PoiListAdapter.OnPoiSelected listener = poiSelectedListener;
        if (listener != null) {
            listener.onPoiSelected(stamp);
        }
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}

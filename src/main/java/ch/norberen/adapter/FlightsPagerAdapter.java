/*
 * Drives a two-page pager of flight lists, departures at position 0 and arrivals at 1, for one
 * selected day. Each page's root view is cached in vViews and holds a pull-to-refresh layout and a
 * RecyclerView whose FlexibleAdapter is fed from Realm query results for mCurrentDay; a Realm
 * change listener rebuilds the ItemFlight list on every change. When a list is first filled, and
 * whenever setTabReselected runs, the list scrolls to today's next flight by matching flight
 * codes. changeCurrentListDate swaps both queries to a new day, and removeAllRealmListener
 * detaches the Realm listeners.
 */
package ch.norberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.ItemFlight;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.ui.InsetDivider;
import ch.norberen.utils.DateUtilities;
import ch.norberen.utils.Utilities;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class FlightsPagerAdapter extends PagerAdapter {

    public static final int DEPARTURE = 0;
    public static final int ARRIVALS = 1;
    private static final int NB_VIEW = 2;
    /**
     * Indexed by page position, so only positions 0 and 1 have a title.
     */
    private static final Integer[] TITLES_RES = {R.string.tab_title_departure, R.string.tab_title_arrival};
    private LayoutInflater mInflater;
    /**
     * Page roots by position, null where none was inflated yet; entries are kept after destroyItem
     * so a page returned to the pager reuses its view.
     */
    private ArrayList<ViewGroup> vViews = new ArrayList<>(NB_VIEW);
    private ItemFlight.OnFlightSelected mClickListener;
    private OnRefreshListener mRefreshListener;
    /**
     * Day whose flights both pages show; set to now at construction and replaced by
     * changeCurrentListDate.
     */
    private Date mCurrentDay;
    private RealmResults<PojoFlight> mRealmListDepartureFlight;
    private RealmResults<PojoFlight> mRealmListFlightArrival;
    private FlexibleAdapter<ItemFlight> mArrivalAdapter;
    private FlexibleAdapter<ItemFlight> mDepartureAdapter;
    /**
     * Replaced whenever the Realm results change, so the code-matching scans read the list the
     * adapter currently holds.
     */
    private List<ItemFlight> mArrivalItemList;
    private List<ItemFlight> mDepartureItemList;
    private RecyclerView mDepartureRecyclerView;
    private RecyclerView mArrivalsRecyclerView;
    private Context context;

    public FlightsPagerAdapter(Context contexte) {
        mCurrentDay = Calendar.getInstance().getTime();
        mInflater = LayoutInflater.from(contexte);
        context = contexte;
    }

    /**
     * Asks the data manager for today's next flight after the current time and scrolls the chosen
     * page so the first item with the same code sits at an offset of Utilities.dip2px(context, 30)
     * from the top; with no match, or no next flight, it scrolls to item 0. Both pages must
     * already be instantiated, since the recycler view and item list fields are dereferenced.
     */
    public void setTabReselected(int position) {
        Date current = Calendar.getInstance().getTime();
        int posContent = 0;
        if (position == DEPARTURE) {
            FlexibleAdapter adapter = (FlexibleAdapter) mDepartureRecyclerView.getAdapter();
            PojoFlight pojoFlight = ADLDataManager.getInstance().getDepartureNextFlightTodayByTime(current);
            for (int iCpt = 0; iCpt < mDepartureItemList.size(); iCpt++) {
                // The first matching code wins; for example, if the next flight's code appears at
                // index 7, posContent becomes 7 and the loop stops.
                if (pojoFlight != null && mDepartureItemList.get(iCpt) != null &&
                        mDepartureItemList.get(iCpt).mObject != null &&
                        mDepartureItemList.get(iCpt).mObject.getCode() != null &&
                        pojoFlight.getCode().contentEquals(mDepartureItemList.get(iCpt).mObject.getCode())) {
                    posContent = iCpt;
                    break;
                }
            }
            ((LinearLayoutManager) Objects.requireNonNull(mDepartureRecyclerView.getLayoutManager())).scrollToPositionWithOffset(posContent, Utilities.dip2px(context, 30));
            // Notifying also fires the one-shot scroll observer if it is still registered.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (position == ARRIVALS) {
            FlexibleAdapter adapter = (FlexibleAdapter) mArrivalsRecyclerView.getAdapter();
            PojoFlight pojoFlight = ADLDataManager.getInstance().getArrivalsNextFlightTodayByTime(current);
            for (int iCpt = 0; iCpt < mArrivalItemList.size(); iCpt++) {
                if (mArrivalItemList.get(iCpt) != null && mArrivalItemList.get(iCpt).mObject != null &&
                        mArrivalItemList.get(iCpt).mObject.getCode() != null && pojoFlight != null &&
                        pojoFlight.getCode().contentEquals(mArrivalItemList.get(iCpt).mObject.getCode())) {
                    posContent = iCpt;
                    break;
                }
            }
            ((LinearLayoutManager) Objects.requireNonNull(mArrivalsRecyclerView.getLayoutManager())).scrollToPositionWithOffset(posContent, Utilities.dip2px(context, 30));
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns null when the page at iPosition has not been inflated yet.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout(int iPosition) {
        if (vViews.size() > iPosition)
            if (vViews.get(iPosition) != null)
                return vViews.get(iPosition).findViewById(R.id.refresh);
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup vpPager, final int position) {


        ViewGroup viewGroupRecycler;
        // Reuses the cached root when present; otherwise inflates one and pads vViews with nulls
        // up to this position before storing it.
        if (vViews.size() > position && vViews.get(position) != null) {
            viewGroupRecycler = vViews.get(position);
        } else {
            viewGroupRecycler = (ViewGroup) mInflater.inflate(R.layout.view_flight_list, null);
            while (vViews.size() <= position)
                vViews.add(null);
            vViews.set(position, viewGroupRecycler);
        }
        SwipeRefreshLayout viewRefresh = viewGroupRecycler.findViewById(R.id.refresh);
        viewRefresh.setColorSchemeResources(
                R.color.green_status,
                R.color.orange_status,
                R.color.red_status);
        // Forwards the page position; mRefreshListener is read when the user pulls, so it must be
        // set before then.
        viewRefresh.setOnRefreshListener(
                () -> mRefreshListener.OnRefresh(position)
        );

        InsetDivider divider = new InsetDivider.Builder(context)
                .orientation(LinearLayoutManager.VERTICAL)
                .dividerHeight(context.getResources().getDimensionPixelSize(R.dimen.divider_height))
                .color(context.getResources().getColor(R.color.color_divider))
                .insets(context.getResources().getDimensionPixelSize(R.dimen.divider_inset), 0)
                .overlay(true)
                .build();
        // Captured once here; the first-fill scroll observers look up the next flight relative to
        // this moment, not to the time they fire.
        Date current = Calendar.getInstance().getTime();
        if (position == DEPARTURE) {
            mDepartureRecyclerView = viewGroupRecycler.findViewById(R.id.flight_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mDepartureRecyclerView.setLayoutManager(layoutManager);
            mDepartureRecyclerView.setHasFixedSize(true);
            mDepartureRecyclerView.addItemDecoration(divider);
            setDepartureList(position, mDepartureRecyclerView, current);

        } else if (position == ARRIVALS) {
            mArrivalsRecyclerView = viewGroupRecycler.findViewById(R.id.flight_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mArrivalsRecyclerView.setLayoutManager(layoutManager);
            mArrivalsRecyclerView.setHasFixedSize(true);
            mArrivalsRecyclerView.addItemDecoration(divider);
            setArrivalList(position, mArrivalsRecyclerView, current);
        }

        // The root view is both added to the pager and returned as its key, which isViewFromObject
        // compares by identity.
        vpPager.addView(viewGroupRecycler);
        return viewGroupRecycler;
    }


    /**
     * Detaches listeners from any previous arrivals results so an old query stops updating the
     * list, then queries arrivals for mCurrentDay, wraps them in a new FlexibleAdapter and
     * installs it on the recycler view.
     */
    private void setArrivalList(int position, RecyclerView arrivalsRecyclerView, Date current) {
        if (mRealmListFlightArrival != null) {
            mRealmListFlightArrival.removeAllChangeListeners();
        }
        mRealmListFlightArrival = null;
        mRealmListFlightArrival = ADLDataManager.getInstance().getArrivalsFlights(mCurrentDay);
        mArrivalItemList = getItemFlightList(mRealmListFlightArrival);
        mArrivalAdapter = new FlexibleAdapter<>(mArrivalItemList, null);
        mArrivalAdapter.setStickyHeaders(false);
        // Realm calls this on every change to the query results; the item list is rebuilt and
        // pushed into the same adapter.
        mRealmListFlightArrival.addChangeListener(results -> {
            mArrivalItemList = null;
            mArrivalItemList = getItemFlightList(results);
            mArrivalAdapter.updateDataSet(mArrivalItemList);
            mArrivalAdapter.notifyDataSetChanged();
        });
        // One-shot observer: on the first data-set change with a next flight and a non-empty list,
        // it scrolls to the matching item (or item 0) and unregisters itself; the early return
        // keeps it registered for later changes.
        mArrivalAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                PojoFlight pojoFlight = ADLDataManager.getInstance().getArrivalsNextFlightTodayByTime(current);
                if (pojoFlight == null || mArrivalItemList == null || mArrivalItemList.size() <= 0) {
                    return;
                }
                int posContent = 0;
                for (int iCpt = 0; iCpt < mArrivalItemList.size(); iCpt++) {
                    if ((mArrivalItemList.get(iCpt)) != null &&
                            pojoFlight.getCode().contentEquals((mArrivalItemList.get(iCpt)).mObject.getCode())) {
                        posContent = iCpt;
                        break;
                    }
                }
                ((LinearLayoutManager) (Objects.requireNonNull(arrivalsRecyclerView.getLayoutManager()))).scrollToPositionWithOffset(posContent, Utilities.dip2px(context, 30));
                mArrivalAdapter.unregisterAdapterDataObserver(this);
            }
        });
        if (arrivalsRecyclerView != null) {
            arrivalsRecyclerView.setAdapter(mArrivalAdapter);
        }
    }

    /**
     * Mirrors setArrivalList for departures, using the departure query and the departure
     * next-flight lookup.
     */
    private void setDepartureList(int position, RecyclerView departureRecyclerView, Date current) {
        if (mRealmListDepartureFlight != null) {
            mRealmListDepartureFlight.removeAllChangeListeners();
        }
        mRealmListDepartureFlight = null;
        mRealmListDepartureFlight = ADLDataManager.getInstance().getDepartureFlights(mCurrentDay);
        mDepartureItemList = getItemFlightList(mRealmListDepartureFlight);
        mDepartureAdapter = new FlexibleAdapter<>(mDepartureItemList, null);
        mDepartureAdapter.setStickyHeaders(false);
        mRealmListDepartureFlight.addChangeListener(results -> {
            mDepartureItemList = null;
            mDepartureItemList = getItemFlightList(results);
            mDepartureAdapter.updateDataSet(mDepartureItemList);
            mDepartureAdapter.notifyDataSetChanged();
        });
        mDepartureAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                PojoFlight pojoFlight = ADLDataManager.getInstance().getDepartureNextFlightTodayByTime(current);
                if (pojoFlight == null || mDepartureItemList == null || mDepartureItemList.size() <= 0) {
                    return;
                }
                int posContent = 0;
                for (int iCpt = 0; iCpt < mDepartureItemList.size(); iCpt++) {
                    // Stops at the first item whose flight code equals the next flight's code;
                    // position 0 is used if none matches.
                    if ((mDepartureItemList.get(iCpt)) != null &&
                            pojoFlight.getCode().contentEquals((mDepartureItemList.get(iCpt)).mObject.getCode())) {
                        posContent = iCpt;
                        break;
                    }
                }
                ((LinearLayoutManager) (Objects.requireNonNull(departureRecyclerView.getLayoutManager()))).scrollToPositionWithOffset(posContent, Utilities.dip2px(context, 30));
                mDepartureAdapter.unregisterAdapterDataObserver(this);
            }
        });
        if (departureRecyclerView != null) {
            departureRecyclerView.setAdapter(mDepartureAdapter);
        }
    }


    /**
     * Wraps each Realm result in an ItemFlight in query order; the click callback reads
     * mClickListener at click time, so a listener set later still applies and a null listener
     * makes clicks do nothing.
     */
    private List<ItemFlight> getItemFlightList(RealmResults<PojoFlight> result) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Date midnight = cal.getTime();

        List<ItemFlight> list = new ArrayList<>();
        for (PojoFlight pojoFlight : result) {
            DateUtilities.getDiff(midnight, pojoFlight.getTimetable(context));
            ItemFlight itemFlight = new ItemFlight(context, pojoFlight);
            itemFlight.setmOnFlightSelected(flight -> {
                if (mClickListener != null) {
                    mClickListener.onFlightSelected(flight);
                }
            });
            list.add(itemFlight);
        }
        return list;
    }


    /**
     * Counts cached page roots, not pages currently attached to the pager, since destroyItem
     * leaves vViews unchanged.
     */
    public int getNbView() {
        int count = 0;
        for (ViewGroup view : vViews)
            if (view != null)
                count++;
        return count;
    }

    @Override
    public void destroyItem(ViewGroup vpPager, int position, Object view) {
        vpPager.removeView((View) view);
    }

    @Override
    public int getCount() {
        return NB_VIEW;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(TITLES_RES[position]);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setOnItemClickListener(ItemFlight.OnFlightSelected flightSelected) {
        mClickListener = flightSelected;
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    public interface OnRefreshListener {
        void OnRefresh(int position);
    }

    /**
     * Detaches every change listener from both current result sets so Realm stops rebuilding the
     * lists; null results are skipped.
     */
    public void removeAllRealmListener() {
        if (mRealmListDepartureFlight != null) {
            mRealmListDepartureFlight.removeAllChangeListeners();
        }
        if (mRealmListFlightArrival != null) {
            mRealmListFlightArrival.removeAllChangeListeners();
        }
    }

    /**
     * Both pages must have been instantiated first, because the old result sets are used directly.
     * Replaces both queries with ones for newDate and attaches listeners that update an adapter
     * only if its page exists.
     */
    public void changeCurrentListDate(Date newDate) {
        mCurrentDay = newDate;
        mRealmListFlightArrival.removeAllChangeListeners();
        mRealmListDepartureFlight.removeAllChangeListeners();
        mRealmListFlightArrival = ADLDataManager.getInstance().getArrivalsFlights(newDate);
        mRealmListFlightArrival.addChangeListener(results -> {
            mArrivalItemList = null;
            mArrivalItemList = getItemFlightList(results);
            if (mArrivalsRecyclerView != null && mArrivalAdapter != null) {
                mArrivalAdapter.updateDataSet(mArrivalItemList);
                mArrivalAdapter.notifyDataSetChanged();
            }
        });
        mRealmListDepartureFlight = ADLDataManager.getInstance().getDepartureFlights(newDate);
        mRealmListDepartureFlight.addChangeListener(results -> {
            mDepartureItemList = null;
            mDepartureItemList = getItemFlightList(results);
            if (mDepartureRecyclerView != null && mDepartureAdapter != null) {
                mDepartureAdapter.updateDataSet(mDepartureItemList);
                mDepartureAdapter.notifyDataSetChanged();
            }
        });


        // Rebuilds both lists at once rather than waiting for a Realm change, then refreshes any
        // existing adapters.
        mArrivalItemList = null;

        mArrivalItemList = getItemFlightList(mRealmListFlightArrival);
        mDepartureItemList = null;
        mDepartureItemList = getItemFlightList(mRealmListDepartureFlight);
        if (mDepartureRecyclerView != null && mDepartureAdapter != null) {
            mDepartureAdapter.updateDataSet(mDepartureItemList);
            mDepartureAdapter.notifyDataSetChanged();
        }
        if (mArrivalsRecyclerView != null && mArrivalAdapter != null) {
            mArrivalAdapter.updateDataSet(mArrivalItemList);
            mArrivalAdapter.notifyDataSetChanged();
        }
        // Scrolls each page to today's next flight; because setTabReselected reads the recycler
        // views and item lists, both pages must exist.
        setTabReselected(DEPARTURE);
        setTabReselected(ARRIVALS);

    }
}

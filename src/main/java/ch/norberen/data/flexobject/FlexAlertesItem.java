/*
 * Adapter row that shows news alerts as an auto-scrolling card pager and is hidden entirely when
 * there are none. Each bind copies the Realm news results out of Realm into a new
 * CardAlertPagerAdapter. It shows the page indicator only when there is more than one card, then
 * starts the automatic scrolling.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import ch.norberen.adapter.CardAlertPagerAdapter;
import ch.norberen.data.pojo.PojoNews;

import com.velbefen.flyon.R;
import com.rd.PageIndicatorView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public class FlexAlertesItem extends AbstractFlexibleItem<FlexAlertesItem.AlertViewHolder> {

    /**
     * Null or empty hides the alert layout on bind.
     */
    public RealmResults<PojoNews> mObject;

    private static final Integer TYPE_ALERTE = 20;
    private Context mContext;

    public FlexAlertesItem(Context context, RealmResults<PojoNews> realmNews) {
        this.mObject = realmNews;
        mContext = context;
    }

    @Override
    public int getItemViewType() {
        return TYPE_ALERTE;
    }

    @Override
    public AlertViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AlertViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AlertViewHolder holder, int position, List payloads) {

        // A new pager adapter is made on every bind, even when the layout ends up hidden.
        CardAlertPagerAdapter cardItemAdapter = new CardAlertPagerAdapter(mContext);

        if (mObject != null && mObject.size() > 0) {
            holder.mLayoutAlert.setVisibility(View.VISIBLE);
            // copyFromRealm gives the adapter unmanaged copies, so its cards stay readable after
            // this Realm instance is closed; the finally block closes it even if copying throws,
            // which keeps the instance count balanced.
            Realm realm = Realm.getDefaultInstance();
            try {
                cardItemAdapter.setCardItems(realm.copyFromRealm(mObject));
            } finally {
                realm.close();
            }
            holder.mPagerAlert.setAdapter(cardItemAdapter);

            // A single alert shows no indicator; with three alerts, for example, the indicator
            // follows the pager's three pages.
            if (mObject.size() > 1) {
                holder.mPagerIndicator.setVisibility(View.VISIBLE);
                holder.mPagerIndicator.setViewPager(holder.mPagerAlert);
            } else {
                holder.mPagerIndicator.setVisibility(View.GONE);
            }

            // Auto scroll is configured and restarted on each bind, and touching the pager stops
            // it.
            holder.mPagerAlert.setInterval(7000);
            holder.mPagerAlert.startAutoScroll();
            holder.mPagerAlert.setStopScrollWhenTouch(true);
        } else {
            holder.mLayoutAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FlexAlertesItem) {
            FlexAlertesItem item = (FlexAlertesItem) o;
            // Reference equality on the results object: two items are equal only when they hold
            // the same RealmResults instance, or when both hold null.
            return item.mObject == this.mObject;
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_alertes;
    }

    public static class AlertViewHolder extends FlexibleViewHolder {
        public View vRootView;
        public AutoScrollViewPager mPagerAlert;
        public PageIndicatorView mPagerIndicator;
        public RelativeLayout mLayoutAlert;

        public AlertViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.vRootView = view;
            mPagerAlert = (AutoScrollViewPager) view.findViewById(R.id.alert_pager);
            mPagerIndicator = (PageIndicatorView) view.findViewById(R.id.pageIndicatorView);
            mLayoutAlert = (RelativeLayout) view.findViewById(R.id.layout_alert);
        }
    }
}

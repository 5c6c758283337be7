/*
 * Shows a news feed in a RecyclerView whose position 0 is an alert header and whose later
 * positions map onto the news list, so position p shows news item p - 1. The header binds an
 * auto-scrolling pager of alerts read from ADLDataManager and keeps it current through a Realm
 * change listener; the adapter keeps one such listener in its fields and swaps it on every header
 * bind. News rows show a cover image, author name, source badge, text and relative time. A tap
 * logs an analytics action on the hosting ADLActivity and opens the item's URL in an in-app web
 * view.
 */
package ch.norberen.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoNews;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.bumptech.glide.Glide;
import com.rd.PageIndicatorView;
import com.thefinestartist.finestwebview.FinestWebView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.List;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PojoNews> mListNews;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private OnFlightSelected mOnFlightSelected;
    /**
     * The live alert results and the listener attached to them are kept as fields so the next
     * header bind can detach the previous listener before attaching a new one.
     */
    private RealmResults mAlerts;
    private RealmChangeListener<RealmResults> mAlertListener;

    public interface OnFlightSelected {
        void onFlightSelected(String flightId);
    }

    public void setmOnFlightSelected(OnFlightSelected mOnFlightSelected) {
        this.mOnFlightSelected = mOnFlightSelected;
    }

    public NewsListAdapter(Context context, List<PojoNews> listNews) {
        mContext = context;
        mListNews = listNews;
    }

    /**
     * Swaps only the list reference without notifying the adapter, so counts and rows on screen
     * change only after a notify call or a rebind.
     */
    public void setData(List<PojoNews> newsList) {
        mListNews = newsList;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsHolder = (NewsViewHolder) holder;
            Glide.with(mContext).clear(newsHolder.vCoverImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, which returns TYPE_HEADER (0) for position 0
        // and TYPE_ITEM (1) otherwise; any other value reaches the throwing branch.
        if (viewType == TYPE_ITEM) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.list_news_item, parent, false);
            view.setTag(viewType);
            return new NewsViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.header_news_view, parent, false);
            view.setTag(viewType);
            return new AlertViewHolder(view);
        } else {

            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder itemViewHolder = (NewsViewHolder) holder;
            final PojoNews item = getItem(position);

            // The cover is set to GONE when the item has no image, so rows without pictures take
            // no space. Because holders are reused, visibility is set explicitly in both branches.
            if (item.getImage() != null) {
                itemViewHolder.vCoverImage.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(item.getImage())
                        .placeholder(R.drawable.img_actu_place_holder)
                        .dontAnimate()
                        .into(itemViewHolder.vCoverImage);
            } else {
                itemViewHolder.vCoverImage.setVisibility(View.GONE);
            }

            itemViewHolder.vTitleNews.setText(item.getUser_name());

            // Sources 0 and 1 get one of the two badge drawables and show the post text. Any other
            // source hides the badge and shows the title instead.
            if (item.getSource() == 0) {
                itemViewHolder.vImageSource.setVisibility(View.VISIBLE);
                itemViewHolder.vImageSource.setImageResource(R.drawable.oval_f_b);
                itemViewHolder.vDescNews.setText(item.getText());
            } else if (item.getSource() == 1) {
                itemViewHolder.vImageSource.setVisibility(View.VISIBLE);
                itemViewHolder.vImageSource.setImageResource(R.drawable.oval_tw);
                itemViewHolder.vDescNews.setText(item.getText());
            } else {
                itemViewHolder.vImageSource.setVisibility(View.GONE);
                itemViewHolder.vDescNews.setText(item.getTitle());
            }

            // Formats the item's age relative to the current time with minute resolution; for
            // example, an item dated five minutes ago reads as five minutes ago. This requires
            // getDate() to be non-null.
            itemViewHolder.vTextTime.setText(DateUtils.getRelativeTimeSpanString(item.getDate().getTime(),
                    Calendar.getInstance().getTime().getTime(), DateUtils.MINUTE_IN_MILLIS));

            // Casts the constructor context to ADLActivity, so this adapter must be built with
            // that activity as its context. The logged label follows the same 0/1/other source
            // split as the badge.
            itemViewHolder.vRootView.setOnClickListener(v -> {

                if (item.getSource() == 0) {
                    ((ADLActivity) mContext).sendAction("Actualités", "facebook", null);
                } else if (item.getSource() == 1) {
                    ((ADLActivity) mContext).sendAction("Actualités", "twitter", null);
                } else {
                    ((ADLActivity) mContext).sendAction("Actualités", "cms", null);
                }
                new FinestWebView.Builder((ADLActivity) mContext).iconDefaultColorRes(R.color.color_secondary)
                        .showIconBack(true)
                        .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                        .titleColorRes(R.color.color_secondary)
                        .urlColorRes(R.color.color_secondary)
                        .stringResRefresh(R.string.adl_refresh)
                        .stringResShareVia(R.string.adl_share)
                        .stringResCopyLink(R.string.adl_copy_link)
                        .stringResOpenWith(R.string.adl_open_with)
                        .titleFont(mContext.getString(R.string.FontUbuntuMedium))
                        .urlFont(mContext.getString(R.string.FontUbuntuRegular))
                        .titleDefault(mContext.getString(R.string.app_name))
                        .showSwipeRefreshLayout(false)
                        .show(item.getUrl());
            });

        } else if (holder instanceof AlertViewHolder) {
            AlertViewHolder headerHolder = (AlertViewHolder) holder;
            // A new pager adapter is created on each header bind, so the change listener below
            // closes over this bind's pager adapter only.
            CardAlertPagerAdapter viewPagerAdapter = new CardAlertPagerAdapter(mContext);

            // Detaches the previous bind's listener first; otherwise each rebind of the header
            // would leave another listener attached to earlier results.
            if (mAlerts != null) {
                mAlerts.removeChangeListener(mAlertListener);
                mAlerts = null;
            }

            final RealmResults alerts = ADLDataManager.getInstance().getAllAlert();
            // With null or empty alerts, the whole alert area is hidden and no listener is
            // registered, which leaves mAlerts null.
            if (alerts != null && alerts.size() > 0) {
                headerHolder.mLayoutAlert.setVisibility(View.VISIBLE);

                // On any change to the alert results, the pager receives a fresh detached copy and
                // redraws.
                mAlertListener = (RealmChangeListener<RealmResults>) element -> {
                    if (viewPagerAdapter != null) {
                        viewPagerAdapter.setCardItems(copyAlerts(alerts));
                        viewPagerAdapter.notifyDataSetChanged();
                    }
                };
                alerts.addChangeListener(mAlertListener);
                mAlerts = alerts;

                // The pager gets unmanaged copies made by copyFromRealm rather than the live
                // results, so its cards are plain objects not bound to an open Realm.
                viewPagerAdapter.setCardItems(copyAlerts(alerts));
                headerHolder.mPagerAlert.setAdapter(viewPagerAdapter);
                headerHolder.mPagerIndicator.setViewPager(headerHolder.mPagerAlert);
                headerHolder.mPagerAlert.setInterval(7000);
                headerHolder.mPagerAlert.startAutoScroll();
                headerHolder.mPagerAlert.setStopScrollWhenTouch(true);
            } else {
                headerHolder.mLayoutAlert.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty news list still yields a count of 1 and shows
        // the header alone.
        return mListNews.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    private PojoNews getItem(int position) {
        // Shifts the position by one to skip the header; position 0 must never reach this method,
        // because it would ask for index -1.
        return mListNews.get(position - 1);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Opens the default Realm only to copy the results into unmanaged objects. It closes the Realm
     * in finally, so the instance is released even if copying throws.
     */
    private List copyAlerts(RealmResults alerts) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(alerts);
        } finally {
            realm.close();
        }
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public View vRootView;
        public ImageView vCoverImage;
        public TextViewCustom vTitleNews, vDescNews, vTextTime;
        public LinearLayout vTimeLayout;
        public ImageView vImageSource;

        public NewsViewHolder(View view) {
            super(view);
            vRootView = view;

            vCoverImage = (ImageView) view.findViewById(R.id.cover_image);
            vTitleNews = (TextViewCustom) view.findViewById(R.id.title_news);
            vDescNews = (TextViewCustom) view.findViewById(R.id.text_news);
            vTimeLayout = (LinearLayout) view.findViewById(R.id.time_layout);
            vTextTime = (TextViewCustom) view.findViewById(R.id.text_time);
            vImageSource = (ImageView) view.findViewById(R.id.social_image);
        }
    }

    public class AlertViewHolder extends RecyclerView.ViewHolder {
        public View vRootView;

        public AutoScrollViewPager mPagerAlert;
        public RelativeLayout mLayoutAlert;
        public PageIndicatorView mPagerIndicator;

        public AlertViewHolder(View view) {
            super(view);
            vRootView = view;

            mPagerAlert = (AutoScrollViewPager) view.findViewById(R.id.alert_pager);
            mPagerIndicator = (PageIndicatorView) view.findViewById(R.id.pageIndicatorView);
            mLayoutAlert = (RelativeLayout) view.findViewById(R.id.layout_alert);
        }
    }
}

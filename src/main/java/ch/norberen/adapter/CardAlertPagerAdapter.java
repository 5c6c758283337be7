/*
 * Shows news alerts as swipeable cards: each PojoNews item is inflated into a card_alert layout,
 * filled with its HTML title and text and a background color, and opens its URL in a FinestWebView
 * when tapped. mData and mViews are kept as parallel lists, where mViews holds the live CardView
 * for a position or null while that page is not instantiated, so getCardViewAt can return null.
 */
package ch.norberen.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import ch.norberen.data.pojo.PojoNews;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardAlertPagerAdapter extends PagerAdapter implements CardAdapter {

    private final Context mContext;

    private List<PojoNews> mData;
    private List<CardView> mViews;
    /**
     * Taken from the first card inflated and then kept; stays 0 until instantiateItem has run
     * once.
     */
    private float mBaseElevation;

    public CardAlertPagerAdapter(Context c) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        mContext = c;
    }

    /**
     * Appends a null view placeholder alongside the item so both lists keep equal length; the
     * pager is not notified here.
     */
    public void addCardItem(PojoNews item) {
        mViews.add(null);
        mData.add(item);
    }

    /**
     * Stores the given list itself and resets every cached view slot to null; like addCardItem it
     * does not call notifyDataSetChanged.
     */
    public void setCardItems(List<PojoNews> items) {
        mViews = new ArrayList<>(Collections.nCopies(items.size(), (CardView) null));
        mData = items;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view as the page key, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.card_alert, container, false);

        container.addView(view);

        bind(mData.get(position), view);

        CardView cardView = view.findViewById(R.id.cardView);

        // Only the first card's elevation is sampled; with a base of 4, every card's maximum
        // elevation becomes 4 × 8 = 32.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);

        // Normally the slot already exists from addCardItem or setCardItems; the add branch covers
        // a position past the end of the list.
        if (position < mViews.size()) {
            mViews.set(position, cardView);
        } else {
            mViews.add(cardView);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Frees the slot so getCardViewAt reports no view for a page that has left the pager.
        mViews.set(position, null);
    }

    private void bind(PojoNews item, View view) {
        CardView cardView = view.findViewById(R.id.cardView);
        TextViewCustom textTextView = view.findViewById(R.id.alert_text);
        TextViewCustom titleTextView = view.findViewById(R.id.alert_title);
        // Casts the context to ADLActivity when clicked, so the adapter must be built with that
        // activity; it logs the action before opening the item's URL.
        cardView.setOnClickListener(v -> {
            ((ADLActivity) mContext).sendAction("Actualités", "alerte", null);
            new FinestWebView.Builder((ADLActivity) mContext)
                    .iconDefaultColorRes(R.color.color_secondary)
                    .showIconBack(true)
                    .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                    .stringResRefresh(R.string.adl_refresh)
                    .stringResShareVia(R.string.adl_share)
                    .stringResCopyLink(R.string.adl_copy_link)
                    .stringResOpenWith(R.string.adl_open_with)
                    .titleColorRes(R.color.color_secondary)
                    .urlColorRes(R.color.color_secondary)
                    .titleFont(mContext.getString(R.string.FontUbuntuMedium))
                    .urlFont(mContext.getString(R.string.FontUbuntuRegular))
                    .titleDefault(mContext.getString(R.string.app_name))
                    .showSwipeRefreshLayout(false)
                    .show(item.getUrl());
        });

        if (item.getTitle() != null) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(Html.fromHtml(item.getTitle()));
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        if (item.getText() != null) {
            textTextView.setVisibility(View.VISIBLE);
            textTextView.setText(Html.fromHtml(item.getText()));
        } else {
            textTextView.setVisibility(View.GONE);
        }
        // A background equal to the R.color.white resource id is resolved through resources; any
        // other value is used directly as a color int.
        cardView.setCardBackgroundColor(item.getBackgroundColor() == R.color.white ? mContext.getResources().getColor(R.color.white) : item.getBackgroundColor());
    }
}

/*
 * Shows one news entry as an alert card row in a FlexibleAdapter list. The adapter asks for the
 * view type and layout, builds an AlertViewHolder that looks up the card and its two text views
 * once, then calls bindViewHolder. Binding turns the HTML title and text into styled text and
 * applies the colours. A click on the card passes the news URL to the listener. Items count as
 * equal only when they wrap the very same news object.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import ch.norberen.data.pojo.PojoNews;

import com.velbefen.flyon.R;
import com.velbefen.flyon.home.OnAlertListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FlexAlertItem extends AbstractFlexibleItem<FlexAlertItem.AlertViewHolder>{

    /**
     * Shared by every alert row; it keeps this layout apart from the other row types that the same
     * adapter may show.
     */
    private static final Integer TYPE_ALERT = 20;

    private final PojoNews mNews;
    private final OnAlertListener mListener;

    public FlexAlertItem(
            Context context,
            PojoNews pojoNews,
            OnAlertListener onAlertListener) {
        this.mNews = pojoNews;
        this.mListener = onAlertListener;
    }

    /**
     * Compares the wrapped news by reference (==), not by content, so two items built from
     * separate but identical news objects are not equal.
     */
    @Override public boolean equals(Object object) {
        return object instanceof FlexAlertItem
                && ((FlexAlertItem) object).mNews == this.mNews;
    }

    @Override public int getItemViewType() {
        return TYPE_ALERT;
    }

    @Override public int getLayoutRes() {
        return R.layout.item_alertes;
    }

    @Override
    public void bindViewHolder(
            FlexibleAdapter adapter,
            AlertViewHolder holder,
            int position, List payloads) {

        // With no news, nothing is bound and no click listener is set, so the recycled holder
        // keeps whatever an earlier bind left in it.
        if (mNews == null)
            return;

        // A news without colours gives resource ids, as CardAlertPagerAdapter reads them
        int titleColor = mNews.getTitleColor() == R.color.alert_white_title ? ContextCompat.getColor(holder.itemView.getContext(), R.color.alert_white_title) : mNews.getTitleColor();
        // A null title or text hides its view with GONE, so the card shrinks to what is present;
        // the text reuses the title colour.
        if (mNews.getTitle() != null) {
            holder.vTitle.setVisibility(View.VISIBLE);
            holder.vTitle.setText(Html.fromHtml(mNews.getTitle()));
            holder.vTitle.setTextColor(titleColor);
        } else {
            holder.vTitle.setVisibility(View.GONE);
        }

        if (mNews.getText() != null) {
            holder.vText.setVisibility(View.VISIBLE);
            holder.vText.setText(Html.fromHtml(mNews.getText()));
            holder.vText.setTextColor(titleColor);
        } else {
            holder.vText.setVisibility(View.GONE);
        }

        // The background follows the same rule as the title colour: the white resource id is
        // turned into a colour int, and any other value is used as a colour int as it is.
        holder.vRootView.setCardBackgroundColor(mNews.getBackgroundColor() == R.color.white ? ContextCompat.getColor(holder.itemView.getContext(), R.color.white) : mNews.getBackgroundColor());

        // Setting the listener on each bind replaces the previous one on a recycled view; a click
        // does nothing when there is no listener or no URL.
        holder.vRootView.setOnClickListener(v -> {
            if (mListener != null && mNews.getUrl() != null){
                mListener.onAlertClick(mNews.getUrl());
            }
        });
    }

    @Override
    public AlertViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // The adapter calls this when it needs a new row for the item_alertes layout; binding then
        // reuses the views that the holder has already found.
        return new AlertViewHolder(view, adapter);
    }

    /**
     * Its root view must be a CardView, as the constructor casts it; the title and text views are
     * found once here by id.
     */
    public static class AlertViewHolder extends FlexibleViewHolder {
        public CardView vRootView;
        public AppCompatTextView vTitle;
        public AppCompatTextView vText;

        public AlertViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            vRootView = (CardView) view;
            vTitle = view.findViewById(R.id.alert_title);
            vText = view.findViewById(R.id.alert_text);
        }
    }
}

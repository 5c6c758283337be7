/*
 * A FlexibleAdapter header item that inflates the search header layout and writes its title into
 * one text view. Because equals and hashCode both use only the title, the adapter treats two
 * headers with the same text as one section.
 */
package ch.norberen.data.flexobject;

import android.view.View;

import java.util.List;

import ch.norberen.ui.TextViewCustom;
import com.velbefen.flyon.R;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Section header of the search results (one per category). Headers compare by title.
 */
public class SearchHeader extends AbstractHeaderItem<SearchHeader.ViewHolder> {

    public final String title;

    public SearchHeader(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object inObject) {
        // The title must be non-null, since equals and hashCode call methods on it; a null title
        // throws NullPointerException.
        return inObject instanceof SearchHeader && title.equals(((SearchHeader) inObject).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_search;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.vTitle.setText(title);
    }

    public static class ViewHolder extends FlexibleViewHolder {
        public TextViewCustom vTitle;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            // The true flag tells FlexibleViewHolder that this holder can act as a sticky header.
            super(view, adapter, true);
            vTitle = view.findViewById(R.id.title);
        }
    }
}

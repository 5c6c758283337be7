/*
 * A FlexibleAdapter header item for the MONA services list that inflates its own header layout and
 * sets one title text view. MonaServiceItem rows reference it as their section. Because equality
 * and hash both go by title, headers with the same text count as one section.
 */
package ch.norberen.data.flexobject.mona;

import android.view.View;

import java.util.List;

import android.widget.TextView;
import com.velbefen.flyon.R;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Section header of the MONA services (bought, partly bought, not bought). Headers compare by title.
 */
public class ServiceHeader extends AbstractHeaderItem<ServiceHeader.ViewHolder> {

    public final String title;

    public ServiceHeader(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object inObject) {
        // A null title would throw here and in hashCode, so every header needs one.
        return inObject instanceof ServiceHeader && title.equals(((ServiceHeader) inObject).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_mona_service;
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
        public TextView vTitle;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            // Passing true marks the holder as able to serve as a sticky header.
            super(view, adapter, true);
            vTitle = view.findViewById(R.id.mona_header_service_title);
        }
    }
}

/*
 * Supplies a header row for the dashboard list that shows a fixed layout and carries no data, so
 * bindViewHolder leaves the inflated view as it is. Every instance equals every other, so the
 * adapter sees a new header as the same item across list updates. Its view type 24 keeps its
 * holders apart from followed-flight cards (21).
 */
package ch.norberen.data.flexobject;

import android.view.View;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FlexHeaderDashboard extends AbstractFlexibleItem<FlexHeaderDashboard.ViewHolder> {

    private static final Integer TYPE_HEADER = 24;

    public FlexHeaderDashboard() { }

    @Override
    public int getItemViewType() {
        return TYPE_HEADER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_header_dashboard;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof FlexHeaderDashboard);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) { }

    public static class ViewHolder extends FlexibleViewHolder {
        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}

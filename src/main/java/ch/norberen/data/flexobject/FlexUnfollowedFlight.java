/*
 * A placeholder row that holds no flight data and only wires two buttons. Search starts
 * SearchActivity, and scan asks the hosting ADLActivity to begin its scan process.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.SearchActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FlexUnfollowedFlight extends AbstractFlexibleItem<FlexUnfollowedFlight.NoFlightViewHolder> {

    private final Context mContext;

    public FlexUnfollowedFlight(Context context) {
        mContext = context;
    }

    @Override
    public boolean equals(Object o) {
        // Only the very same instance is equal, so two placeholder items never match each other.
        return o instanceof FlexUnfollowedFlight && (FlexUnfollowedFlight) o == this;
    }

    @Override
    public NoFlightViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new NoFlightViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, NoFlightViewHolder holder, int position, List<Object> payloads) {
        // Both listeners are set again on every bind. They replace whatever an earlier item left
        // on a recycled holder.
        holder.vButtonSearch.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchActivity.class);
            mContext.startActivity(intent);
        });
        holder.vButtonScan.setOnClickListener(v -> {
            // The cast requires the context to be an ADLActivity. A null context makes the scan
            // button do nothing.
            if (mContext != null) {
                ((ADLActivity) mContext).startScanProcess();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_no_followed_flight;
    }

    public static class NoFlightViewHolder extends FlexibleViewHolder {

        /**
         * Both buttons are LinearLayouts from item_no_followed_flight and are found by id.
         */
        public LinearLayout vButtonSearch;
        public LinearLayout vButtonScan;

        public NoFlightViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            vButtonSearch = (LinearLayout) view.findViewById(R.id.button_search);
            vButtonScan = (LinearLayout) view.findViewById(R.id.button_scan);
        }

    }

}

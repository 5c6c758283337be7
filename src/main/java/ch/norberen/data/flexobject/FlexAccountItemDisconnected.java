/*
 * Adapter row shown when no account is signed in: it has a connect area that starts
 * AccountConnectActivity from the stored context when clicked. It has a view type of its own and
 * compares equal only to itself.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.velbefen.flyon.AccountConnectActivity;
import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FlexAccountItemDisconnected extends AbstractFlexibleItem<FlexAccountItemDisconnected.DisconnectedViewHolder> {
    protected Context mContext;

    /**
     * Differs from the connected item's 220, so the two rows use separate holders.
     */
    private static final Integer TYPE_ACCOUNT_DISCONNECTED = 221;

    public FlexAccountItemDisconnected(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType() {
        return TYPE_ACCOUNT_DISCONNECTED;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FlexAccountItemDisconnected) {
            FlexAccountItemDisconnected inItem = (FlexAccountItemDisconnected) o;
            // Identity only: a newly created disconnected item never equals an earlier one, even
            // though neither holds any data.
            return this == inItem;
        }
        return false;
    }

    @Override
    public DisconnectedViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new DisconnectedViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DisconnectedViewHolder holder, int position, List<Object> payloads) {

        // Binding only attaches the click listener; nothing else in the layout is set here.
        holder.vButtonConnect.setOnClickListener(v -> {
            Intent connectIntent = new Intent(mContext, AccountConnectActivity.class);
            mContext.startActivity(connectIntent);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_account_not_connected;
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        // Always reports a change when matched against a new item.
        return true;
    }

    public static class DisconnectedViewHolder extends FlexibleViewHolder {

        public RelativeLayout vButtonConnect;

        public DisconnectedViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            vButtonConnect = (RelativeLayout) view.findViewById(R.id.button_connect);
        }
    }
}

/*
 * Adapter row for a signed-in account: it shows the user title, opens AccountActivity from its
 * button, and below that builds one clickable summary row per order category that has matching
 * orders. Each bind clears the row container and runs four Realm queries over mObjectList, for
 * parking orders and for fast track, lounge and rhonexpress vouchers, each limited to orders with
 * a non-empty qr_code. It then inflates a row with icon, label and count for every non-empty
 * result. Clicking a row passes that category's query result to the listener set through
 * setOnOrderClickListener; with no listener the click does nothing.
 */
package ch.norberen.data.flexobject;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.AccountActivity;
import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import io.realm.RealmResults;

import java.util.List;

public class FlexAccountItemConnected extends AbstractFlexibleItem<FlexAccountItemConnected.ConnectedViewHolder> {
    /**
     * Source for the category rows; stays null with the context-only constructor, and then no rows
     * are built.
     */
    protected RealmResults<PojoOrderInfo> mObjectList;
    protected String mUserTitle;
    protected Context mContext;

    /**
     * Optional; it is read when a row is clicked, not when it is bound, so setting it after
     * binding still takes effect.
     */
    private OnOrderItemClickListener mListener;

    public interface OnOrderItemClickListener {
        public void onParkingClick(List<PojoOrderInfo> listParking);
        public void onCutStringClick(List<PojoOrderInfo> listFastTrack);
        public void onLoungeClick(List<PojoOrderInfo> listLounge);
        public void onRhonexpressClick(List<PojoOrderInfo> listRhonexpress);
    };

    /**
     * Returned by getItemViewType so the adapter keeps this item's holders apart from other item
     * kinds.
     */
    private static final Integer TYPE_ACCOUNT_CONNECTED = 220;

    public FlexAccountItemConnected(Context mContext, String mUserTitle, RealmResults<PojoOrderInfo> mObjectList) {
        this.mObjectList = mObjectList;
        this.mUserTitle = mUserTitle;
        this.mContext = mContext;
    }

    /**
     * Leaves the title and order list null, so a bind shows an empty name and no order rows.
     */
    public FlexAccountItemConnected(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnOrderClickListener(OnOrderItemClickListener listener)
    {
        mListener = listener;
    }

    @Override
    public int getItemViewType() {
        return TYPE_ACCOUNT_CONNECTED;
    }

    @Override
    public ConnectedViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ConnectedViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ConnectedViewHolder holder, int position, List<Object> payloads) {
        holder.vAccountName.setText(mUserTitle);

        // The listener is set again on every bind, and the Activity is started from the stored
        // context rather than from the clicked view.
        holder.vButtonAccount.setOnClickListener(v -> {
            Intent accountIntent = new Intent(mContext, AccountActivity.class);
            mContext.startActivity(accountIntent);
        });

        //adds items to list
        setListItems(holder);
    }

    private void setListItems(ConnectedViewHolder holder){
        // Holders are reused across binds, so old rows must be dropped first; otherwise each
        // rebind would append another set of rows.
        holder.vItemContainer.removeAllViews();

        // A closed or deleted Realm result is not valid and cannot be queried, so in that case, as
        // with null, the container stays empty.
        if(mObjectList!=null && mObjectList.isValid()) {
            //parking order
            RealmResults<PojoOrderInfo> listParking = mObjectList.where().equalTo("items.type", "parking").isNotNull("qr_code").isNotEmpty("qr_code").findAll();

            //cutstring order
            RealmResults<PojoOrderInfo> listFastTrack = mObjectList.where().equalTo("items.type", "voucher").equalTo("items.voucher_type", "fast_track").isNotNull("qr_code").isNotEmpty("qr_code").findAll();

            //lounge order
            RealmResults<PojoOrderInfo> listLounge = mObjectList.where().equalTo("items.type", "voucher").equalTo("items.voucher_type", "lounge").isNotNull("qr_code").isNotEmpty("qr_code").findAll();

            //rhonexpress order
            RealmResults<PojoOrderInfo> listRhonexpress = mObjectList.where().equalTo("items.type", "voucher").equalTo("items.voucher_type", "rhonexpress").isNotNull("qr_code").isNotEmpty("qr_code").findAll();

            // Each query chains its conditions, so an order counts only if its items link matches
            // the type (and, for vouchers, the voucher_type) and its qr_code is neither null nor
            // empty. An order with a parking item but an empty qr_code appears in no row.
            LayoutInflater inflaterView = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A category with zero matching orders gets no row, so the container holds zero to
            // four rows, always in the order parking, fast track, lounge, rhonexpress.
            if (listParking != null && listParking.size() > 0) {
                //Parking
                final View itemContainer = inflaterView.inflate(R.layout.dashboard_view_order_item, null);

                // Every row comes from the same layout; only the icon, label and count differ.
                ImageView vIcoImage = (ImageView) itemContainer.findViewById(R.id.ico_image);
                vIcoImage.setImageResource(R.drawable.ico_parking);
                TextView vTextView = (TextView) itemContainer.findViewById(R.id.text);
                vTextView.setText(mContext.getResources().getString(R.string.dashboard_parking));
                TextView vTextNumberItem = (TextView) itemContainer.findViewById(R.id.text_number_item);
                // The count is the number of matching orders, not of items: three parking orders
                // with qr codes show 3.
                vTextNumberItem.setText(String.valueOf(listParking.size()));

                // The lambda keeps the query result from this bind and hands that list to the
                // listener on click.
                itemContainer.setOnClickListener(v -> {
                    if(mListener!=null)
                        mListener.onParkingClick(listParking);
                });

                holder.vItemContainer.addView(itemContainer);
            }

            // Same row pattern as parking, fed by the fast track voucher query and reported
            // through onCutStringClick.
            if (listFastTrack != null && listFastTrack.size() > 0) {
                //Fast track
                final View itemContainer = inflaterView.inflate(R.layout.dashboard_view_order_item, null);

                ImageView vIcoImage = (ImageView) itemContainer.findViewById(R.id.ico_image);
                vIcoImage.setImageResource(R.drawable.ico_cutstring);
                TextView vTextView = (TextView) itemContainer.findViewById(R.id.text);
                vTextView.setText(mContext.getResources().getString(R.string.dashboard_cutstring));
                TextView vTextNumberItem = (TextView) itemContainer.findViewById(R.id.text_number_item);
                vTextNumberItem.setText(String.valueOf(listFastTrack.size()));

                itemContainer.setOnClickListener(v -> {
                    if(mListener!=null)
                        mListener.onCutStringClick(listFastTrack);
                });

                holder.vItemContainer.addView(itemContainer);
            }

            // Lounge vouchers, reported through onLoungeClick.
            if (listLounge != null && listLounge.size() > 0) {
                //Lounge
                final View itemContainer = inflaterView.inflate(R.layout.dashboard_view_order_item, null);

                ImageView vIcoImage = (ImageView) itemContainer.findViewById(R.id.ico_image);
                vIcoImage.setImageResource(R.drawable.ico_lounge);
                TextView vTextView = (TextView) itemContainer.findViewById(R.id.text);
                vTextView.setText(mContext.getResources().getString(R.string.dashboard_lounge));
                TextView vTextNumberItem = (TextView) itemContainer.findViewById(R.id.text_number_item);
                vTextNumberItem.setText(String.valueOf(listLounge.size()));

                itemContainer.setOnClickListener(v -> {
                    if(mListener!=null)
                        mListener.onLoungeClick(listLounge);
                });

                holder.vItemContainer.addView(itemContainer);
            }

            // Rhonexpress vouchers, reported through onRhonexpressClick; this row is added last.
            if (listRhonexpress != null && listRhonexpress.size() > 0) {
                //Rhonexpress
                final View itemContainer = inflaterView.inflate(R.layout.dashboard_view_order_item, null);

                ImageView vIcoImage = (ImageView) itemContainer.findViewById(R.id.ico_image);
                vIcoImage.setImageResource(R.drawable.ic_rhonexpress);
                TextView vTextView = (TextView) itemContainer.findViewById(R.id.text);
                vTextView.setText(mContext.getResources().getString(R.string.dashboard_rhonexpress));
                TextView vTextNumberItem = (TextView) itemContainer.findViewById(R.id.text_number_item);
                vTextNumberItem.setText(String.valueOf(listRhonexpress.size()));

                itemContainer.setOnClickListener(v -> {
                    if(mListener!=null)
                        mListener.onRhonexpressClick(listRhonexpress);
                });

                holder.vItemContainer.addView(itemContainer);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FlexAccountItemConnected) {
            FlexAccountItemConnected inItem = (FlexAccountItemConnected) o;

            // Equality depends only on the order list and delegates to its equals; the title and
            // context are ignored, and two items built with no list are equal.
            return mObjectList == null ? inItem.mObjectList == null : mObjectList.equals(inItem.mObjectList);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_account_connected;
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        // Always reports a change for a matched new item, so the adapter notifies it as changed
        // and the rows are rebuilt on rebind.
        return true;
    }

    public static class ConnectedViewHolder extends FlexibleViewHolder {

        public TextViewCustom vAccountName;
        public TextViewCustom vButtonAccount;
        public LinearLayout vItemContainer;

        /**
         * Looks up the name, button and row container once; bindViewHolder writes to these fields
         * directly.
         */
        public ConnectedViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            vAccountName = (TextViewCustom) view.findViewById(R.id.account_name);
            vButtonAccount = (TextViewCustom) view.findViewById(R.id.button_account);
            vItemContainer = (LinearLayout) view.findViewById(R.id.item_container);
        }
    }
}

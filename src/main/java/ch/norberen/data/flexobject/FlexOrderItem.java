/*
 * Shows one saved order as a row in a FlexibleAdapter list. On each bind it fills the title and
 * date from the first entry of the order's list and turns the Base64 QR code text into a bitmap.
 * It also makes the whole row open QROrderActivity. The ViewHolder looks up its four views once,
 * when the adapter creates it, and every bind writes into those views. Two items count as equal
 * when their stamps match.
 */
package ch.norberen.data.flexobject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.ui.SquareImageView;

import com.velbefen.flyon.QROrderActivity;
import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FlexOrderItem extends AbstractFlexibleItem<FlexOrderItem.ViewHolder> {

    /**
     * The click listener casts this context to Activity, so it must be an Activity by the time a
     * row is clicked.
     */
    private Context mContext;

    public PojoOrderInfo mObject;

    public FlexOrderItem(Context context, PojoOrderInfo object) {
        mContext = context;
        mObject = object;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Title and date come only from the first order in the list. When the list is null or
        // empty these views are not written, so a recycled holder keeps whatever text it showed
        // before.
        if (mObject != null && mObject.getOrders() != null && !mObject.getOrders().isEmpty() && mObject.getOrders().get(0) != null) {
            holder.vTitle.setText(mObject.getOrders().get(0).getName());
        }

        // The pattern gives a two-digit day, the full month name in the device language, and a
        // four-digit year.
        SimpleDateFormat dateformat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        if (mObject != null && mObject.getOrders() != null && !mObject.getOrders().isEmpty() && mObject.getOrders().get(0)  != null) {
            // The formatted date is the only argument to the list_item_sheet_date string, so that
            // resource needs one string placeholder.
            holder.vDate.setText(String.format(mContext.getResources().getString(R.string.list_item_sheet_date), dateformat.format(mObject.getOrders().get(0).getAddedOn())));
        }

        if (mObject != null && mObject.getQrCode() != null) {
            // The QR code is stored as Base64 text. Decoding gives the raw image bytes, which
            // BitmapFactory turns into a bitmap.
            byte[] decodedString = Base64.decode(mObject.getQrCode(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            // The code scales to a fixed 400 by 400 pixels with filtering off. Each source pixel
            // is copied instead of blended, so the edges of the QR squares stay hard.
            decodedByte = Bitmap.createScaledBitmap(decodedByte, 400, 400, false);

            holder.vQRCode.setImageBitmap(decodedByte);
        }

        // The click reads mObject's stamp and passes it as the "extra_info_order_json" extra.
        // overridePendingTransition is called right after startActivity, so the slide-in-up
        // animation applies to that launch.
        holder.vRootView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, QROrderActivity.class);
            intent.putExtra("extra_info_order_json", mObject.getStamp());
            mContext.startActivity(intent);
            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_up, R.anim.none);
        });

    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof FlexOrderItem) {
            FlexOrderItem inItem = (FlexOrderItem) inObject;
            // Equality compares stamps by content, so both items need a non-null mObject with a
            // non-null stamp.
            return this.mObject.getStamp().contentEquals(inItem.mObject.getStamp());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_order_items_sheet;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        public View vRootView;
        public SquareImageView vQRCode;
        public TextView vTitle;
        public TextView vDate;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            vRootView = view;
            vQRCode = (SquareImageView) view.findViewById(R.id.qr_code);
            vTitle = (TextView) view.findViewById(R.id.title);
            vDate = (TextView) view.findViewById(R.id.date);
        }

    }

}

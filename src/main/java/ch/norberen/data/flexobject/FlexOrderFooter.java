/*
 * Shows an order's totals in a footer row. The subtotal, VAT and total always appear. The discount
 * and wallet rows appear only when their amounts are negative. Totals are kept as given to the
 * constructor and displayed with " €" appended.
 */
package ch.norberen.data.flexobject;

import android.view.View;
import android.widget.LinearLayout;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Footer item with the totals of an order.
 */
public class FlexOrderFooter extends AbstractFlexibleItem<FlexOrderFooter.ViewHolder> {
    // -----------------------------------------------------------------------------------------------------------------
    // DECLARATION
    //------------------------------------------------------------------------------------------------------------------

    public String mSousTotal;
    public String mTVA;
    public String mTotal;
    /**
     * Nullable, and only a negative value is shown.
     */
    public Float mDiscount;
    public Float mWallet;

    /**
     * Common constructor.
     */
    public FlexOrderFooter(String pSousTotal, String pTVA, Float pDiscount, Float pWallet, String pTotal) {

        this.mSousTotal = pSousTotal;
        this.mTVA = pTVA;
        this.mTotal = pTotal;
        this.mDiscount = pDiscount;
        this.mWallet = pWallet;
    }

    @Override
    public boolean equals(Object pO) {
        // Returns false for any argument, including this same instance.
        return false;
    }

    /**
     * Return the layout id.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.order_footer;
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public class ViewHolder extends FlexibleViewHolder {

        /**
         * Root view.
         */
        public View vRootView;

        public TextViewCustom vSousTotal;
        public TextViewCustom vTVA;
        /**
         * Shown or hidden as a whole on each bind, so its label appears only together with the
         * amount.
         */
        public LinearLayout vDiscountContainer;
        public TextViewCustom vDiscount;
        public LinearLayout vWalletContainer;
        public TextViewCustom vWallet;
        public TextViewCustom vTotal;

        public ViewHolder(View pView, FlexibleAdapter pAdapter) {
            super(pView, pAdapter);
            vRootView = pView;

            vSousTotal = pView.findViewById(R.id.sous_total_text);
            vTVA = pView.findViewById(R.id.tva_text);
            vDiscountContainer = pView.findViewById(R.id.discount_container);
            vDiscount = pView.findViewById(R.id.discount_text);
            vWalletContainer = pView.findViewById(R.id.wallet_container);
            vWallet = pView.findViewById(R.id.wallet_text);
            vTotal = pView.findViewById(R.id.total_text);
        }
    }

    @Override
    public ViewHolder createViewHolder(View pView, FlexibleAdapter pAdapter) {
        return new ViewHolder(pView, pAdapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> pAdapter, ViewHolder pHolder, int pPosition, List<Object> pPayloads) {

        // The strings are shown exactly as passed, so a null subtotal prints as "null €".
        pHolder.vSousTotal.setText(mSousTotal + " €");
        pHolder.vTVA.setText(mTVA + " €");
        pHolder.vTotal.setText(mTotal + " €");

        // Both branches set visibility because a reused holder may keep its previous state. A
        // null, zero or positive discount hides the row; -2.5f shows "-2.5 €".
        if (mDiscount != null && mDiscount < 0) {
            pHolder.vDiscountContainer.setVisibility(View.VISIBLE);
            pHolder.vDiscount.setText(mDiscount + " €");
        } else {
            pHolder.vDiscountContainer.setVisibility(View.GONE);
        }

        // The wallet follows the same rule as the discount.
        if (mWallet != null && mWallet < 0) {
            pHolder.vWalletContainer.setVisibility(View.VISIBLE);
            pHolder.vWallet.setText(mWallet + " €");
        } else {
            pHolder.vWalletContainer.setVisibility(View.GONE);
        }
    }
}

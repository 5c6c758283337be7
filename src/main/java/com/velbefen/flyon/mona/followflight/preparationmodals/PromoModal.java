/*
 * Shows two promotion tiles that each open a web page whose address comes from a string resource;
 * setupViews binds the tiles and setupListeners wires them, while the other setup hooks do
 * nothing.
 */
package com.velbefen.flyon.mona.followflight.preparationmodals;

import android.widget.RelativeLayout;

import com.velbefen.flyon.R;

public class PromoModal extends BaseModal {

    private RelativeLayout promoAelia;
    private RelativeLayout promoFlyMe;

    /**
     * These are resource ids, not URLs; the text is resolved through mContext when a tile is
     * clicked.
     */
    private static final int AELIA_URL = R.string.aelia_url;
    private static final int FLY_ME_URL = R.string.fly_me_url;

    @Override
    void setupDataListeners() {

    }

    @Override
    void setupViews() {
        promoAelia = mContentView.findViewById(R.id.promo_aelia);
        promoFlyMe = mContentView.findViewById(R.id.promo_fly_me);
    }

    @Override
    void setupListeners() {
        promoAelia.setOnClickListener(v -> showWebView(mContext.getString(AELIA_URL)));
        promoFlyMe.setOnClickListener(v -> showWebView(mContext.getString(FLY_ME_URL)));
    }

    @Override
    void setupUiViews() {

    }

    @Override
    int setLayoutResource() {
        return R.layout.modal_preparation_promo;
    }



    @Override
    public void onResume() {
        super.onResume();
    }
}

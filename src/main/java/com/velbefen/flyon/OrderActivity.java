/*
 * Shows one order, looked up by the stamp passed in the intent. It is laid out as a header with
 * status, number and date, a list of its items, and a footer with its amounts. onCreate loads the
 * order, then builds the toolbar, header and list in that order, and the header and list read
 * mCurrentOrder directly. Item rows pass their QR and cancel actions to one shared listener, which
 * opens the QR screen or the item's cancel page in a web view. An edit action appears only when
 * the order has an edit URL, and it opens a dialog leading to that URL.
 */
package com.velbefen.flyon;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.FlexInfoOrder;
import ch.norberen.data.flexobject.FlexOrderFooter;
import ch.norberen.data.pojo.PojoOrder;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.ui.TextViewCustom;

import com.thefinestartist.finestwebview.FinestWebView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Afficher la liste des élements entrant dans la composition d'une commande
 * et leur détail.
 * <p>
 * Permettre de lancer le détail complet sous format QR Code ou autre pour chaque élement de la valeur.
 * <p>
 * Modifier la commande.
 * <p>
 * Annuler une commande.
 */

public class OrderActivity extends ADLActivity {

    /**
     * Intent extra key holding the stamp of the order to display.
     */
    public static String EXTRA_STAMP = "extra_order_stamp";

    /**
     * Set once in onCreate and read by every later method. It stays null when the intent has no
     * extras or the lookup finds no order.
     */
    private PojoOrder mCurrentOrder;

    private FlexibleAdapter<AbstractFlexibleItem> mFlexibleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String stamp = extras.getString(EXTRA_STAMP);

            mCurrentOrder = ADLDataManager.getInstance().getOrderByStamp(stamp);
            // Rebuilds the options menu now that the order is known, because onCreateOptionsMenu
            // adds the edit action only for an order with an edit URL.
            invalidateOptionsMenu();
        }
        setStatusBarColor();

        setMyToolbar();

        setHeaderView();

        createListFlexItem();
    }

    /**
     * Builds one FlexInfoOrder row per order item, all sharing a single listener, plus a footer
     * made from the order's totals. On the first call the adapter is created and attached with
     * sticky headers. A later call reuses it and swaps its data with updateDataSet, keeping the
     * footer added at creation.
     */
    private void createListFlexItem() {

        FlexInfoOrder.OrderInfoListener listener = new FlexInfoOrder.OrderInfoListener() {
            @Override
            public void OnQRSelected(PojoOrderItem pojoOrderItem, PojoOrderInfo pojoOrderInfo) {
                sendAction("Détail commande", "e-billet",null);
                ADLDataManager.getInstance().getCustomGson();
                Intent mQRIntent = new Intent(OrderActivity.this, QROrderActivity.class);
                // The QR screen receives the info's stamp under the key extra_info_order_json.
                mQRIntent.putExtra("extra_info_order_json", pojoOrderInfo.getStamp());
                startActivity(mQRIntent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.none);
            }

            @Override
            public void OnCancelOrder(PojoOrderItem pojoOrderItem) {
                sendAction("Détail commande", "annulé",null);
                // Opens this item's cancel URL in an in-app web view using the secondary colour,
                // Ubuntu fonts, slide animations and no swipe-to-refresh.
                new FinestWebView.Builder(OrderActivity.this)
                        .iconDefaultColorRes(R.color.color_secondary)//DEFINE WEB VIEW ACTION COLOR
                        .showIconBack(true)
                        .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                        .titleColorRes(R.color.color_secondary)
                        .urlColorRes(R.color.color_secondary)
                        .stringResRefresh(R.string.adl_refresh)
                        .stringResShareVia(R.string.adl_share)
                        .stringResCopyLink(R.string.adl_copy_link)
                        .stringResOpenWith(R.string.adl_open_with)
                        .titleFont(getResources().getString(R.string.FontUbuntuMedium))
                        .urlFont(getResources().getString(R.string.FontUbuntuRegular))
                        .titleDefault(getResources().getString(R.string.app_name))
                        .showSwipeRefreshLayout(false)
                        .show(pojoOrderItem.getCancelUrl());
            }
        };

        List<AbstractFlexibleItem> lstFlex = new ArrayList<>();

        for (PojoOrderItem pojoOrderItem : mCurrentOrder.getItems()) {
            FlexInfoOrder flexInfoOrder = new FlexInfoOrder(this, pojoOrderItem);
            flexInfoOrder.setOrderInfoListener(listener);

            lstFlex.add(flexInfoOrder);
        }

        // Subtotal, tax and grand total are turned into strings here, while the discount and
        // customer balance are passed in their own types.
        FlexOrderFooter mFloexOrderFooter = new FlexOrderFooter(String.valueOf(mCurrentOrder.getSubtotal()),
                String.valueOf(mCurrentOrder.getTax_amount()),
                mCurrentOrder.getDiscount_amount(),
                mCurrentOrder.getCustomerBalanceAmount(),
                String.valueOf(mCurrentOrder.getGrand_total()));
        // The RecyclerView and adapter are touched on the UI thread; when called from the UI
        // thread already, runOnUiThread runs the block at once.
        runOnUiThread(() -> {
            if (mFlexibleAdapter == null) {
                RecyclerView mRecyclerView = findViewById(R.id.recycler_list_order);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mFlexibleAdapter = new FlexibleAdapter<>(lstFlex);
                mFlexibleAdapter.addScrollableFooter(mFloexOrderFooter);
                mRecyclerView.setAdapter(mFlexibleAdapter);
                mFlexibleAdapter.setStickyHeaders(true);
            } else {
                mFlexibleAdapter.updateDataSet(lstFlex);
            }
        });
    }

    /**
     * Fills the header from mCurrentOrder with the status icon resource, the status text, the
     * increment id inserted into the order_number format string, and the order date.
     */
    private void setHeaderView() {
        ImageView imgHeaderIco = findViewById(R.id.ico_status);
        TextViewCustom mHeaderText = findViewById(R.id.status_text);
        TextViewCustom mNumberOrder = findViewById(R.id.number_order);
        TextViewCustom mDateOrder = findViewById(R.id.order_date);

        imgHeaderIco.setImageDrawable(getResources().getDrawable(mCurrentOrder.getStatusIco()));
        mHeaderText.setText(mCurrentOrder.getStatusText());
        mNumberOrder.setText(getResources().getString(R.string.order_number, mCurrentOrder.getIncrement_id()));
        // Uses the short date style of the French locale whatever the device language, so the day
        // comes before the month.
        mDateOrder.setText(DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE).format(mCurrentOrder.getAdded_on()));

    }

    /**
     * Définir la toolbar avec:
     * <p>
     * titre, bouton retour
     */
    private void setMyToolbar() {
        Toolbar tb = findViewById(R.id.my_toolbar);
        setToolbar(tb);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_blue);
        setToolbarTitle(getString(R.string.activity_order_title));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The edit button is inflated only for a loaded order with an edit URL. Returning true
        // still shows the menu even when it is empty.
        if (mCurrentOrder != null && mCurrentOrder.getEdit_url() != null) {
            getMenuInflater().inflate(R.menu.toolbar_button_order, menu);
        }
        return true;
    }

    /**
     * Add the click edge for back button
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/Home goes back, and the edit action opens the edit dialog.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_edit:
                showEditDialog();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /***
     * Affiche la boite de dialogue pour modification
     */
    public void showEditDialog() {
        // Builds a cancelable dialog without a title bar. Its modify button opens the order's edit
        // URL in the same styled web view used for cancelling, then dismisses the dialog.
        final Dialog dialog = new Dialog(OrderActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_edit_order);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout bt_modify = dialog.findViewById(R.id.button_modify);
        bt_modify.setOnClickListener(v -> {
            sendAction("Détail commande", "modifié",null);
            new FinestWebView.Builder(OrderActivity.this)
                    .iconDefaultColorRes(R.color.color_secondary)//DEFINE WEB VIEW ACTION COLOR
                    .showIconBack(true)
                    .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                    .titleColorRes(R.color.color_secondary)
                    .urlColorRes(R.color.color_secondary)
                    .stringResRefresh(R.string.adl_refresh)
                    .stringResShareVia(R.string.adl_share)
                    .stringResCopyLink(R.string.adl_copy_link)
                    .stringResOpenWith(R.string.adl_open_with)
                    .titleFont(getResources().getString(R.string.FontUbuntuMedium))
                    .urlFont(getResources().getString(R.string.FontUbuntuRegular))
                    .titleDefault(getResources().getString(R.string.app_name))
                    .showSwipeRefreshLayout(false)
                    .show(mCurrentOrder.getEdit_url());
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sends the screen view on every resume, so returning from the QR screen or the web view
        // counts again.
        sendAnalyticsScreen("Détails commande", "OrderActivity");
    }
}

/*
 * Shows the services part of flight preparation: a list of active service cards, a list of
 * greyed-out future service cards, and ticket blocks for cut-string and lounge orders. setupViews
 * binds the views, setupUiViews fills both lists and sets ticket visibility from the view model,
 * and setupListeners wires the ticket buttons. Card clicks open web pages, while ticket clicks
 * open one order's QR screen or a bottom sheet when there are several orders.
 */
package com.velbefen.flyon.mona.followflight.preparationmodals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.flexobject.mona.MonaMoodItem;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.mona.PojoMoodCard;
import ch.norberen.utils.Config;
import ch.norberen.viewmodel.BottomSheetOrderListViewModel;

import com.velbefen.flyon.QROrderActivity;
import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServicesModal extends BaseModal {

    private RecyclerView enableRecyclerView;
    private RecyclerView disableRecyclerView;

    private RelativeLayout cutStringTicketContainer;
    private ImageView cutStringTicketButton;
    private RelativeLayout loungeTicketContainer;
    private ImageView loungePositionButton;
    private ImageView loungeTicketButton;

    @Override
    void setupDataListeners() {

    }

    @Override
    void setupViews() {
        enableRecyclerView = mContentView.findViewById(R.id.services_recycler_view);
        disableRecyclerView = mContentView.findViewById(R.id.future_services_recycler_view);
        cutStringTicketContainer = mContentView.findViewById(R.id.service_cut_string_ticket_container);
        cutStringTicketButton = mContentView.findViewById(R.id.service_cut_string_ticket);
        loungeTicketContainer = mContentView.findViewById(R.id.service_lounge_ticket_container);
        loungePositionButton = mContentView.findViewById(R.id.service_lounge_position);
        loungeTicketButton = mContentView.findViewById(R.id.service_lounge_ticket);
    }

    /**
     * The service list is built before ticket visibility is set, so setupTicketsContainer has the
     * last word on the cut-string block that setServiceCards may also hide.
     */
    @Override
    void setupUiViews() {
        setupServiceRecyclerView();
        setupTicketsContainer();
        setupDisableRecyclerView();
    }

    /**
     * Cut-string tickets appear only for a cut-string order held by a user who is not a Mona user;
     * lounge tickets appear for any lounge order.
     */
    private void setupTicketsContainer(){
        int cutStringVisibility =
                (mViewModel.hasOrderCutString() && !mViewModel.isMonaUser())
                ? View.VISIBLE
                : View.GONE;
        cutStringTicketContainer.setVisibility(cutStringVisibility);
        int loungeVisibility =
                !mViewModel.hasOrderLounge()
                ? View.GONE
                : View.VISIBLE;
        loungeTicketContainer.setVisibility(loungeVisibility);
    }

    /**
     * Sticky headers are switched on after the adapter is attached, and the final notify redraws
     * the list with the cards already in place.
     */
    private void setupServiceRecyclerView(){
        ArrayList<MonaMoodItem> cardsList = setServiceCards();

        enableRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        FlexibleAdapter<MonaMoodItem> adapter = new FlexibleAdapter<>(cardsList);
        enableRecyclerView.setAdapter(adapter);
        adapter.setStickyHeaders(true);

        adapter.notifyDataSetChanged();
    }

    /**
     * Same setup as the service list, but it notifies through the adapter reference held by the
     * RecyclerView.
     */
    private void setupDisableRecyclerView(){
        ArrayList<MonaMoodItem> cardsList = setDisableCards();

        disableRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        FlexibleAdapter<MonaMoodItem> adapter = new FlexibleAdapter<>(cardsList);
        disableRecyclerView.setAdapter(adapter);
        adapter.setStickyHeaders(true);

        if (disableRecyclerView.getAdapter()!=null) {
            disableRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The COVID card is always first, with sort order 0. The fast-track card, with sort order 1,
     * is added only when the user is neither a Mona user nor holds a cut-string order, so a user
     * with such an order sees the ticket instead of the offer.
     */
    private ArrayList<MonaMoodItem> setServiceCards(){
        ArrayList<MonaMoodItem> cardsList = new ArrayList<>();
        PojoMoodCard covidCard = new PojoMoodCard();
        covidCard.setColor("de205d");
        covidCard.setTitle(getString(R.string.covid_card_title));
        covidCard.setBody(getString(R.string.covid_card_service_text));
        covidCard.setIcon_url("R.drawable.ic_covid_transp");
        covidCard.setSort_order(0);

        // Each card wraps its data with a click callback that ignores the clicked card and calls
        // the matching handler.
        cardsList.add(new MonaMoodItem(mContext, covidCard, (clickedCard) -> covidItemClicked() ));

        boolean isMonaUser = mViewModel.isMonaUser();
        boolean hasOrderCutString = mViewModel.hasOrderCutString();

        if (!isMonaUser && !hasOrderCutString){
            cutStringTicketContainer.setVisibility(View.GONE);
            PojoMoodCard fastTrackCard = new PojoMoodCard();
            fastTrackCard.setColor("6FB2DB");
            fastTrackCard.setTitle(getString(R.string.cut_string_card_title));
            fastTrackCard.setBody(getString(R.string.cut_string_card_text));
            fastTrackCard.setIcon_url("R.drawable.ic_cutstring_transp");
            fastTrackCard.setSort_order(1);
            cardsList.add(new MonaMoodItem(mContext, fastTrackCard, (clickedCard) -> cutStringItemClicked() ));

        }


        return cardsList;
    }

    /**
     * Builds exactly three cards from indexes 0 to 2 of the Config title, text and image lists, so
     * each list needs at least three entries. Their click handler is empty, so these cards do
     * nothing when tapped.
     */
    private ArrayList<MonaMoodItem> setDisableCards(){
        ArrayList<MonaMoodItem> cardsList = new ArrayList<>();
        for(int i = 0; i < 3; i++) {
            PojoMoodCard disabledCard = new PojoMoodCard();
            disabledCard.setColor("A1A7AC");
            disabledCard.setTitle(getString(Config.disableServicesTitle.get(i)));
            disabledCard.setBody(getString(Config.disableServicesText.get(i)));
            disabledCard.setIcon_url(Config.disableServicesImage.get(i));
            disabledCard.setSort_order(i);

            cardsList.add(new MonaMoodItem(mContext, disabledCard, (clickedCard) -> {
            } ));
        }
        return cardsList;
    }

    @Override
    void setupListeners() {
        cutStringTicketButton.setOnClickListener(view -> cutStringTicketButtonClicked());
        loungePositionButton.setOnClickListener(view -> loungePositionButtonClicked());
        loungeTicketButton.setOnClickListener(view -> loungeTicketButtonClicked());
    }

    /**
     * One lounge order opens QROrderActivity with its stamp under extra_info_order_json and a
     * slide-up transition, and several open the bottom sheet for TYPE_LOUNGE. A null or empty
     * list, or a single order with no attached activity, does nothing.
     */
    private void loungeTicketButtonClicked(){
        List<PojoOrderInfo> loungeList =  mViewModel.getListLounge();
        if (loungeList!=null && loungeList.size()>0){
            if (loungeList.size()>1){
                showBottomSheetBookLayout(BottomSheetOrderListViewModel.TYPE_LOUNGE);
            } else {
                if (mActivity != null) {
                    Intent toQROrderActivity = new Intent(mActivity, QROrderActivity.class);
                    if (loungeList.get(0)!=null){
                        toQROrderActivity.putExtra("extra_info_order_json", loungeList.get(0).getStamp());
                    }
                    mActivity.startActivity(toQROrderActivity);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                }
            }
        }
    }

    private void loungePositionButtonClicked(){

    }

    /**
     * Same single-versus-many handling as loungeTicketButtonClicked, applied to the cut-string
     * orders with TYPE_CUTSTRING.
     */
    private void cutStringTicketButtonClicked(){
        List<PojoOrderInfo> cutStringList =  mViewModel.getListCutString();
        if (cutStringList!=null && cutStringList.size()>0){
            if (cutStringList.size()>1){
                showBottomSheetBookLayout(BottomSheetOrderListViewModel.TYPE_CUTSTRING);
            } else {
                if (mActivity != null) {
                    Intent toQROrderActivity = new Intent(mActivity, QROrderActivity.class);
                    if (cutStringList.get(0)!=null){
                        toQROrderActivity.putExtra("extra_info_order_json", cutStringList.get(0).getStamp());
                    }
                    mActivity.startActivity(toQROrderActivity);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                }
            }
        }
    }

    /**
     * Logs the purchase action only when attached, but opens the fast-track redirect in a web view
     * either way, passing the current user session as a query value.
     */
    private void cutStringItemClicked(){
        if (mActivity !=null) {
            mActivity.sendMonaAction("MONA_Buy_Coupe_File", "button_press");
        }
        showWebView("https://api.mobile-orders.example/api/orders/redirect?action=fast_track&user_session="
                +
                ADLDataManager.getInstance().getUserSession());
    }

    private void covidItemClicked(){
        showWebView(getString(R.string.covid_test_url));
    }

    @Override
    int setLayoutResource() {
        return R.layout.modal_preparation_services;
    }



    @Override
    public void onResume() {
        super.onResume();
    }
}

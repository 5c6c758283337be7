/*
 * Fills the preparation checklist sheet with a fixed covid card, followed by one item per
 * checklist card from the shared view model. The items sit in a FlexibleAdapter with sticky
 * headers. The modal is the items' listener. Cab-type items open either the cab screen or the cab
 * upload screen, depending on the checked state. Other checkboxes update the view model's checked
 * list by position. "More information" opens either the parent preparation fragment's parking
 * modal or a web view.
 */
package com.velbefen.flyon.mona.followflight.preparationmodals;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.flexobject.mona.MonaChecklistItem;
import ch.norberen.data.flexobject.mona.MonaMoodItem;
import ch.norberen.data.pojo.mona.PojoChecklistCard;
import ch.norberen.data.pojo.mona.PojoMoodCard;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.connexion.MonaUploadCabActivity;
import com.velbefen.flyon.mona.followflight.fragments.MonaFlightPreparationFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;

public class ChecklistModal extends BaseModal implements MonaChecklistItem.OnChecklistListener {

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    void setupViews() {
    }

    @Override
    void setupDataListeners() {
    }

    @Override
    void setupUiViews() {
        // The list is built in the third hook, after BaseModal has fetched the view model, which
        // must be non-null here.
        setupListItems();
    }

    @Override
    void setupListeners() {
    }

    @Override
    int setLayoutResource() {
        return R.layout.modal_preparation_checklist;
    }

    private void setupListItems() {
        // The raw list mixes one MonaMoodItem with the MonaChecklistItems. The covid card is added
        // first, so it is always the top row.
        ArrayList dataList = new ArrayList<>();

        dataList.add(setupCovidItem());

        for (PojoChecklistCard card : mViewModel.getPreparationCheckList()) {
            MonaChecklistItem item = new MonaChecklistItem(mContext, card, this);
            dataList.add(item);
        }

        RecyclerView recyclerView = mContentView.findViewById(R.id.checklist_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        FlexibleAdapter adapter = new FlexibleAdapter<>(dataList);

        recyclerView.setAdapter(adapter);

        // Sticky headers are switched on only after the adapter is attached to the RecyclerView.
        adapter.setStickyHeaders(true);

        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private MonaMoodItem setupCovidItem() {
        PojoMoodCard card = new PojoMoodCard();
        // The card is built locally with fixed values and string resources, not taken from the
        // view model.
        card.setColor("de205d");
        card.setTitle(getString(R.string.covid_card_title));
        card.setBody(getString(R.string.covid_card_text));
        card.setIcon_url("R.drawable.ic_covid_transp");
        card.setSort_order(2255);

        // The click handler ignores the card it receives and always opens the covid page.
        return new MonaMoodItem(mContext, card, clickedCard -> covidItemClicked());
    }

    private void covidItemClicked() {
        showWebView(getString(R.string.covid_url));
    }

    @Override
    public void onItemClicked(boolean isChecked, PojoChecklistCard.CheckListType type) {
        // Only cab items react to item clicks. When checked they open the cab screen; when
        // unchecked they open the upload screen with ARG_FROM_TIMELINE set.
        if (type == PojoChecklistCard.CheckListType.CAB) {
            if (isChecked) {
                mActivity.openCabActivity();
            } else {
                Intent intent = new Intent(mActivity, MonaUploadCabActivity.class);
                intent.putExtra("ARG_FROM_TIMELINE", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCheckBoxClicked(boolean isCabType, boolean isChecked, int position) {
        // For checkboxes the mapping is the other way round: unchecked opens the cab screen,
        // checked opens the upload screen.
        if (isCabType) {
            if (!isChecked) {
                mActivity.openCabActivity();
            } else {
                Intent intent = new Intent(mActivity, MonaUploadCabActivity.class);
                intent.putExtra("ARG_FROM_TIMELINE", true);
                startActivity(intent);
            }
        } else {
            // Non-cab checkboxes pass their position unchanged to the view model, which stores the
            // new checked state.
            mViewModel.updatePreparationCheckedList(isChecked, position);
        }
    }

    @Override
    public void onMoreInformationClicked(boolean isParkingType, String url) {
        if (isParkingType) {
            openParkingTab();
        } else {
            showWebView(url);
        }
    }

    private void openParkingTab() {
        // The sheet is closed first. The parking modal opens only when the parent fragment is a
        // MonaFlightPreparationFragment; otherwise nothing else happens.
        closeModal();
        if (getParentFragment() instanceof MonaFlightPreparationFragment) {
            ((MonaFlightPreparationFragment) getParentFragment()).openParkingModal();
        }
    }
}

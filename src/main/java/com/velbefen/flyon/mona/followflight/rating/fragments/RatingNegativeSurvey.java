/*
 * Negative feedback step: a multi-select list of choices plus a free-text comment, with continue
 * enabled once a choice is selected or the comment is non-empty. Selected indices and the comment
 * are loaded from the shared view model, edited locally, and written back on continue and on every
 * pause, so the answers return when the step is shown again. Continue sets the FINALE progression,
 * which the parent observes to swap in the final view. Each choice's stored value is its index in
 * MonaFlightConstants.negativeChoicesTitle.
 */
package com.velbefen.flyon.mona.followflight.rating.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.ui.EditTextCustom;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.MonaFlightConstants;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.rating.MonaRatingFragment;
import com.velbefen.flyon.mona.followflight.rating.adapters.SelectButtonAdapter;
import com.velbefen.flyon.mona.followflight.rating.object.RatingChoice;
import com.velbefen.flyon.mona.followflight.rating.viewmodel.RatingViewModel;

import java.util.ArrayList;
import java.util.List;

public class RatingNegativeSurvey extends Fragment implements SelectButtonAdapter.ItemClickListener {

    private MonaFollowFlightActivity mActivity;
    private RatingViewModel mViewModel;

    private View mContentView;

    // ButtonsList View
    private RecyclerView mButtonsRecyclerView;
    private EditTextCustom mEditText;
    private RelativeLayout mContinueButton;

    // RecyclerView
    private SelectButtonAdapter mAdapter;
    private List<RatingChoice> mChoices;
    /**
     * Indices into negativeChoicesTitle, kept in tap order; setupData derives each row's selected
     * flag from this list.
     */
    private List<Integer> mChoicesSelected;

    // Comment
    private String mComment;

    public static RatingNegativeSurvey newInstance() {
        Bundle args = new Bundle();
        RatingNegativeSurvey fragment = new RatingNegativeSurvey();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded because the view model is fetched only in onCreateView.
        if (mViewModel != null) {
            mViewModel.updateNegativeAnswers(mChoicesSelected,mComment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_rating_negative, container, false);
        // The keyboard mode is set on the whole activity window, not on this fragment, so the
        // window resizes to keep the comment field and button visible.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Requires the parent to be MonaRatingFragment; any other parent throws
        // ClassCastException.
        mViewModel = ((MonaRatingFragment)getParentFragment()).mViewModel;
        mChoicesSelected = mViewModel.getNegativeChoices();
        mComment = mViewModel.getNegativeComment();
        // Filled by setupData and handed to the adapter by reference.
        mChoices = new ArrayList<>();
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The saved comment is set in setupViews before setupListeners adds the text watcher, so
        // restoring it does not run afterTextChanged. setupData runs before setupRecyclerView so
        // the adapter starts with filled rows.
        setupViews();
        setupData();
        setupViewModelListeners();
        setupUIViews();
        setupListeners();
    }

    private void setupViewModelListeners() {
    }

    private void setupViews() {
        mButtonsRecyclerView = mContentView.findViewById(R.id.rating_negative_recycler_view);
        mEditText = mContentView.findViewById(R.id.rating_negative_edit_text);
        mContinueButton = mContentView.findViewById(R.id.rating_negative_continue_button);
        if (mComment != null) {
            mEditText.setText(mComment);
        }
    }

    private void setupData() {
        // Rebuilt in place rather than replaced, because the adapter holds this same list; with
        // four titles and selection [2, 0], rows 0 and 2 come out selected.
        mChoices.clear();
        for (int i = 0; i < MonaFlightConstants.negativeChoicesTitle.size(); i++) {
            boolean isSelected;
            if (mChoicesSelected.contains(i)) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            RatingChoice choice = new RatingChoice(mActivity.getResources().getString(MonaFlightConstants.negativeChoicesTitle.get(i)), isSelected);
            mChoices.add(choice);
        }
        // Still null on the first call from onActivityCreated.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setupUIViews() {
        setupRecyclerView();
        setupContinueButton();
    }

    private void setupContinueButton() {
        boolean isButtonEnable;
        // A comment of only spaces counts as non-empty, since isEmpty checks length alone; no
        // choices together with a null or empty comment disables the button.
        if (mChoicesSelected != null && mChoicesSelected.size() > 0) {
            isButtonEnable = true;
        } else if (mComment != null && !mComment.isEmpty()){
            isButtonEnable = true;
        } else {
            isButtonEnable = false;
        }
        Drawable buttonDrawable;
        if (isButtonEnable) {
            buttonDrawable = ContextCompat.getDrawable(mActivity, R.drawable.background_mona_rating_button_enable);
        } else {
            buttonDrawable = ContextCompat.getDrawable(mActivity, R.drawable.background_mona_rating_button_disable);
        }
        mContinueButton.setEnabled(isButtonEnable);
        mContinueButton.setBackground(buttonDrawable);
    }


    private void setupRecyclerView() {
        mButtonsRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new SelectButtonAdapter(mActivity, mChoices);
        mAdapter.setClickListener(this);
        mButtonsRecyclerView.setAdapter(mAdapter);
    }

    private void setupListeners() {

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit updates the comment and rechecks the button, so typing alone can
                // enable continue.
                mComment = editable.toString();
                setupContinueButton();
            }
        });

        mContinueButton.setOnClickListener(v -> {
            continueButtonClicked();
        });
    }

    private void continueButtonClicked() {
        // Answers are stored before the progression change, because that change makes the parent
        // replace this fragment.
        mViewModel.updateNegativeAnswers(mChoicesSelected, mComment);
        mViewModel.updateProgression(MonaFlightConstants.RATING_PROGRESSION.FINALE);
    }

    @Override
    public void onItemClick(int position) {
        mActivity.hideKeyboard();
        if (mChoicesSelected.contains(position)) {
            // remove is given the index found by indexOf, so the int overload removes by position
            // in the list. With selection [3, 1], tapping row 1 finds index 1 and leaves [3];
            // tapping row 0 then gives [3, 0].
            mChoicesSelected.remove(mChoicesSelected.indexOf(position));
        } else {
            mChoicesSelected.add(position);
        }
        // Rows are rebuilt from the new selection before the button state is recomputed.
        setupData();
        setupContinueButton();
    }
}

/*
 * Shows a dialog with the Mona conditions text and two link buttons, each of which opens a web
 * page in an in-app FinestWebView viewer and then closes the dialog. onCreateView inflates the
 * layout and configures the dialog window. It then calls setupViews, which finds the child views
 * and bolds the first sentence of the instructions, and after that setupListeners, which attaches
 * handlers to those views. The order matters because the listeners need the fields that setupViews
 * fills. Both link handlers cast the host activity to MonaNewAccountActivity, so the dialog must
 * be shown from that activity or the click throws ClassCastException.
 */
package com.velbefen.flyon.mona.connexion.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.connexion.MonaNewAccountActivity;
import com.thefinestartist.finestwebview.FinestWebView;

public class MonaConditionsDialogFragment extends DialogFragment {

    /**
     * Root of the inflated layout, set in onCreateView and used by setupViews to look up every
     * child view.
     */
    private View mContentView;
    private ImageButton mCloseButton;
    private TextView mInstruction;
    private Button mConditionsButton;
    private Button mPrivacyButton;

    public MonaConditionsDialogFragment() {
        //Required empty public constructor
    }

    /**
     * Creates the dialog with an empty argument bundle; this class reads no arguments.
     */
    public static MonaConditionsDialogFragment newInstance() {
        Bundle args = new Bundle();
        MonaConditionsDialogFragment fragment = new MonaConditionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.dialog_mona_conditions, container, false);
        // Back presses and touches outside are turned off on the dialog itself, leaving the close
        // button and the two links as the ways out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Removes the title bar; a window accepts feature requests only before its content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The default dialog frame is replaced by a transparent one, so only the inflated layout's
        // own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setupViews();
        setupListeners();

        return mContentView;
    }

    private void setupViews() {
        mCloseButton        = mContentView.findViewById(R.id.dialogConditionCloseButton);
        mInstruction        = mContentView.findViewById(R.id.dialogConditionInstructions);
        mConditionsButton   = mContentView.findViewById(R.id.dialogConditionButton);
        mPrivacyButton      = mContentView.findViewById(R.id.dialogConditionPrivacyButton);

        setupInstructions();
    }

    /**
     * Styles everything up to and including the first period in bold black. Example: for "Hi. Go"
     * the period is at index 2, so titleEnd is 3 and "Hi." is styled. If the string has no period,
     * indexOf returns -1, titleEnd becomes 0, and both spans cover an empty range, so the text
     * stays plain.
     */
    private void setupInstructions() {
        String instructions = getResources().getString(R.string.mona_dialog_conditions_instructions);

        int titleEnd = instructions.indexOf(".") + 1;

        SpannableStringBuilder strb = new SpannableStringBuilder(instructions);
        strb.setSpan(new StyleSpan(Typeface.BOLD), 0, titleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, titleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mInstruction.setText(strb, TextView.BufferType.SPANNABLE);
    }


    /**
     * The close button only dismisses. The two link buttons build the same viewer and differ only
     * in the URL resource they open: the general conditions or the personal-data page.
     */
    private void setupListeners() {
        mCloseButton.setOnClickListener(view -> dismiss());

        mConditionsButton.setOnClickListener(view -> {
            MonaNewAccountActivity activity = (MonaNewAccountActivity) getActivity();
                // If the fragment is already detached, getActivity is null and the click does
                // nothing; the dialog stays open.
                if (activity != null) {
                    // Sets up the viewer with slide-up and slide-down animations, icons and text
                    // in the secondary color, localized menu labels, the app name as default
                    // title, and pull-to-refresh turned off.
                    new FinestWebView.Builder(activity)
                            .iconDefaultColorRes(R.color.color_secondary)
                            .showIconBack(true)
                            .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                            .titleColorRes(R.color.color_secondary)
                            .urlColorRes(R.color.color_secondary)
                            .stringResRefresh(R.string.adl_refresh)
                            .stringResShareVia(R.string.adl_share)
                            .stringResCopyLink(R.string.adl_copy_link)
                            .stringResOpenWith(R.string.adl_open_with)
                            .titleFont(activity.getString(R.string.FontUbuntuMedium))
                            .urlFont(activity.getString(R.string.FontUbuntuRegular))
                            .titleDefault(activity.getString(R.string.app_name))
                            .showSwipeRefreshLayout(false)
                            .show(getResources().getString(R.string.condition_general_url));

                    // The dialog is dismissed only after the viewer has been launched, so it is
                    // already gone when the user comes back from the page.
                    dismiss();
                }
        });

        mPrivacyButton.setOnClickListener(view -> {
            MonaNewAccountActivity activity = (MonaNewAccountActivity) getActivity();
            if (activity != null) {
                new FinestWebView.Builder(activity)
                        .iconDefaultColorRes(R.color.color_secondary)
                        .showIconBack(true)
                        .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                        .titleColorRes(R.color.color_secondary)
                        .urlColorRes(R.color.color_secondary)
                        .stringResRefresh(R.string.adl_refresh)
                        .stringResShareVia(R.string.adl_share)
                        .stringResCopyLink(R.string.adl_copy_link)
                        .stringResOpenWith(R.string.adl_open_with)
                        .titleFont(activity.getString(R.string.FontUbuntuMedium))
                        .urlFont(activity.getString(R.string.FontUbuntuRegular))
                        .titleDefault(activity.getString(R.string.app_name))
                        .showSwipeRefreshLayout(false)
                        .show(getResources().getString(R.string.mona_url_personnal_data));

                dismiss();
            }
        });
    }
}

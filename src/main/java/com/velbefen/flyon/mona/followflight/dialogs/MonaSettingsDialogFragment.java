/*
 * Shows a title-less dialog with a transparent window background, built from a three-button
 * layout. onCreateView inflates the content, then setupViews binds the buttons and setupListeners
 * registers the fragment as the single click listener for all of them. That order matters because
 * listeners can only be attached once the fields are bound. onClick routes each tap by view id,
 * and the close button dismisses the dialog.
 */
package com.velbefen.flyon.mona.followflight.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import com.velbefen.flyon.R;

import java.util.Objects;

public class MonaSettingsDialogFragment extends DialogFragment implements View.OnClickListener {

    private View mContentView;

    private ImageButton mCloseButton;
    private Button      mSettingsButton;
    private Button      mUnfollowButton;

    public MonaSettingsDialogFragment() {
    }

    /**
     * Attaches an empty argument bundle, so getArguments() is non-null for instances created here.
     */
    public static MonaSettingsDialogFragment newInstance() {
        Bundle args = new Bundle();
        MonaSettingsDialogFragment fragment = new MonaSettingsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.dialog_mona_settings_buttons, container, false);
        // The no-title feature has to be requested before the dialog's content is set.
        // requireNonNull makes a missing window fail here with a NullPointerException.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setupViews();
        setupListeners();
        return mContentView;
    }


    private void setupViews(){
        mCloseButton        = mContentView.findViewById(R.id.dialogSettingsCloseButton);
        mSettingsButton     = mContentView.findViewById(R.id.dialogSettingsButton);
        mUnfollowButton     = mContentView.findViewById(R.id.dialogUnfollowButton);
    }

    private void setupListeners() {
        mCloseButton.setOnClickListener(this);
        mSettingsButton.setOnClickListener(this);
        mUnfollowButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps on any view other than the three buttons fall through to default and are ignored.
        switch (v.getId()) {
            case R.id.dialogSettingsCloseButton:
                dismiss();
                break;
            case R.id.dialogSettingsButton:
                openSettingsActivity();
                break;
            case R.id.dialogUnfollowButton:
                unfollowFlight();
                break;
            default:
                break;
        }
    }

    private void openSettingsActivity(){

    }
    private void unfollowFlight(){

    }

}

/*
 * Holds typed references to the nineteen child views of the new-account form layout and its
 * ConstraintLayout root, among them five EditText inputs, two error labels, a checkbox, two
 * TextViews with toggle ids and two back controls. Both inflate overloads load the layout and pass
 * the root to bind, which checks each required view by id and either calls the private constructor
 * or throws naming the first absent id. Fields are final and assigned once; the binding only
 * exposes views and holds no listeners or values of its own.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityMonaNewAccountBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as the declared ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.mona_back_button as an ImageView; newAccountBackButton is a separate
     * LinearLayout under another id, and both must exist for bind to succeed.
     */
    @NonNull
    public final ImageView monaBackButton;

    /**
     * Typed as AppCompatCheckBox, so the view under this id must be that class or a subclass, or
     * bind fails its cast.
     */
    @NonNull
    public final AppCompatCheckBox monaNewAccountCheckbox;

    @NonNull
    public final TextView monaNewAccountCheckboxText;

    /**
     * The name, first-name, mail, phone and password inputs are EditText fields; this class stores
     * no copy of their text.
     */
    @NonNull
    public final EditText monaNewAccountFirstnameEt;

    /**
     * Mail and phone each have their own error TextView, looked up separately from the inputs of
     * the same name.
     */
    @NonNull
    public final TextView monaNewAccountMailErrorTv;

    @NonNull
    public final EditText monaNewAccountMailEt;

    @NonNull
    public final EditText monaNewAccountNameEt;

    /**
     * The password input, its container and the visibility ImageButton are three separate lookups;
     * a layout that drops the container fails bind even if the input is present.
     */
    @NonNull
    public final RelativeLayout monaNewAccountPasswordContainer;

    @NonNull
    public final EditText monaNewAccountPasswordEt;

    @NonNull
    public final TextView monaNewAccountPasswordInstructions;

    @NonNull
    public final TextView monaNewAccountPhoneErrorTv;

    @NonNull
    public final EditText monaNewAccountPhoneEt;

    @NonNull
    public final TextView monaNewAccountSubtitle;

    @NonNull
    public final TextView monaNewAccountTitle;

    @NonNull
    public final TextView monaNewAccountToggleMiss;

    @NonNull
    public final TextView monaNewAccountToggleMister;

    @NonNull
    public final RelativeLayout monaNewAccountValidationButton;

    @NonNull
    public final ImageButton monaNewAccountVisibilityButton;

    @NonNull
    public final LinearLayout newAccountBackButton;

    /**
     * Called only by bind once all nineteen lookups succeed; several parameters share the type
     * TextView or EditText, so a swapped argument would still compile and silently cross two
     * fields.
     */
    private ActivityMonaNewAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView monaBackButton, @NonNull AppCompatCheckBox monaNewAccountCheckbox,
            @NonNull TextView monaNewAccountCheckboxText,
            @NonNull EditText monaNewAccountFirstnameEt,
            @NonNull TextView monaNewAccountMailErrorTv, @NonNull EditText monaNewAccountMailEt,
            @NonNull EditText monaNewAccountNameEt,
            @NonNull RelativeLayout monaNewAccountPasswordContainer,
            @NonNull EditText monaNewAccountPasswordEt,
            @NonNull TextView monaNewAccountPasswordInstructions,
            @NonNull TextView monaNewAccountPhoneErrorTv, @NonNull EditText monaNewAccountPhoneEt,
            @NonNull TextView monaNewAccountSubtitle, @NonNull TextView monaNewAccountTitle,
            @NonNull TextView monaNewAccountToggleMiss,
            @NonNull TextView monaNewAccountToggleMister,
            @NonNull RelativeLayout monaNewAccountValidationButton,
            @NonNull ImageButton monaNewAccountVisibilityButton,
            @NonNull LinearLayout newAccountBackButton) {
        this.rootView = rootView;
        this.monaBackButton = monaBackButton;
        this.monaNewAccountCheckbox = monaNewAccountCheckbox;
        this.monaNewAccountCheckboxText = monaNewAccountCheckboxText;
        this.monaNewAccountFirstnameEt = monaNewAccountFirstnameEt;
        this.monaNewAccountMailErrorTv = monaNewAccountMailErrorTv;
        this.monaNewAccountMailEt = monaNewAccountMailEt;
        this.monaNewAccountNameEt = monaNewAccountNameEt;
        this.monaNewAccountPasswordContainer = monaNewAccountPasswordContainer;
        this.monaNewAccountPasswordEt = monaNewAccountPasswordEt;
        this.monaNewAccountPasswordInstructions = monaNewAccountPasswordInstructions;
        this.monaNewAccountPhoneErrorTv = monaNewAccountPhoneErrorTv;
        this.monaNewAccountPhoneEt = monaNewAccountPhoneEt;
        this.monaNewAccountSubtitle = monaNewAccountSubtitle;
        this.monaNewAccountTitle = monaNewAccountTitle;
        this.monaNewAccountToggleMiss = monaNewAccountToggleMiss;
        this.monaNewAccountToggleMister = monaNewAccountToggleMister;
        this.monaNewAccountValidationButton = monaNewAccountValidationButton;
        this.monaNewAccountVisibilityButton = monaNewAccountVisibilityButton;
        this.newAccountBackButton = newAccountBackButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonaNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonaNewAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached in every case and attaches below with addView, so the returned root is
        // the inflated view itself, not the parent.
        View root = inflater.inflate(R.layout.activity_mona_new_account, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonaNewAccountBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the throw after the block names the view that was
        // missing.
        int id;
        // Any failed lookup breaks out of this block, skipping the return; lookups run in
        // alphabetical order of id name, so when several views are missing the message names the
        // first in that order, e.g. mona_back_button before new_account_back_button.
        missingId: {
            id = R.id.mona_back_button;
            ImageView monaBackButton = ViewBindings.findChildViewById(rootView, id);
            if (monaBackButton == null) {
                break missingId;
            }

            id = R.id.mona_new_account_checkbox;
            // The generic return type is taken from this declaration; a view under this id that is
            // not an AppCompatCheckBox throws ClassCastException here instead of taking the
            // missing-id path.
            AppCompatCheckBox monaNewAccountCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountCheckbox == null) {
                break missingId;
            }

            id = R.id.mona_new_account_checkbox_text;
            TextView monaNewAccountCheckboxText = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountCheckboxText == null) {
                break missingId;
            }

            id = R.id.mona_new_account_firstname_et;
            EditText monaNewAccountFirstnameEt = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountFirstnameEt == null) {
                break missingId;
            }

            id = R.id.mona_new_account_mail_error_tv;
            TextView monaNewAccountMailErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountMailErrorTv == null) {
                break missingId;
            }

            id = R.id.mona_new_account_mail_et;
            EditText monaNewAccountMailEt = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountMailEt == null) {
                break missingId;
            }

            id = R.id.mona_new_account_name_et;
            EditText monaNewAccountNameEt = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountNameEt == null) {
                break missingId;
            }

            id = R.id.mona_new_account_password_container;
            // Lookups cover containers too, not only inputs and labels, so any of these ids
            // removed from the layout, whatever its role, makes bind throw.
            RelativeLayout monaNewAccountPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountPasswordContainer == null) {
                break missingId;
            }

            id = R.id.mona_new_account_password_et;
            EditText monaNewAccountPasswordEt = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountPasswordEt == null) {
                break missingId;
            }

            id = R.id.mona_new_account_password_instructions;
            TextView monaNewAccountPasswordInstructions = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountPasswordInstructions == null) {
                break missingId;
            }

            id = R.id.mona_new_account_phone_error_tv;
            TextView monaNewAccountPhoneErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountPhoneErrorTv == null) {
                break missingId;
            }

            id = R.id.mona_new_account_phone_et;
            EditText monaNewAccountPhoneEt = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountPhoneEt == null) {
                break missingId;
            }

            id = R.id.mona_new_account_subtitle;
            TextView monaNewAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountSubtitle == null) {
                break missingId;
            }

            id = R.id.mona_new_account_title;
            TextView monaNewAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountTitle == null) {
                break missingId;
            }

            id = R.id.mona_new_account_toggle_miss;
            TextView monaNewAccountToggleMiss = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountToggleMiss == null) {
                break missingId;
            }

            id = R.id.mona_new_account_toggle_mister;
            TextView monaNewAccountToggleMister = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountToggleMister == null) {
                break missingId;
            }

            id = R.id.mona_new_account_validation_button;
            RelativeLayout monaNewAccountValidationButton = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountValidationButton == null) {
                break missingId;
            }

            id = R.id.mona_new_account_visibility_button;
            ImageButton monaNewAccountVisibilityButton = ViewBindings.findChildViewById(rootView, id);
            if (monaNewAccountVisibilityButton == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every one of the nineteen views was
            // found.
            id = R.id.new_account_back_button;
            LinearLayout newAccountBackButton = ViewBindings.findChildViewById(rootView, id);
            if (newAccountBackButton == null) {
                break missingId;
            }

            // The rootView cast happens only here, after all lookups, so a wrong root type
            // surfaces as ClassCastException only when every child view exists.
            return new ActivityMonaNewAccountBinding((ConstraintLayout) rootView, monaBackButton,
                    monaNewAccountCheckbox, monaNewAccountCheckboxText, monaNewAccountFirstnameEt,
                    monaNewAccountMailErrorTv, monaNewAccountMailEt, monaNewAccountNameEt,
                    monaNewAccountPasswordContainer, monaNewAccountPasswordEt,
                    monaNewAccountPasswordInstructions, monaNewAccountPhoneErrorTv,
                    monaNewAccountPhoneEt, monaNewAccountSubtitle, monaNewAccountTitle,
                    monaNewAccountToggleMiss, monaNewAccountToggleMister,
                    monaNewAccountValidationButton, monaNewAccountVisibilityButton,
                    newAccountBackButton);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the absent id, and the error is thrown as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

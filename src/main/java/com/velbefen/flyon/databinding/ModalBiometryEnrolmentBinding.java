/*
 * Binds the modal_biometry_enrolment layout to its root ConstraintLayout and two required
 * children, a FragmentContainerView and a text view. inflate creates the tree and passes it to
 * bind, which looks up both ids in order and builds the binding only if both are found. Otherwise
 * bind throws a NullPointerException that names the first missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * generated source file
 */
@SuppressWarnings("javadoc")
public final class ModalBiometryEnrolmentBinding implements ViewBinding {
    /**
     * Private root, cast from the view bind receives and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView biometryEnrolmentFragmentContainer;

    @NonNull
    public final AppCompatTextView monaBiometryCancelButton;

    private ModalBiometryEnrolmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView biometryEnrolmentFragmentContainer,
            @NonNull AppCompatTextView monaBiometryCancelButton) {
        this.rootView = rootView;
        this.biometryEnrolmentFragmentContainer = biometryEnrolmentFragmentContainer;
        this.monaBiometryCancelButton = monaBiometryCancelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModalBiometryEnrolmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the inflater is asked not to attach, so a
     * non-null parent only lends layout params, and addView attaches when requested.
     */
    @NonNull
    public static ModalBiometryEnrolmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.modal_biometry_enrolment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModalBiometryEnrolmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block past the return, leaving id set for the error
        // message; if both views are missing, the fragment container's id is the one named.
        missingId: {
            id = R.id.biometry_enrolment_fragment_container;
            FragmentContainerView biometryEnrolmentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (biometryEnrolmentFragmentContainer == null) {
                break missingId;
            }

            id = R.id.mona_biometry_cancel_button;
            AppCompatTextView monaBiometryCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (monaBiometryCancelButton == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ModalBiometryEnrolmentBinding((ConstraintLayout) rootView,
                    biometryEnrolmentFragmentContainer, monaBiometryCancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

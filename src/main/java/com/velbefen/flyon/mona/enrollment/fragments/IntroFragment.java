/*
 * One intro slide. It inflates the layout resource passed in its arguments and, when a text was
 * passed, shows that text in the slide's intro text view after running it through
 * TextUtils.boldUnderStarsText. Both values travel in the argument bundle that newInstance builds,
 * so they are still there when the fragment is re-created.
 */
package com.velbefen.flyon.mona.enrollment.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ch.norberen.utils.TextUtils;

import com.velbefen.flyon.R;

public class IntroFragment extends Fragment {

    private static final String LAYOUT_ARG = "LAYOUT_ARG";
    public static final String TEXT_ARG = "TEXT_ARG";

    public static IntroFragment newInstance(@LayoutRes int layoutResId, String text) {
        Bundle args = new Bundle();
        IntroFragment fragment = new IntroFragment();
        args.putInt(LAYOUT_ARG, layoutResId);
        args.putString(TEXT_ARG, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the id stays 0, which names no layout, so instances must come from
        // newInstance.
        @LayoutRes int layoutId = 0;
        String text = null;
        if (getArguments() != null) {
            layoutId = getArguments().getInt(LAYOUT_ARG);
            text = getArguments().getString(TEXT_ARG);
        }
        View v = inflater.inflate(layoutId, container, false);

        // With a null text the layout is shown unchanged and the text view is never looked up.
        if (text != null){
            // Every layout passed in must contain a view with the id enrolment_intro_text, or
            // findViewById returns null here.
            TextView introText = v.findViewById(R.id.enrolment_intro_text);
            introText.setText(TextUtils.boldUnderStarsText(text), TextView.BufferType.SPANNABLE);
        }

        return v;

    }
}

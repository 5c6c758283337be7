/*
 * Provides the empty final page of the timeline by inflating fragment_mona_blank.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velbefen.flyon.R;

/** Empty last page of the timeline, after the rating page. */
public class MonaFlightBlankFragment extends Fragment {

    public static MonaFlightBlankFragment newInstance() {
        return new MonaFlightBlankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_mona_blank, container, false);
    }
}

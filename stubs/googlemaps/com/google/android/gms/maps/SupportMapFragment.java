// Stand-in for Google Maps (play-services-maps): a plain map surface; the map is handed over once the view exists.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout surface = new FrameLayout(inflater.getContext());
        surface.setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xED));
        map = new GoogleMap(surface);
        return surface;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Called from the host's onCreate, before the view exists: the callback runs on the next loop.
        requireActivity().getWindow().getDecorView().post(() -> {
            if (map != null) callback.onMapReady(map);
        });
    }
}

/*
 * Supplies Google Maps with a custom info window that reuses one inflated view for every marker.
 * getInfoWindow fills that view through bindInfoWindow. bindInfoWindow reads the marker's String
 * tag to choose between the POI list and the parking list, parses the snippet as JSON, and looks
 * up its "identifier" value by stamp in the lists given to the constructor. Because getInfoWindow
 * never returns null, Maps does not ask getInfoContents. A tag other than the three handled
 * strings leaves the view as it was last bound.
 */
package ch.norberen.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import ch.norberen.data.pojo.PojoParking;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonParser;

import java.util.List;

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * Inflated once and shared by all markers, so each bind overwrites the text, visibility and
     * background left by the previous marker.
     */
    public final View infoWindowView;
    public List<PojoPoi> poiList;
    public List<PojoParking> parkingList;
    public Context context;

    public MapInfoWindowAdapter(Context context, LayoutInflater inflater, List<PojoPoi> list, List<PojoParking> parkingList) {
        infoWindowView = inflater.inflate(R.layout.view_infowindow, null);
        poiList = list;
        this.context = context;
        this.parkingList = parkingList;
    }

    /**
     * Linear scan that returns the first POI whose stamp has the same characters, so the earlier
     * entry wins on duplicate stamps; returns null when nothing matches.
     */
    public final PojoPoi findPoiByStamp(String stamp) {
        for (PojoPoi poi : poiList) {
            if (poi.getStamp().contentEquals(stamp)) {
                return poi;
            }
        }
        return null;
    }

    /**
     * Same first-match scan as findPoiByStamp, over the parking list.
     */
    public final PojoParking findParkingByStamp(String stamp) {
        for (PojoParking parking : parkingList) {
            if (parking.getStamp().contentEquals(stamp)) {
                return parking;
            }
        }
        return null;
    }

    /**
     * For example, a snippet of {"identifier":"A1"} with tag "type_poi" binds the POI stamped
     * "A1". Parking and drop-off markers share one branch and show only the name.
     */
    public final void bindInfoWindow(Marker marker, View view) {
        if (((String) marker.getTag()).contentEquals("type_poi")) {
            PojoPoi pojoPoi = findPoiByStamp(JsonParser.parseString(marker.getSnippet()).getAsJsonObject().get("identifier").getAsString());

            TextViewCustom title_info = (TextViewCustom) view.findViewById(R.id.title_info);
            title_info.setText(pojoPoi.getName());
            TextViewCustom subtitle = (TextViewCustom) view.findViewById(R.id.desc_info);
            // Visibility must be reset here because a previous parking bind on this same shared
            // view may have set it to GONE.
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(pojoPoi.getLocation());
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_point));
            // SRC_ATOP paints the category colour only over the shape's opaque pixels, so the
            // outline of shape_selected_point is kept but tinted.
            view.getBackground().setColorFilter(pojoPoi.getCategoryColor(context), PorterDuff.Mode.SRC_ATOP);
        } else if (((String) marker.getTag()).contentEquals("type_parking") || ((String) marker.getTag()).contentEquals("type_dropoff")) {
            PojoParking pojoParking = findParkingByStamp(JsonParser.parseString(marker.getSnippet()).getAsJsonObject().get("identifier").getAsString());

            TextViewCustom title_info = (TextViewCustom) view.findViewById(R.id.title_info);
            title_info.setText(pojoParking.getName());
            TextViewCustom subtitle = (TextViewCustom) view.findViewById(R.id.desc_info);
            // Hidden so that subtitle text from an earlier POI bind does not show under a parking
            // name.
            subtitle.setVisibility(View.GONE);
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_selected_point));
            view.getBackground().setColorFilter(pojoParking.getCategoryColor(context), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning a non-null view makes Maps use it as the whole window, frame included.
        bindInfoWindow(marker, infoWindowView);
        return infoWindowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Maps asks for contents only when getInfoWindow returns null, and here it never does.
        return null;
    }
}

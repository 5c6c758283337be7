// Stand-in for Google Maps (play-services-maps): a map style, a JSON array of styling rules.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.InputStream;
import java.util.Scanner;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) throws Resources.NotFoundException {
        try (InputStream in = context.getResources().openRawResource(resourceId); Scanner s = new Scanner(in, "UTF-8")) {
            return new MapStyleOptions(s.useDelimiter("\\A").hasNext() ? s.next() : "");
        } catch (java.io.IOException e) {
            throw new Resources.NotFoundException(e.getMessage());
        }
    }

    /** The style applies only when it parses as a JSON array. */
    public boolean isValid() {
        try {
            new JSONArray(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}

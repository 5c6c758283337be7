/*
 * Contract for card pagers exposing each position's CardView, a base elevation and the page count.
 */
package ch.norberen.adapter;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}

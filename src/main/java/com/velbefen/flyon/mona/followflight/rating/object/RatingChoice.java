/*
 * Holds a title and a selection flag fixed at construction. A changed selection therefore needs a
 * new instance.
 */
package com.velbefen.flyon.mona.followflight.rating.object;

/** One toggleable answer of the rating surveys. */
public class RatingChoice {
    private final String title;
    private final boolean selected;

    public RatingChoice(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}

// Stand-in for Google Maps (play-services-maps): a building with floor plans (the stand-in map has none focused).
package com.google.android.gms.maps.model;

import java.util.List;

public final class IndoorBuilding {
    private final List<IndoorLevel> levels;
    private int activeLevelIndex;

    IndoorBuilding(List<IndoorLevel> levels) {
        this.levels = levels;
    }

    public List<IndoorLevel> getLevels() {
        return levels;
    }

    public int getActiveLevelIndex() {
        return activeLevelIndex;
    }

    void activate(IndoorLevel level) {
        activeLevelIndex = levels.indexOf(level);
    }
}

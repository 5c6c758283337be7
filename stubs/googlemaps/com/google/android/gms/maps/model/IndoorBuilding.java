// Stand-in for Google Maps (play-services-maps): a building with floor plans; activating another level tells the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class IndoorBuilding {
    private final List<IndoorLevel> levels = new ArrayList<>();
    private final Consumer<IndoorBuilding> onLevelActivated;
    private int activeLevelIndex;

    /** Stand-in only (the map builds it): levels by short name, top first. */
    public IndoorBuilding(List<String> levelNames, int defaultLevelIndex, Consumer<IndoorBuilding> onLevelActivated) {
        for (String name : levelNames) levels.add(new IndoorLevel(this, name));
        activeLevelIndex = defaultLevelIndex;
        this.onLevelActivated = onLevelActivated;
    }

    public List<IndoorLevel> getLevels() {
        return levels;
    }

    public int getActiveLevelIndex() {
        return activeLevelIndex;
    }

    void activate(IndoorLevel level) {
        if (levels.indexOf(level) == activeLevelIndex) return;
        activeLevelIndex = levels.indexOf(level);
        onLevelActivated.accept(this);
    }
}

// Stand-in for Google Maps (play-services-maps): one floor of an IndoorBuilding.
package com.google.android.gms.maps.model;

public final class IndoorLevel {
    private final String shortName;
    private final IndoorBuilding building;

    IndoorLevel(IndoorBuilding building, String shortName) {
        this.building = building;
        this.shortName = shortName;
    }

    public String getShortName() {
        return shortName;
    }

    public void activate() {
        building.activate(this);
    }
}

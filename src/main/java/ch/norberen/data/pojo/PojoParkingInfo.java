/*
 * Realm record holding a named point with float latitude and longitude.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;

public class PojoParkingInfo extends RealmObject {

    public Float latitude;

    public Float longitude;

    public String name;

    public PojoParkingInfo() {
    }

}

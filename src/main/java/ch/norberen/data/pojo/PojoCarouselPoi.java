/*
 * Stores a named point in Realm, keyed by its poi_stamp string. The getters read through realmGet$
 * accessors, so that a managed proxy can return stored values. getShortName gives a display form
 * of the name with "tapis " removed.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ch_norberen_data_pojo_PojoCarouselPoiRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PojoCarouselPoi extends RealmObject implements ch_norberen_data_pojo_PojoCarouselPoiRealmProxyInterface {

    private String name;

    /**
     * As the primary key, each poi_stamp can appear in only one stored row.
     */
    @PrimaryKey
    private String poi_stamp;


    public String getName() {
        return realmGet$name();
    }

    public String getPoiStamp() {
        return realmGet$poi_stamp();
    }

    /**
     * Needs a non-null name. Every "tapis " is removed, not just a leading one, so "tapis 5" gives
     * "5" and "A tapis B" gives "A B".
     */
    public String getShortName() {
        if (realmGet$name().contains("tapis ")){
            return realmGet$name().replace("tapis ", "");
        }
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPoiStamp(String poiStamp) {
        realmSet$poi_stamp(poiStamp);
    }

    public PojoCarouselPoi(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        // Reads through the accessors so that a managed object prints its stored values.
        return "PojoCarouselPoi{" +
                "name='" + realmGet$name() + '\'' +
                ", poi_stamp='" + realmGet$poi_stamp() + '\'' +
                '}';
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$poi_stamp() {
        return poi_stamp;
    }

    @Override
    public void realmSet$poi_stamp(String poi_stamp) {
        this.poi_stamp = poi_stamp;
    }
}

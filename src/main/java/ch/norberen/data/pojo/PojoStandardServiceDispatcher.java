/*
 * Realm record that links a theme id to a service id with a sequence, each read from the
 * same-named JSON key. It declares no primary key, so a repeated theme and service pair is stored
 * as separate rows.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PojoStandardServiceDispatcher extends RealmObject{

    @SerializedName("theme")
    private Integer theme;

    @SerializedName("service")
    private Integer service;

    @SerializedName("sequence")
    private Integer sequence;

    public Integer getSequence() {
        return sequence;
    }

    public Integer getService() {
        return service;
    }

    public Integer getTheme() {
        return theme;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setService(Integer service) {
        this.service = service;
    }

    public void setTheme(Integer theme) {
        this.theme = theme;
    }
}

/*
 * Realm-stored pair of flight message texts, filled from JSON by Gson through the keys "security"
 * and "pre_boarding", with getters and setters that only read and write them.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PojoFlightMessages extends RealmObject {
    @SerializedName("security")
    private String security;
    /**
     * Maps the snake-case JSON key onto the camel-case field, so the field can be renamed without
     * breaking parsing as long as the annotation stays.
     */
    @SerializedName("pre_boarding")
    private String preBoarding;

    public PojoFlightMessages() {
        super();
    }

    //Getters

    public String getPreBoarding() {
        return preBoarding;
    }

    public String getSecurity() {
        return security;
    }

    //Setters

    public void setPreBoarding(String preBoarding) {
        this.preBoarding = preBoarding;
    }

    public void setSecurity(String security) {
        this.security = security;
    }
}

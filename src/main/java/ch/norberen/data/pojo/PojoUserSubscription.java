/*
 * Realm-stored user subscription filled by Gson, holding lifecycle dates, a status string and a
 * view URL.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoUserSubscription extends RealmObject {
    @SerializedName("added_on")
    public Date addedOn;
    @SerializedName("end_date")
    public Date endDate;
    @SerializedName("last_updated")
    public Date lastUpdated;
    /**
     * The name is the primary key, so two subscriptions with the same name map to one stored row.
     */
    @PrimaryKey
    public String name;
    @SerializedName("payment_limit_date")
    public Date paymentLimitDate;
    @SerializedName("start_date")
    public Date startDate;
    @SerializedName("status")
    public String statusString;
    @SerializedName("view_url")
    public String viewUrlString;

    public PojoUserSubscription() {
    }
}

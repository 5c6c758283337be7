/*
 * Realm-stored billing address with public fields that Gson fills straight from JSON. Two fields
 * take their JSON keys from annotations and the rest use their own names.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PojoInAppBillingAddress extends RealmObject {

    public Integer id;
    public String city;
    public String company;
    public String firstname;
    public String lastname;
    public String postcode;
    @SerializedName("country_id")
    public String countryId;
    /**
     * One string per address line. The JSON must give "street" as an array.
     */
    public RealmList<String> street;
    /**
     * JSON key "prefix" is read into this field.
     */
    @SerializedName("prefix")
    public String prefixString;

    public PojoInAppBillingAddress() {
        super();
    }

}

/*
 * Realm-stored user profile keyed by email, filled by Gson through the SerializedName keys, and
 * linking to the user's stored addresses.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoUserInfo extends RealmObject {
    public RealmList<PojoUserInfoAddress> addresses;
    public String company;
    @PrimaryKey
    public String email;
    public String firstname;
    public String lastname;
    public String phone;
    @SerializedName("prefix")
    public String prefixString;
    /**
     * The opt-in flags are boxed, so a key that is absent from the JSON leaves them null, not
     * false.
     */
    @SerializedName("optin_adl")
    public Boolean optinAdl;
    @SerializedName("optin_email")
    public Boolean optinEmail;
    @SerializedName("optin_sms")
    public Boolean optinSms;
}

/*
 * Realm-stored postal address, read from JSON by Gson through the SerializedName keys and kept
 * with plain getters and setters. User profiles hold these in their address list, and orders link
 * one as their billing address, so both share this table and its id key.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoUserInfoAddress extends RealmObject{
    @SerializedName("address_type")
    private String addressTypeString;
    private String city;
    private String company;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("default_billing")
    private Boolean defaultBilling;
    @SerializedName("default_shipping")
    private Boolean defaultShipping;
    private String firstname;
    /**
     * Realm primary key: each id maps to one stored row, so a user address and an order billing
     * address with the same id land on the same row.
     */
    @PrimaryKey
    private Integer id;
    private String lastname;
    private String postcode;
    @SerializedName("prefix")
    private String prefixString;
    /**
     * Street lines, kept in order as a Realm list of strings and filled from a JSON array.
     */
    private RealmList<String> street;

    /**
     * Realm needs this public no-argument constructor, and Gson calls it too, so an address whose
     * JSON omits the default flags reads as false rather than null.
     */
    public PojoUserInfoAddress() {
        this.defaultShipping = false;
        this.defaultBilling = false;
    }

    public String getAddressTypeString() {
        return addressTypeString;
    }

    /**
     * On an address already managed by Realm, each setter must run inside a write transaction.
     */
    public void setAddressTypeString(String addressTypeString) {
        this.addressTypeString = addressTypeString;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public Boolean getDefaultBilling() {
        return defaultBilling;
    }

    public void setDefaultBilling(Boolean defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public Boolean getDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(Boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPrefixString() {
        return prefixString;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString;
    }

    public RealmList<String> getStreet() {
        return street;
    }

    public void setStreet(RealmList<String> street) {
        this.street = street;
    }
}

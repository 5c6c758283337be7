/*
 * Realm-stored product that can be sold in the app, keyed by its stamp. Gson fills it from JSON,
 * with "url", "type" and "short_description" mapped by annotations and the rest by field name.
 * Getters and setters only read and write the fields.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoInAppProduct extends RealmObject {

    /**
     * Primary key, so each stamp names at most one stored product.
     */
    @PrimaryKey
    private String stamp;
    private String name;
    /**
     * Float, so the price is null when the JSON leaves it out.
     */
    private Float price;
    /**
     * JSON key "url" is kept as a plain string.
     */
    @SerializedName("url")
    private String urlString;
    /**
     * JSON key "type" is read into this field.
     */
    @SerializedName("type")
    private String typeString;
    private String sku;
    @SerializedName("short_description")
    private String shortDescription;
    /**
     * Boxed, so null means the JSON gave no "order" value.
     */
    private Integer order;

    public PojoInAppProduct() {
        super();
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getUrlString() {
        return urlString;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}

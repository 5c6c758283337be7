/*
 * Realm-stored line of a cart, with public fields that Gson fills from JSON, keyed by its string
 * id.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoInAppCartItem extends RealmObject {

    /**
     * Primary key, so a second item saved with the same id clashes with or replaces the stored
     * one.
     */
    @PrimaryKey
    public String id;
    public String sku;
    public String name;
    public Integer quantity;
    /**
     * JSON key "type" is read into this field.
     */
    @SerializedName("type")
    public String typeString;
    @SerializedName("base_price")
    public Float basePrice;
    @SerializedName("total_price")
    public Float totalPrice;

    public PojoInAppCartItem() {
        super();
    }

}

/*
 * Realm-stored order line item keyed by stamp, with its prices and quantity filled by Gson.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoUserOrderItem extends RealmObject{
    @SerializedName("base_price")
    public Float basePrice;
    public String name;
    public Integer quantity;
    @PrimaryKey
    public String stamp;
    @SerializedName("total_price")
    public Float totalPrice;
    @SerializedName("type")
    public String typeString;

    /**
     * Public no-argument constructor, required by Realm and used by Gson.
     */
    public PojoUserOrderItem() {
    }
}

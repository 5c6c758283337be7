/*
 * Persists one purchased product line in Realm, keyed by stamp, with its dates, URLs, type, state
 * and voucher type. It sits between PojoOrder and PojoOrderInfo. PojoOrder lists it in items and
 * is reached back through the orders backlink, while this class lists PojoOrderInfo rows in infos.
 * getFullPrice adds up the prices of those infos, and PojoOrderInfo.getOrderService reads type and
 * voucher_type from here.
 */
package ch.norberen.data.pojo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoOrderItem extends RealmObject {
    /**
     * Realm fills the orders backlink on managed objects, so an unmanaged instance keeps null
     * here.
     */
    public PojoOrderItem() {
        orders = null;
    }

    /**
     * This forward list is what PojoOrderInfo.items is computed from, and getFullPrice iterates
     * it.
     */
    public RealmList<PojoOrderInfo> getInfos() {
        return infos;
    }

    /**
     * Returns every order whose items list holds this item, so a shared item gives more than one
     * result.
     */
    public RealmResults<PojoOrder> getOrders() {
        return orders;
    }

    @PrimaryKey
    private String stamp;

    private String name;

    /**
     * This field is read-only: Realm computes it from PojoOrder.items and it cannot be set.
     */
    @LinkingObjects("items")
    private RealmResults<PojoOrder> orders;

    private Date date_begin;
    private Date date_end;
    private Date added_on;
    private Date last_updated;
    private String cancel_url;
    private String outbound;
    private String inbound;
    private String image_url;
    /**
     * PojoOrderInfo.getOrderService compares this against "parking" before it looks at
     * voucher_type.
     */
    private String type;
    /**
     * The id is boxed, so an item without a product id holds null.
     */
    private Integer product_id;
    private String state;
    private String edit_url;
    /**
     * PojoOrderInfo.getOrderService maps "rhonexpress", "fast_track" and "lounge" to service
     * types; any other value maps to none.
     */
    private String voucher_type;
    private RealmList<PojoOrderInfo> infos;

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

    public Date getDateBegin() {
        return date_begin;
    }

    public void setDateBegin(Date date_begin) {
        this.date_begin = date_begin;
    }

    public Date getDateEnd() {
        return date_end;
    }

    public void setDateEnd(Date date_end) {
        this.date_end = date_end;
    }

    public Date getAddedOn() {
        return added_on;
    }

    public void setAddedOn(Date added_on) {
        this.added_on = added_on;
    }

    public Date getLastUpdated() {
        return last_updated;
    }

    public void setLastUpdated(Date last_updated) {
        this.last_updated = last_updated;
    }

    public String getCancelUrl() {
        return cancel_url;
    }

    public void setCancelUrl(String cancel_url) {
        this.cancel_url = cancel_url;
    }

    public String getOutbound() {
        return outbound;
    }

    public void setOutbound(String outbound) {
        this.outbound = outbound;
    }

    public String getInbound() {
        return inbound;
    }

    public void setInbound(String inbound) {
        this.inbound = inbound;
    }

    public String getImageUrl() {
        return image_url;
    }

    public void setImageUrl(String image_url) {
        this.image_url = image_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sums info prices into a float, so the cents stay: prices 12.5 and 12.5 give 25.0, shown as
     * the order's other amounts ("25.0 €"). A null price throws NullPointerException on unboxing;
     * no infos gives 0.0.
     */
    public float getFullPrice() {
        float total = 0;
        // Iterates infos in list order, unboxing each price before the float addition.
        for (PojoOrderInfo info : this.getInfos()) {
            total += info.getPrice();
        }
        return total;
    }

    public Integer getProductId() {
        return product_id;
    }

    public void setProductId(Integer product_id) {
        this.product_id = product_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEditUrl() {
        return edit_url;
    }

    public void setEditUrl(String edit_url) {
        this.edit_url = edit_url;
    }

    /**
     * Accessor for the voucher_type field, called under this name by
     * PojoOrderInfo.getOrderService.
     */
    public String getVouncherType() {
        return voucher_type;
    }

    public void setVouncherType(String voucher_type) {
        this.voucher_type = voucher_type;
    }
}

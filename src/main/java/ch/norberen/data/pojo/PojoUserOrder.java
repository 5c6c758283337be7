/*
 * Realm-stored customer order keyed by stamp, read from JSON by Gson through the SerializedName
 * keys. It holds the money figures as boxed Floats, two Date fields, a linked billing address, and
 * two Realm lists for line items and tax amounts, all reached through plain getters and setters.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoUserOrder extends RealmObject {
    @SerializedName("added_on")
    private Date addedOn;
    /**
     * A link, not a copy: the address is its own Realm object, so saving the order also stores
     * that address under its id.
     */
    @SerializedName("billing_address")
    private PojoUserInfoAddress billingAddress;
    /**
     * Boxed Float amounts stay null when their JSON key is absent, so unboxing one without a null
     * check throws NullPointerException.
     */
    @SerializedName("customer_pot")
    private Float customerPot;
    @SerializedName("discount_amount")
    private Float discountAmount;
    @SerializedName("edit_url")
    private String editURLString;
    @SerializedName("grand_total")
    private Float grandTotal;
    /**
     * Line items are separate Realm objects keyed by their own stamp, so an item stamp repeated
     * across orders maps to a single stored item.
     */
    private RealmList<PojoUserOrderItem> items;
    @SerializedName("last_updated")
    private Date lastUpdated;
    @SerializedName("order_num")
    private Integer orderNum;
    @PrimaryKey
    private String stamp;
    @SerializedName("status")
    private String statusString;
    @SerializedName("subtotal")
    private Float subTotal;
    /**
     * Per-order tax lines are stored as linked Realm objects rather than as one summed field.
     */
    @SerializedName("tax_amounts")
    private RealmList<PojoInAppTaxAmount> taxAmounts;

    /**
     * Realm requires this public no-argument constructor, and Gson also uses it when it builds
     * orders from JSON.
     */
    public PojoUserOrder() {
    }

    public Date getAddedOn() {
        return addedOn;
    }

    /**
     * On an order already managed by Realm, setters must run inside a write transaction.
     */
    public void setAddedOn(Date addedOn) {
        this.addedOn = addedOn;
    }

    public PojoUserInfoAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(PojoUserInfoAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public Float getCustomerPot() {
        return customerPot;
    }

    public void setCustomerPot(Float customerPot) {
        this.customerPot = customerPot;
    }

    public Float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getEditURLString() {
        return editURLString;
    }

    public void setEditURLString(String editURLString) {
        this.editURLString = editURLString;
    }

    public Float getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Float grandTotal) {
        this.grandTotal = grandTotal;
    }

    public RealmList<PojoUserOrderItem> getItems() {
        return items;
    }

    public void setItems(RealmList<PojoUserOrderItem> items) {
        this.items = items;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public Float getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Float subTotal) {
        this.subTotal = subTotal;
    }

    public RealmList<PojoInAppTaxAmount> getTaxAmounts() {
        return taxAmounts;
    }

    public void setTaxAmounts(RealmList<PojoInAppTaxAmount> taxAmounts) {
        this.taxAmounts = taxAmounts;
    }
}

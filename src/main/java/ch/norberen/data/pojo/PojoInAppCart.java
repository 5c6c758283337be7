/*
 * Realm-stored shopping cart parsed from JSON by Gson, holding the amounts, currency, coupon,
 * billing address, line items and tax amounts. Realm keys it by identifier, which the constructor
 * sets to 1, while the server's id is kept only in memory. While identifier keeps that value, a
 * save with an insert-or-update call replaces the one stored cart instead of adding another.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class PojoInAppCart extends RealmObject {

    /**
     * Has no JSON annotation, so Gson fills it only if the JSON holds an "identifier" key.
     * Otherwise the constructor's 1 stays.
     */
    @PrimaryKey
    private Integer identifier;

    @Ignore
    @SerializedName("id")
    private Integer id;

    @SerializedName("guest_cart_stamp")
    private String guestCartStamp;
    /**
     * Amounts use Float, so each one can be null when the JSON leaves it out.
     */
    @SerializedName("subtotal_amount")
    private Float subtotalAmount;
    @SerializedName("discount_amount")
    private Float discountAmount;
    @SerializedName("total_amount")
    private Float totalAmount;
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("coupon_code")
    private String couponCode;
    /**
     * Nested Realm object, so it is stored and read along with the cart.
     */
    @SerializedName("billing_address")
    private PojoInAppBillingAddress billingAddress;
    /**
     * No annotation, so the JSON key is the field name "items".
     */
    private RealmList<PojoInAppCartItem> items;
    @SerializedName("tax_amounts")
    private RealmList<PojoInAppTaxAmount> taxAmounts;

    public PojoInAppCart() {
        super();
        // Fixed key value. For example, parsing a cart and saving it twice with an
        // insert-or-update call leaves one row with identifier 1.
        setIdentifier(1);
    }

    public Integer getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Integer identifier) {
        this.identifier = identifier;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGuestCartStamp() {
        return guestCartStamp;
    }

    public void setGuestCartStamp(String guestCartStamp) {
        this.guestCartStamp = guestCartStamp;
    }

    public Float getSubtotalAmount() {
        return subtotalAmount;
    }

    public void setSubtotalAmount(Float subtotalAmount) {
        this.subtotalAmount = subtotalAmount;
    }

    public Float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public PojoInAppBillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(PojoInAppBillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public RealmList<PojoInAppCartItem> getItems() {
        return items;
    }

    public void setItems(RealmList<PojoInAppCartItem> items) {
        this.items = items;
    }

    public RealmList<PojoInAppTaxAmount> getTaxAmounts() {
        return taxAmounts;
    }

    public void setTaxAmounts(RealmList<PojoInAppTaxAmount> taxAmounts) {
        this.taxAmounts = taxAmounts;
    }

    @Override
    public String toString() {
        // Joins every field, including the nested address and both lists, into one string for
        // logs.
        return "PojoInAppCart{" +
                "identifier=" + identifier +
                ", id=" + id +
                ", guestCartStamp='" + guestCartStamp + "\n" +
                ", subtotalAmount=" + subtotalAmount +
                ", discountAmount=" + discountAmount +
                ", totalAmount=" + totalAmount +
                ", currencyCode='" + currencyCode + "\n" +
                ", couponCode='" + couponCode + "\n" +
                ", billingAddress=" + billingAddress +
                ", items=" + items +
                ", taxAmounts=" + taxAmounts +
                '}';
    }
}

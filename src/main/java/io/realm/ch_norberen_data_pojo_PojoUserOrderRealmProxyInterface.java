/*
 * Declares Realm's accessor pairs for a user order record. It combines scalar fields (edit URL,
 * stamp, order number, status string and four money amounts), two timestamps, and links to other
 * Realm objects: lists of tax amounts and order items, plus one billing address. Reading an
 * order's lines, taxes or address goes through the list and link getters here rather than through
 * separate lookups.
 */
package io.realm;

import ch.norberen.data.pojo.PojoInAppTaxAmount;
import ch.norberen.data.pojo.PojoUserInfoAddress;
import ch.norberen.data.pojo.PojoUserOrderItem;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoUserOrderRealmProxyInterface {
    public String realmGet$editURLString();
    public void realmSet$editURLString(String value);
    public String realmGet$stamp();
    public void realmSet$stamp(String value);
    public Integer realmGet$orderNum();
    public void realmSet$orderNum(Integer value);
    /**
     * Creation and last-update times are java.util.Date references, so either can be null when the
     * value is not set.
     */
    public Date realmGet$addedOn();
    public void realmSet$addedOn(Date value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
    public String realmGet$statusString();
    public void realmSet$statusString(String value);
    /**
     * Customer pot, subtotal, discount and grand total are boxed Float values, which are nullable
     * and have single-precision rounding.
     */
    public Float realmGet$customerPot();
    public void realmSet$customerPot(Float value);
    public Float realmGet$subTotal();
    public void realmSet$subTotal(Float value);
    public Float realmGet$discountAmount();
    public void realmSet$discountAmount(Float value);
    public Float realmGet$grandTotal();
    public void realmSet$grandTotal(Float value);
    /**
     * Tax amounts and items are RealmList collections of linked objects, so one order holds many
     * PojoInAppTaxAmount and PojoUserOrderItem entries.
     */
    public RealmList<PojoInAppTaxAmount> realmGet$taxAmounts();
    public void realmSet$taxAmounts(RealmList<PojoInAppTaxAmount> value);
    public RealmList<PojoUserOrderItem> realmGet$items();
    public void realmSet$items(RealmList<PojoUserOrderItem> value);
    /**
     * The billing address is a single link to a PojoUserInfoAddress object rather than a list.
     */
    public PojoUserInfoAddress realmGet$billingAddress();
    public void realmSet$billingAddress(PojoUserInfoAddress value);
}

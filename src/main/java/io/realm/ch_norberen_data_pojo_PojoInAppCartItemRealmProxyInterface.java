/*
 * Declares the realmGet$ and realmSet$ pairs for PojoInAppCartItem fields: string identifiers and
 * name, boxed Float prices, a type string and a boxed Integer quantity.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$sku();
    public void realmSet$sku(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Float and Integer are boxed, so the prices and the quantity can be null as well as zero.
     */
    public Float realmGet$basePrice();
    public void realmSet$basePrice(Float value);
    public Float realmGet$totalPrice();
    public void realmSet$totalPrice(Float value);
    public String realmGet$typeString();
    public void realmSet$typeString(String value);
    public Integer realmGet$quantity();
    public void realmSet$quantity(Integer value);
}

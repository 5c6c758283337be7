/*
 * Declares Realm's accessor pairs for a single order line: stamp, type string, name, quantity, and
 * base and total prices.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface {
    public String realmGet$stamp();
    public void realmSet$stamp(String value);
    public String realmGet$typeString();
    public void realmSet$typeString(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$quantity();
    public void realmSet$quantity(Integer value);
    /**
     * Both prices are boxed Float values, so a missing price reads back as null rather than zero.
     */
    public Float realmGet$basePrice();
    public void realmSet$basePrice(Float value);
    public Float realmGet$totalPrice();
    public void realmSet$totalPrice(Float value);
}

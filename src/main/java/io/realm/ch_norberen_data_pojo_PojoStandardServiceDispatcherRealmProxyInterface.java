/*
 * Declares getter and setter pairs for the service, theme and sequence values of a dispatcher
 * entry, each a nullable boxed Integer.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxyInterface {
    public Integer realmGet$service();
    public Integer realmGet$theme();
    public Integer realmGet$sequence();
    public void realmSet$service(Integer value);
    public void realmSet$theme(Integer value);
    public void realmSet$sequence(Integer value);
}

/*
 * Declares Realm's accessor pairs for a user subscription record: view URL, status string, name,
 * and six dates covering when it was added, its start and end, its payment limit and its last
 * update.
 */
package io.realm;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoUserSubscriptionRealmProxyInterface {
    public String realmGet$viewUrlString();
    public void realmSet$viewUrlString(String value);
    public String realmGet$statusString();
    public void realmSet$statusString(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Every date here is a java.util.Date reference, so any of them can hold null when unset.
     */
    public Date realmGet$addedOn();
    public void realmSet$addedOn(Date value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public Date realmGet$paymentLimitDate();
    public void realmSet$paymentLimitDate(Date value);
    public Date realmGet$lastUpdated();
    public void realmSet$lastUpdated(Date value);
}

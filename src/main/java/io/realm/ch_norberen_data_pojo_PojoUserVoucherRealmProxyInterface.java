/*
 * Declares Realm's accessor pairs for a user voucher record. It holds edit and cancel URLs, type
 * and status strings, a name, a begin and end date, an order number, QR code text and an image
 * string, initial and remaining use counts, a stamp, inbound and outbound strings, two usage
 * information strings, and a link to parking details. Reads and writes of a managed voucher pass
 * through these pairs, and the parking getter follows the link to a separate PojoParkingInfo
 * object.
 */
package io.realm;

import ch.norberen.data.pojo.PojoParkingInfo;

import java.util.Date;

public interface ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface {
    public String realmGet$editUrlString();
    public void realmSet$editUrlString(String value);
    public String realmGet$cancelUrlString();
    public void realmSet$cancelUrlString(String value);
    public String realmGet$typeString();
    public void realmSet$typeString(String value);
    public String realmGet$statusString();
    public void realmSet$statusString(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$dateBegin();
    public void realmSet$dateBegin(Date value);
    public Date realmGet$dateEnd();
    public void realmSet$dateEnd(Date value);
    public Integer realmGet$orderNum();
    public void realmSet$orderNum(Integer value);
    /**
     * The QR code and its image are kept as two separate strings and are read independently.
     */
    public String realmGet$qrCode();
    public void realmSet$qrCode(String value);
    public String realmGet$qrCodeImageString();
    public void realmSet$qrCodeImageString(String value);
    /**
     * The initial and remaining use counts are boxed Float values rather than integers, so they
     * are nullable and can hold fractional amounts.
     */
    public Float realmGet$nbUseInitial();
    public void realmSet$nbUseInitial(Float value);
    public Float realmGet$nbUseLeft();
    public void realmSet$nbUseLeft(Float value);
    public String realmGet$stamp();
    public void realmSet$stamp(String value);
    public String realmGet$inbound();
    public void realmSet$inbound(String value);
    public String realmGet$outbound();
    public void realmSet$outbound(String value);
    public String realmGet$voucherUsageAccessInformation();
    public void realmSet$voucherUsageAccessInformation(String value);
    public String realmGet$voucherUsageQrInformation();
    public void realmSet$voucherUsageQrInformation(String value);
    /**
     * Parking info is a single link to a PojoParkingInfo object, and it can be null when no
     * parking data is attached.
     */
    public PojoParkingInfo realmGet$parkingInfo();
    public void realmSet$parkingInfo(PojoParkingInfo value);
}

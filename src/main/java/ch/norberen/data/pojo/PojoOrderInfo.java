/*
 * Persists one booking line in Realm, keyed by stamp, with its reference data, price and flight
 * date. Its items field is a Realm backlink to every PojoOrderItem whose infos list holds it.
 * getOrderService reads the first of those items to classify the line as PARKING, RHONE_EXPRESS,
 * CUT_STRING or LOUNGE, or as null.
 */
package ch.norberen.data.pojo;

import ch.norberen.data.flexobject.mona.MonaServiceItem;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoOrderInfo extends RealmObject {
    /**
     * The app cannot assign the backlink field. Realm supplies it on managed objects, so on an
     * unmanaged instance it stays null.
     */
    public PojoOrderInfo() {
        items = null;
    }

    public RealmResults<PojoOrderItem> getOrders() {
        return items;
    }

    @PrimaryKey
    private String stamp;

    private String shipment_reference;
    private String number;
    private String qr_code;
    private String plate_number;
    private String beneficiary;
    private String coupon_url;
    /**
     * The price may be null. PojoOrderItem.getFullPrice unboxes it, so a null price there throws.
     */
    private Float price;
    private Date flight_date;

    /**
     * This is a read-only backlink computed from PojoOrderItem.infos. Every item that lists this
     * info appears in it, not just one.
     */
    @LinkingObjects("infos")
    private RealmResults<PojoOrderItem> items;

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getCouponUrl() {
        return coupon_url;
    }

    public void setCouponUrl(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getQrCode() {
        return qr_code;
    }

    public void setQrCode(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getPlateNumber() {
        return plate_number;
    }

    public void setPlateNumber(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getShipmentReference() {
        return shipment_reference;
    }

    public void setShipmentReference(String shipment_reference) {
        this.shipment_reference = shipment_reference;
    }

    public Date getFlightDate() {
        return flight_date;
    }

    public void setFlightDate(Date flightDate) {
        this.flight_date = flightDate;
    }

    /**
     * Only the first linked item is used. An item with type "parking" gives PARKING whatever its
     * voucher type. Otherwise voucher type "rhonexpress", "fast_track" or "lounge" gives
     * RHONE_EXPRESS, CUT_STRING or LOUNGE. A null type, a null voucher type or any other value
     * returns null; for example, type "ticket" with voucher "bus" gives null.
     */
    public MonaServiceItem.SERVICE_TYPE getOrderService() {
        // With no linked item, get(0) throws before the null check is reached.
        PojoOrderItem item = this.getOrders().get(0);
        if (item != null) {
            if (item.getType() != null) {
                if (item.getType().equals("parking")) {
                    return MonaServiceItem.SERVICE_TYPE.PARKING;
                } else if (item.getVouncherType() != null) {
                    switch (item.getVouncherType()) {
                        case "rhonexpress":
                            return MonaServiceItem.SERVICE_TYPE.RHONE_EXPRESS;
                        case "fast_track":
                            return MonaServiceItem.SERVICE_TYPE.CUT_STRING;
                        case "lounge":
                            return MonaServiceItem.SERVICE_TYPE.LOUNGE;
                    }
                }
            }
        }
        return null;
    }
}

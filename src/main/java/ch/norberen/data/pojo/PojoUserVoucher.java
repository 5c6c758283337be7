/*
 * Holds one user voucher as a Realm-stored record that Gson fills from JSON. @SerializedName links
 * the snake_case JSON keys to the Java field names, and the class carries data only, with no
 * logic.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoUserVoucher extends RealmObject {

    @PrimaryKey
    public String stamp;
    @SerializedName("status")
    public String statusString;
    @SerializedName("type")
    public String typeString;
    @SerializedName("edit_url")
    public String editUrlString;
    @SerializedName("qr_code_image")
    public String qrCodeImageString;
    @SerializedName("cancel_url")
    public String cancelUrlString;

    @SerializedName("order_num")
    public Integer orderNum;

    public String name;

    @SerializedName("date_begin")
    public Date dateBegin;

    @SerializedName("date_end")
    public Date dateEnd;

    public String inbound;
    public String outbound;

    @SerializedName("voucher_usage_access_information")
    public String voucherUsageAccessInformation;

    @SerializedName("voucher_usage_qr_information")
    public String voucherUsageQrInformation;

    @SerializedName("qr_code_text")
    public String qrCode;

    /**
     * Boxed types stay null when the JSON omits the key.
     */
    @SerializedName("nb_use_initial")
    public Float nbUseInitial;

    @SerializedName("nb_use_left")
    public Float nbUseLeft;

    @SerializedName("parking_info")
    public PojoParkingInfo parkingInfo;

    public PojoUserVoucher() {
    }

}

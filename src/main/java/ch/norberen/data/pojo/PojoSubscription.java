/*
 * Realm-stored subscription keyed by stamp, holding a QR code string and a type that getTextData
 * maps to a display string resource.
 */
package ch.norberen.data.pojo;

import com.velbefen.flyon.R;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoSubscription extends RealmObject {

    @PrimaryKey
    private String stamp;
    private String qr_code;
    private String type;

    public String getQrCode() {
        return qr_code;
    }

    public String getStamp() {
        return stamp;
    }

    /**
     * Only the exact, case-sensitive types "coupefile" and "salon" get a resource id; any other
     * value yields 0. Type must be non-null, since contentEquals is called on it.
     */
    public int getTextData() {
        if (type.contentEquals("coupefile"))
            return R.string.text_coupe_file;
        else if (type.contentEquals("salon"))
            return R.string.text_salon;
        return 0;
    }

    public String getType() {
        return type;
    }

    public void setQrCode(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}

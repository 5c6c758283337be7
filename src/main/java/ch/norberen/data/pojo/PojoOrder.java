/*
 * Persists one shop order in Realm under its stamp primary key, with status, money amounts,
 * timestamps and the list of PojoOrderItem rows bought in it. The status string is also turned
 * into a drawable id and a string resource id so a view can show the order's state. Both lookups
 * use the same four-way mapping and the same default.
 */
package ch.norberen.data.pojo;

import com.velbefen.flyon.R;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PojoOrder extends RealmObject {
    /**
     * Realm keys the record on stamp, so two orders in one Realm cannot share a stamp value.
     */
    @PrimaryKey
    private String stamp;

    private String increment_id;
    private String status;
    /**
     * Amounts are boxed Float and may be null, so a caller that unboxes one without checking gets
     * a NullPointerException.
     */
    private Float tax_amount;
    private Float discount_amount;
    private Float customer_balance_amount;
    private Float subtotal;
    private Float grand_total;
    private Date added_on;
    private Date last_updated;
    private String edit_url;
    private RealmList<PojoOrderItem> items;

    public PojoOrder() {
    }

    /**
     * There is no setter, so items are added or removed through the returned list itself.
     */
    public RealmList<PojoOrderItem> getItems() {
        return items;
    }

    public String getEdit_url() {
        return edit_url;
    }

    public void setEdit_url(String edit_url) {
        this.edit_url = edit_url;
    }

    public String getIncrement_id() {
        return increment_id;
    }

    public void setIncrement_id(String increment_id) {
        this.increment_id = increment_id;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public Date getAdded_on() {
        return added_on;
    }

    public void setAdded_on(Date added_on) {
        this.added_on = added_on;
    }

    public Date getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Date last_updated) {
        this.last_updated = last_updated;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Float getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(Float tax_amount) {
        this.tax_amount = tax_amount;
    }

    public Float getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(Float discount_amount) {
        this.discount_amount = discount_amount;
    }

    public Float getCustomerBalanceAmount() {
        return customer_balance_amount;
    }

    public void setCustomerBalanceAmount(Float customerBalanceAmount) {
        this.customer_balance_amount = customerBalanceAmount;
    }

    public Float getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Float subtotal) {
        this.subtotal = subtotal;
    }

    public Float getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(Float grand_total) {
        this.grand_total = grand_total;
    }

    /**
     * A null status throws NullPointerException in the switch. Any status other than the three
     * listed, such as "pending", falls through to the orange in-progress icon.
     */
    public int getStatusIco() {
        switch (status) {
            case "complete":
                return R.drawable.ico_check;
            case "closed":
                return R.drawable.ic_refound;
            case "canceled":
                return R.drawable.icone_annule_red;
            default:
                return R.drawable.icone_en_cours_orange;
        }
    }

    /**
     * This follows getStatusIco case for case, so "complete" gives R.string.validate next to the
     * check icon and unknown statuses give R.string.processing.
     */
    public int getStatusText() {
        switch (status) {
            case "complete":
                return R.string.validate;
            case "closed":
                return R.string.closed;
            case "canceled":
                return R.string.canceled;
            default:
                return R.string.processing;
        }
    }
}

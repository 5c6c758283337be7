/*
 * Realm-stored tax line of a cart, a title with an amount, filled by Gson from the JSON keys
 * "title" and "amount".
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;

/**
 * Has no primary key, so each saved instance is a separate row even when titles repeat.
 */
public class PojoInAppTaxAmount extends RealmObject {

    private String title;
    /**
     * Float, so the amount is null when the JSON leaves it out.
     */
    private Float amount;

    public PojoInAppTaxAmount() {
        super();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

}

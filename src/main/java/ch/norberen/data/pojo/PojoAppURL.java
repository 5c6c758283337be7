/*
 * Holds one string per app page or checklist link, read from JSON by Gson and kept as a Realm
 * object. Gson matches the JSON keys through @SerializedName; the fields without that annotation,
 * parkings and subscriptions, use their field names as keys. Each public getter and setter goes
 * through a realmGet$/realmSet$ accessor. On a managed Realm proxy those accessors are overridden
 * and read or write the database. On an unmanaged instance, such as one that Gson has just built,
 * they read and write the fields directly. No primary key is declared.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ch_norberen_data_pojo_PojoAppURLRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PojoAppURL extends RealmObject implements ch_norberen_data_pojo_PojoAppURLRealmProxyInterface {

    @SerializedName("legal_notice")
    private String legalNotice;
    @SerializedName("app_terms")
    private String appTerms;
    @SerializedName("app_privacy")
    private String appPrivacy;
    @SerializedName("data_consent")
    private String dataConsent;
    /**
     * The JSON key must be spelled exactly "cookies_lame"; if the key is absent, the field stays
     * null.
     */
    @SerializedName("cookies_lame")
    private String cookiesLame;
    @SerializedName("faq_setting")
    private String faqSetting;
    @SerializedName("contact_us")
    private String contactUs;
    /**
     * Has no annotation, so Gson reads it from the JSON key "parkings"; subscriptions below is
     * read the same way.
     */
    private String parkings;
    /**
     * The JSON key request_biometric_profile is stored under the shorter name biometric, which
     * getBiometric and setBiometric use.
     */
    @SerializedName("request_biometric_profile")
    private String biometric;
    private String subscriptions;
    /**
     * The JSON key spelling "checklist_forbiden_luggage" must match the server's key exactly; any
     * other spelling leaves the field null.
     */
    @SerializedName("checklist_forbiden_luggage")
    private String checklistForbidenLuggage;
    @SerializedName("checklist_luggage")
    private String checklistLuggage;
    /**
     * The JSON key checklist_safe_luggage is stored as checklistSafeBag.
     */
    @SerializedName("checklist_safe_luggage")
    private String checklistSafeBag;
    @SerializedName("checklist_visa")
    private String checklistVisa;


    /**
     * The getters read through the realmGet$ accessors, so on a managed object they return the
     * stored value and not the field.
     */
    public String getAppPrivacy() {
        return realmGet$appPrivacy();
    }

    public String getAppTerms() {
        return realmGet$appTerms();
    }

    public String getBiometric() {
        return realmGet$biometric();
    }

    public String getChecklistForbidenLuggage() {
        return realmGet$checklistForbidenLuggage();
    }

    public String getChecklistLuggage() {
        return realmGet$checklistLuggage();
    }

    public String getChecklistSafeBag() {
        return realmGet$checklistSafeBag();
    }

    public String getChecklistVisa() {
        return realmGet$checklistVisa();
    }

    public String getContactUs() {
        return realmGet$contactUs();
    }

    public String getCookiesLame() {
        return realmGet$cookiesLame();
    }

    public String getDataConsent() {
        return realmGet$dataConsent();
    }

    public String getFaqSetting() {
        return realmGet$faqSetting();
    }

    public String getLegalNotice() {
        return realmGet$legalNotice();
    }

    public String getParkings() {
        return realmGet$parkings();
    }

    public String getSubscriptions() {
        return realmGet$subscriptions();
    }

    /**
     * The setters write through the realmSet$ accessors; on a managed object Realm allows this
     * only inside a write transaction.
     */
    public void setAppPrivacy(String appPrivacy) {
        realmSet$appPrivacy(appPrivacy);
    }

    public void setAppTerms(String appTerms) {
        realmSet$appTerms(appTerms);
    }

    public void setBiometric(String biometric) {
        realmSet$biometric(biometric);
    }

    public void setChecklistForbidenLuggage(String checklistForbidenLuggage) {
        realmSet$checklistForbidenLuggage(checklistForbidenLuggage);
    }

    public void setChecklistLuggage(String checklistLuggage) {
        realmSet$checklistLuggage(checklistLuggage);
    }

    public void setChecklistSafeBag(String checklistSafeBag) {
        realmSet$checklistSafeBag(checklistSafeBag);
    }

    public void setChecklistVisa(String checklistVisa) {
        realmSet$checklistVisa(checklistVisa);
    }

    public void setContactUs(String contactUs) {
        realmSet$contactUs(contactUs);
    }

    public void setCookiesLame(String cookiesLame) {
        realmSet$cookiesLame(cookiesLame);
    }

    public void setDataConsent(String dataConsent) {
        realmSet$dataConsent(dataConsent);
    }

    public void setFaqSetting(String faqSetting) {
        realmSet$faqSetting(faqSetting);
    }

    public void setLegalNotice(String legalNotice) {
        realmSet$legalNotice(legalNotice);
    }

    public void setParkings(String parkings) {
        realmSet$parkings(parkings);
    }

    public void setSubscriptions(String subscriptions) {
        realmSet$subscriptions(subscriptions);
    }

    /**
     * Realm needs this public no-argument constructor, and Gson uses it too; for a proxy it
     * injects the object context first.
     */
    public PojoAppURL() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realmGet$/realmSet$ pair below touches only its own field; a managed proxy overrides
     * all of them.
     */
    @Override
    public String realmGet$appPrivacy() {
        return appPrivacy;
    }

    @Override
    public void realmSet$appPrivacy(String appPrivacy) {
        this.appPrivacy = appPrivacy;
    }

    @Override
    public String realmGet$appTerms() {
        return appTerms;
    }

    @Override
    public void realmSet$appTerms(String appTerms) {
        this.appTerms = appTerms;
    }

    @Override
    public String realmGet$biometric() {
        return biometric;
    }

    @Override
    public void realmSet$biometric(String biometric) {
        this.biometric = biometric;
    }

    @Override
    public String realmGet$checklistForbidenLuggage() {
        return checklistForbidenLuggage;
    }

    @Override
    public void realmSet$checklistForbidenLuggage(String checklistForbidenLuggage) {
        this.checklistForbidenLuggage = checklistForbidenLuggage;
    }

    @Override
    public String realmGet$checklistLuggage() {
        return checklistLuggage;
    }

    @Override
    public void realmSet$checklistLuggage(String checklistLuggage) {
        this.checklistLuggage = checklistLuggage;
    }

    @Override
    public String realmGet$checklistSafeBag() {
        return checklistSafeBag;
    }

    @Override
    public void realmSet$checklistSafeBag(String checklistSafeBag) {
        this.checklistSafeBag = checklistSafeBag;
    }

    @Override
    public String realmGet$checklistVisa() {
        return checklistVisa;
    }

    @Override
    public void realmSet$checklistVisa(String checklistVisa) {
        this.checklistVisa = checklistVisa;
    }

    @Override
    public String realmGet$contactUs() {
        return contactUs;
    }

    @Override
    public void realmSet$contactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public String realmGet$cookiesLame() {
        return cookiesLame;
    }

    @Override
    public void realmSet$cookiesLame(String cookiesLame) {
        this.cookiesLame = cookiesLame;
    }

    @Override
    public String realmGet$dataConsent() {
        return dataConsent;
    }

    @Override
    public void realmSet$dataConsent(String dataConsent) {
        this.dataConsent = dataConsent;
    }

    @Override
    public String realmGet$faqSetting() {
        return faqSetting;
    }

    @Override
    public void realmSet$faqSetting(String faqSetting) {
        this.faqSetting = faqSetting;
    }

    @Override
    public String realmGet$legalNotice() {
        return legalNotice;
    }

    @Override
    public void realmSet$legalNotice(String legalNotice) {
        this.legalNotice = legalNotice;
    }

    @Override
    public String realmGet$parkings() {
        return parkings;
    }

    @Override
    public void realmSet$parkings(String parkings) {
        this.parkings = parkings;
    }

    @Override
    public String realmGet$subscriptions() {
        return subscriptions;
    }

    @Override
    public void realmSet$subscriptions(String subscriptions) {
        this.subscriptions = subscriptions;
    }
}

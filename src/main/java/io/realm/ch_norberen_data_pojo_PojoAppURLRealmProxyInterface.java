/*
 * Declares a realmGet$ and realmSet$ pair for each of fourteen String fields, so that code holding
 * an object through this interface can read and replace each value by its name.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoAppURLRealmProxyInterface {
   /**
    * Accessor names follow the field spellings exactly, as in cookiesLame and
    * checklistForbidenLuggage, and implementers must match them character for character.
    */
   public String realmGet$cookiesLame();
   public void realmSet$cookiesLame(String value);
   public String realmGet$legalNotice();
   public void realmSet$legalNotice(String value);
   public String realmGet$appTerms();
   public void realmSet$appTerms(String value);
   public String realmGet$appPrivacy();
   public void realmSet$appPrivacy(String value);
   public String realmGet$parkings();
   public void realmSet$parkings(String value);
   public String realmGet$checklistLuggage();
   public void realmSet$checklistLuggage(String value);
   public String realmGet$checklistSafeBag();
   public void realmSet$checklistSafeBag(String value);
   public String realmGet$checklistVisa();
   public void realmSet$checklistVisa(String value);
   public String realmGet$checklistForbidenLuggage();
   public void realmSet$checklistForbidenLuggage(String value);
   public String realmGet$subscriptions();
   public void realmSet$subscriptions(String value);
   public String realmGet$faqSetting();
   public void realmSet$faqSetting(String value);
   public String realmGet$dataConsent();
   public void realmSet$dataConsent(String value);
   public String realmGet$contactUs();
   public void realmSet$contactUs(String value);
   /**
    * Unlike the Boolean flags on the biometry record, biometric is held as a String here.
    */
   public String realmGet$biometric();
   public void realmSet$biometric(String value);
}

/*
 * Declares a realmGet$ and realmSet$ pair for each of the fourteen stored fields of a biometry
 * record, so that code holding an object through this interface can read and write every field by
 * its name.
 */
package io.realm;

public interface ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface {
   /**
    * A boxed Integer, so the getter can return null; unboxing that into an int throws
    * NullPointerException.
    */
   public Integer realmGet$mId();
   public void realmSet$mId(Integer value);
   public String realmGet$mFullIdB64();
   public void realmSet$mFullIdB64(String value);
   public String realmGet$mCropIdB64();
   public void realmSet$mCropIdB64(String value);
   public String realmGet$mFaceB64();
   public void realmSet$mFaceB64(String value);
   /**
    * Boolean flags hold true, false or null, so callers must test for null before relying on them.
    */
   public Boolean realmGet$mIsIdPassport();
   public void realmSet$mIsIdPassport(Boolean value);
   public Boolean realmGet$mIsTwoFacesDocument();
   public void realmSet$mIsTwoFacesDocument(Boolean value);
   public String realmGet$mMRZ();
   public void realmSet$mMRZ(String value);
   public String realmGet$captureState();
   public void realmSet$captureState(String value);
   public String realmGet$mrzLines();
   public void realmSet$mrzLines(String value);
   /**
    * The MRZ name fields and the plain name fields have separate accessors, and nothing here keeps
    * them in step.
    */
   public String realmGet$mMrzSurname();
   public void realmSet$mMrzSurname(String value);
   public String realmGet$mMrzGivenNames();
   public void realmSet$mMrzGivenNames(String value);
   public String realmGet$mSurname();
   public void realmSet$mSurname(String value);
   public String realmGet$mGivenNames();
   public void realmSet$mGivenNames(String value);
   public String realmGet$mMrzCountryCode();
   public void realmSet$mMrzCountryCode(String value);
}

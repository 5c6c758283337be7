/*
 * Stores one identity document capture in Realm: an id, base64 images, the MRZ text, the names
 * read from it and a capture state. Every public getter and setter goes through a
 * realmGet$/realmSet$ accessor, so that a managed Realm proxy can override it; on an unmanaged
 * instance these accessors just read and write the fields. setMrzLines has to be called before
 * checkMrzType, which parses the first MRZ line. It writes the country code and the two
 * document-type flags, then calls one listener callback. isDocumentsComplete reports whether the
 * full image, the crop and the MRZ have all been set.
 */
package ch.norberen.data.object.mona;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Store MONA biometrics data
 */
public class MonaBiometryData extends RealmObject
        implements ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface {

    /**
     * Set to -1 by the constructor until setId assigns the real key, so getId can unbox it safely.
     */
    @PrimaryKey
    private Integer mId;
    private Boolean mIsTwoFacesDocument;
    private String mMrzSurname;
    private String mMrzGivenNames;
    private String mMrzCountryCode;
    private String mFullIdB64;
    private String mFaceB64;
    private String mCropIdB64;
    /**
     * Defaults to "NORMAL" in the constructor and is not checked against a fixed set of values.
     */
    private String captureState;
    private String mMRZ;
    private String mSurname;
    private String mGivenNames;
    private String mrzLines;
    private Boolean mIsIdPassport;

    public int getId() {
        return realmGet$mId();
    }

    public void setId(int id) {
        realmSet$mId(id);
    }

    /**
     * For a proxy, the object context is injected first so that the default writes below go
     * through the proxy's accessors.
     */
    public MonaBiometryData(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        /* Default value */
        realmSet$captureState("NORMAL");

        /* Other */
        realmSet$mId(-1);
    }

    public String getCaptureState() {
        return realmGet$captureState();
    }

    public void setCaptureState(String captureState) {
        realmSet$captureState(captureState);
    }

    public void setmMRZ(String mrz) {
        realmSet$mMRZ(mrz);
    }

    public void setmFullIdB64(String fullIdB64) {
        realmSet$mFullIdB64(fullIdB64);
    }

    public void setmCropIdB64(String cropIdB64) {
        realmSet$mCropIdB64(cropIdB64);
    }

    public void setMrzSurname(String surname) {
        realmSet$mMrzSurname(surname);
    }

    public void setMrzGivenNames(String givenNames) {
        realmSet$mMrzGivenNames(givenNames);
    }

    public void setMrzLines(String lines) {
        realmSet$mrzLines(lines);
    }

    /**
     * Returns null until checkMrzType has parsed a first line of at least five characters.
     */
    public String getMrzCountryCode() {
        return realmGet$mMrzCountryCode();
    }

    /** The document's image, its cropped field and its MRZ have all been captured. */
    public boolean isDocumentsComplete() {
        // The face image (mFaceB64) plays no part in this check.
        return realmGet$mFullIdB64() != null && realmGet$mCropIdB64() != null && realmGet$mMRZ() != null;
    }

    /**
     * checkMrzType calls exactly one of these three methods for each call.
     */
    public interface OnMrzTypeListener {
        void onMrzTwoFaceCallback();

        void onMrzErrorCallback();

        void onMrzValidType();
    }

    /**
     * Reads the document code of the MRZ lines (joined with "_MRZ_SEP_"): a passport ("P") is
     * valid as it is, an identity card ("I", "A", "C") has a second side to scan, anything else is
     * an error. The issuing country (characters 3 to 5) is kept for the second side.
     */
    public void checkMrzType(OnMrzTypeListener listener) {
        String lines = realmGet$mrzLines();
        // Null lines become "" and so reach the error branch; without the separator, split returns
        // the whole string as the first element.
        String first = lines == null ? "" : lines.split("_MRZ_SEP_")[0];
        // On this early return, the country code and both flags keep their earlier values.
        if (first.length() < 5) {
            listener.onMrzErrorCallback();
            return;
        }
        // Filler '<' is removed, so a first line starting "IDFRA" gives "FRA" and one starting
        // "P<D<<" gives "D".
        realmSet$mMrzCountryCode(first.substring(2, 5).replace("<", ""));
        char code = first.charAt(0);
        // Both flags are rewritten on every call that gets this far, so a rescan with a different
        // document code replaces the earlier result.
        realmSet$mIsIdPassport(code == 'P');
        realmSet$mIsTwoFacesDocument(code == 'I' || code == 'A' || code == 'C');
        // 'P' is tested first; otherwise the two-faces flag just written decides between the
        // second-side callback and the error callback.
        if (code == 'P') listener.onMrzValidType();
        else if (realmGet$mIsTwoFacesDocument()) listener.onMrzTwoFaceCallback();
        else listener.onMrzErrorCallback();
    }

    /**
     * mSurname, mGivenNames, mFaceB64 and mIsIdPassport can be reached here only through these
     * realmGet$/realmSet$ accessors.
     */
    @Override
    public String realmGet$captureState() {
        return captureState;
    }

    @Override
    public String realmGet$mCropIdB64() {
        return mCropIdB64;
    }

    @Override
    public String realmGet$mFaceB64() {
        return mFaceB64;
    }

    @Override
    public String realmGet$mFullIdB64() {
        return mFullIdB64;
    }

    @Override
    public String realmGet$mGivenNames() {
        return mGivenNames;
    }

    @Override
    public Integer realmGet$mId() {
        return mId;
    }

    @Override
    public Boolean realmGet$mIsIdPassport() {
        return mIsIdPassport;
    }

    @Override
    public Boolean realmGet$mIsTwoFacesDocument() {
        return mIsTwoFacesDocument;
    }

    @Override
    public String realmGet$mMRZ() {
        return mMRZ;
    }

    @Override
    public String realmGet$mMrzCountryCode() {
        return mMrzCountryCode;
    }

    @Override
    public String realmGet$mMrzGivenNames() {
        return mMrzGivenNames;
    }

    @Override
    public String realmGet$mMrzSurname() {
        return mMrzSurname;
    }

    @Override
    public String realmGet$mSurname() {
        return mSurname;
    }

    @Override
    public String realmGet$mrzLines() {
        return mrzLines;
    }

    @Override
    public void realmSet$captureState(String captureState) {
        this.captureState = captureState;
    }

    @Override
    public void realmSet$mCropIdB64(String mCropIdB64) {
        this.mCropIdB64 = mCropIdB64;
    }

    @Override
    public void realmSet$mFaceB64(String mFaceB64) {
        this.mFaceB64 = mFaceB64;
    }

    @Override
    public void realmSet$mFullIdB64(String mFullIdB64) {
        this.mFullIdB64 = mFullIdB64;
    }

    @Override
    public void realmSet$mGivenNames(String mGivenNames) {
        this.mGivenNames = mGivenNames;
    }

    @Override
    public void realmSet$mId(Integer mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$mIsIdPassport(Boolean mIsIdPassport) {
        this.mIsIdPassport = mIsIdPassport;
    }

    @Override
    public void realmSet$mIsTwoFacesDocument(Boolean mIsTwoFacesDocument) {
        this.mIsTwoFacesDocument = mIsTwoFacesDocument;
    }

    @Override
    public void realmSet$mMRZ(String mMRZ) {
        this.mMRZ = mMRZ;
    }

    @Override
    public void realmSet$mMrzCountryCode(String mMrzCountryCode) {
        this.mMrzCountryCode = mMrzCountryCode;
    }

    @Override
    public void realmSet$mMrzGivenNames(String mMrzGivenNames) {
        this.mMrzGivenNames = mMrzGivenNames;
    }

    @Override
    public void realmSet$mMrzSurname(String mMrzSurname) {
        this.mMrzSurname = mMrzSurname;
    }

    @Override
    public void realmSet$mSurname(String mSurname) {
        this.mSurname = mSurname;
    }

    @Override
    public void realmSet$mrzLines(String mrzLines) {
        this.mrzLines = mrzLines;
    }

}

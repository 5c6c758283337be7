/*
 * Keeps a user's progress through an enrolment journey: boolean step flags, an enrolment state,
 * scanned and entered codes, a nested validation object and a six-item checklist. The constructor
 * creates the validation object and an all-unchecked checklist, so both are non-null on a fresh
 * user. The checklist is stored as a six-character string of '0' and '1'. getChecklistChecked and
 * setChecklistChecked convert between that string and a list of six booleans. None of the setters
 * check values or the order of states.
 */
package ch.norberen.data.object.mona;

import java.util.ArrayList;

/**
 * state of the user in the Mona customer journey
 */

public class MonaUser {

    private boolean mEnrolmentSend;
    private boolean mCabUploaded;
    private boolean mBiometryChosen;
    /**
     * Starts at NULL, code 0. setEnrolmentStates accepts any state with no order check, so a state
     * can move backwards.
     */
    private ENROLMENT_STATES mEnrolmentStates = ENROLMENT_STATES.NULL;
    private MonaValidationObject mValidationObject;
    private boolean mFollowWithMonaChoice;
    private boolean isBiometryDone;
    private boolean mLocationPermissionDenied;
    private boolean mGeofencePermissionPassed;
    private String mEnrolFlightStamp;
    private String mEnrolCodeBar;
    private String mCab;
    private String mScanFLightCode;
    private String geofenceFLightCode;
    private String mSalesforceContactKey;
    private String mChecklistChecked;
    private int temporaryPage;

    /**
     * helper enum to show where we are in Mona's journey
     */
    public enum ENROLMENT_STATES {
        /**
         * Each state carries a fixed integer code, running 0 to 3 in declaration order, read
         * through getCode.
         */
        NULL(0),
        INTRO_DONE(1),
        ENROLMENT_DONE(2),
        ENROLMENT_SEND(3);

        private final int code;

        ENROLMENT_STATES(int pCode) {
            code = pCode;
        }

        public int getCode() {
            return code;
        }
    }

    public MonaUser () {
        new MonaBiometryData();
        // Created here so getValidationObject returns non-null until setValidationObject replaces
        // it.
        mValidationObject = new MonaValidationObject();

        // Starts as six '0' characters, so a fresh user's getChecklistChecked returns six false
        // values.
        mChecklistChecked = getStartListChecked();
    }

    public String getEnrolFlightStamp() {
        return mEnrolFlightStamp;
    }

    public void setEnrolFlightStamp(String pEnrolFlightStamp) {
        mEnrolFlightStamp = pEnrolFlightStamp;
    }

    /**
     *
     * @return code bar
     */
    public String getEnrolCodeBar() {
        return mEnrolCodeBar;
    }

    public void setEnrolCodeBar(String pEnrolCodeBar) {
        mEnrolCodeBar = pEnrolCodeBar;
    }

    public String getCab() {
        return mCab;
    }

    public void setCab(String pCab) {
        mCab = pCab;
    }

    public String getScanFLightCode() {
        return mScanFLightCode;
    }

    public void setScanFLightCode(String pScanFLightCode) {
        mScanFLightCode = pScanFLightCode;
    }

    public boolean isCabUploaded() {
        return mCabUploaded;
    }

    public void setCabUploaded(boolean pCabUploaded) {
        mCabUploaded = pCabUploaded;
    }

    public boolean isBiometryChosen() {
        return mBiometryChosen;
    }

    public void setBiometryChosen(boolean pBiometryChosen) {
        mBiometryChosen = pBiometryChosen;
    }

    public ENROLMENT_STATES getEnrolmentStates() {
        return mEnrolmentStates;
    }

    public void setEnrolmentStates(ENROLMENT_STATES pEnrolmentStates) {
        mEnrolmentStates = pEnrolmentStates;
    }

    public MonaValidationObject getValidationObject() {
        return mValidationObject;
    }

    public void setValidationObject(MonaValidationObject pValidationObject) {
        mValidationObject = pValidationObject;
    }

    public boolean isFollowWithMonaChoice() {
        return mFollowWithMonaChoice;
    }

    public void setFollowWithMonaChoice(boolean pFollowWithMonaChoice) {
        mFollowWithMonaChoice = pFollowWithMonaChoice;
    }

    public boolean isBiometryDone() {
        return isBiometryDone;
    }

    public void setBiometryDone(boolean pIsBiometryDone) {
        isBiometryDone = pIsBiometryDone;
    }

    public String getGeofenceFLightCode() {
        return geofenceFLightCode;
    }

    public void setGeofenceFLightCode(String pGeofenceFLightCode) {
        geofenceFLightCode = pGeofenceFLightCode;
    }

    public int getTemporaryPage() {
        return temporaryPage;
    }

    public void setTemporaryPage(int iTemporaryPage) {
        temporaryPage = iTemporaryPage;
    }

    public boolean isEnrolmentSend() {
        return mEnrolmentSend;
    }

    public void setEnrolmentSend(boolean isEnrolmentSend) {
        mEnrolmentSend = isEnrolmentSend;
    }

    public String getSalesforceContactKey() {
        return mSalesforceContactKey;
    }

    public void setSalesforceContactKey(String mSalesforceContactKey) {
        this.mSalesforceContactKey = mSalesforceContactKey;
    }

    public boolean isLocationPermissionDenied() {
        return mLocationPermissionDenied;
    }

    public void setLocationPermissionDenied(boolean pLocationPermissionDenied) {
        mLocationPermissionDenied = pLocationPermissionDenied;
    }

    public boolean isGeofencePermissionPassed() {
        return mGeofencePermissionPassed;
    }

    public void setGeofencePermissionPassed(boolean pGeofencePermissionPassed) {
        mGeofencePermissionPassed = pGeofencePermissionPassed;
    }

    /**
     * Builds one '0' per checklist item. The count 6 must match the loops in getChecklistChecked
     * and setChecklistChecked.
     */
    private String getStartListChecked() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0 ; i < 6 ; i++) {
            stringBuilder.append("0");
        }
        return stringBuilder.toString();
    }

    /**
     * Reads the six stored characters: '0' becomes false and any other character true. For
     * example, "010001" gives false, true, false, false, false, true. Only the constructor and
     * setChecklistChecked write the string, and both write six characters.
     */
    public ArrayList<Boolean> getChecklistChecked() {
        ArrayList<Boolean> checklistBoolean = new ArrayList<>();
        for (int i = 0 ; i < 6 ; i++) {
            if (mChecklistChecked.charAt(i) == '0') {
                checklistBoolean.add(false );
            } else {
                checklistBoolean.add(true );
            }
        }
        return checklistBoolean;
    }

    /**
     * Encodes the first six entries as '1' for true and '0' for false, and ignores any extra
     * entries. A list shorter than six throws IndexOutOfBoundsException, and a null entry throws
     * NullPointerException when unboxed.
     */
    public void setChecklistChecked(ArrayList<Boolean> checklistChecked) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0 ; i < 6 ; i++) {
            if (checklistChecked.get(i)) {
                stringBuilder.append("1");
            } else {
                stringBuilder.append("0");
            }
        }
        mChecklistChecked = stringBuilder.toString();
    }
}

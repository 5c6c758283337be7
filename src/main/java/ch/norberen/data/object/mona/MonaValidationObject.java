/*
 * Holds the validation status of an enrolment: a state enum, a time as a long, a check id and an
 * enrolled flag. setUserCheckId does not store its argument as given; it builds the id from the
 * argument plus a random four-digit suffix.
 */
package ch.norberen.data.object.mona;

import java.util.Locale;
import java.util.Random;

/**
 * holds the validation state of the user's enrolment
 */
public class MonaValidationObject {
    public MonaValidationObject () {
    }

    public enum VALIDATION_STATE {
        NULL(0),
        CALL(1),
        CONFIRMED(2),
        REJECTED(3);

        private final int code;

        VALIDATION_STATE(int pCode) {
            code = pCode;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Starts at NULL, code 0. setValidationState takes any state without checks.
     */
    private VALIDATION_STATE mValidationState = VALIDATION_STATE.NULL;

    private long mValidationTime;
    private String mUserCheckId;
    private boolean userEnrolled;

    public VALIDATION_STATE getValidationState() {
        return mValidationState;
    }

    public void setValidationState(VALIDATION_STATE pValidationState) {
        mValidationState = pValidationState;
    }

    public long getValidationTime() {
        return mValidationTime;
    }

    public void setValidationTime(long pValidationTime) {
        mValidationTime = pValidationTime;
    }

    public String getUserCheckId() {
        return mUserCheckId;
    }

    /**
     * builds the check id from the given code and a random 4-digit suffix
     * @param pFlightCode
     */
    public void setUserCheckId(String pFlightCode) {
        // A new Random is made on each call, so calling this again replaces the id with a fresh
        // suffix.
        Random rand = new Random();
        // nextInt(10000) gives 0 to 9999, and %04d pads it to four digits. For example, 42 becomes
        // 0042, so code AB12 could yield customer:AB12:0042. A null code is concatenated as the
        // text "null".
        int randInt = rand.nextInt(10000);
        String suffix = String.format(Locale.getDefault(), "%04d", randInt);
        mUserCheckId = "customer:" + pFlightCode + ":" + suffix;
    }

    public boolean isUserEnrolled() {
        return userEnrolled;
    }

    public void setUserEnrolled(boolean userEnrolled) {
        this.userEnrolled = userEnrolled;
    }
}

/*
 * Copies the fields of an IMrzRecord from the biometric SDK's document reader into plain public
 * fields with getters, tagged with a caller-supplied uid. The constructor reads every field once,
 * and nothing updates afterwards except direct writes to the public fields. With a null record
 * only uid is set and the rest keep Java defaults.
 */
package ch.norberen.data.object.mona;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentCode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentFormat;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzSex;

import java.util.Date;

public class UserMrzRecord {

    /**
     * Set from the constructor's first argument in every case, including when the record is null.
     */
    public String uid;

    public MorphoMrzDocumentCode documentType;
    public MorphoMrzDocumentFormat documentFormat;

    public String givenNames;
    public String surname;
    public MorphoMrzSex sex;
    public String nationality;
    public String issuingCountry;

    public Date expirationDate;
    public String documentNumber;
    public Date dateOfBirth;
    /**
     * These two stay at the char default of zero when no record is given.
     */
    public char code1;
    public char code2;

    public UserMrzRecord(String pUuid, IMrzRecord pMrzRecord) {
        uid = pUuid;

        // With a null record every field except uid keeps its default: null for object fields and
        // zero for the two chars.
        if (pMrzRecord != null) {
            documentType = pMrzRecord.getDocumentType();
            documentFormat = pMrzRecord.getDocumentFormat();
            givenNames  = pMrzRecord.getGivenNames();
            surname = pMrzRecord.getSurname();
            sex  = pMrzRecord.getSex();
            nationality = pMrzRecord.getNationality();
            issuingCountry = pMrzRecord.getIssuingCountry();
            // A non-null record must return non-null expiration and birth-date objects, because
            // getDate is called on them directly. Only the resulting Date values are stored.
            expirationDate = pMrzRecord.getExpirationDate().getDate();
            documentNumber = pMrzRecord.getDocumentNumber();
            dateOfBirth = pMrzRecord.getDateOfBirth().getDate();
            code1 = pMrzRecord.getCode1();
            code2 = pMrzRecord.getCode2();
        }
    }

    public String getUid() {
        return uid;
    }

    public MorphoMrzDocumentCode getDocumentType() {
        return documentType;
    }

    public MorphoMrzDocumentFormat getDocumentFormat() {
        return documentFormat;
    }

    public String getGivenNames() {
        return givenNames;
    }

    public String getSurname() {
        return surname;
    }

    public MorphoMrzSex getSex() {
        return sex;
    }

    public String getNationality() {
        return nationality;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public char getCode1() {
        return code1;
    }

    public char getCode2() {
        return code2;
    }
}

// Stand-in for the capture SDK's decoded MRZ record.
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentCode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentFormat;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzSex;
import java.util.Date;

public interface IMrzRecord {
    MorphoMrzDocumentCode getDocumentType();

    MorphoMrzDocumentFormat getDocumentFormat();

    String getGivenNames();

    String getSurname();

    MorphoMrzSex getSex();

    String getNationality();

    String getIssuingCountry();

    MrzDate getExpirationDate();

    String getDocumentNumber();

    MrzDate getDateOfBirth();

    char getCode1();

    char getCode2();

    interface MrzDate {
        Date getDate();
    }
}

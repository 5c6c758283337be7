// Stand-in for the capture SDK's MRZ line.
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz

interface IMRZLine {
    fun getText(): String
}

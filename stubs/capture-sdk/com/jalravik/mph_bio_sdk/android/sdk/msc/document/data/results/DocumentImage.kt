// Stand-in for the capture SDK's captured document image.
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results

class DocumentImage(private val jpeg: ByteArray) {
    fun toJPEG(): ByteArray = jpeg
    fun getJPEGImage(): ByteArray = jpeg
}

package com.dramevik.plugin.core.features.document.esf

import android.graphics.Bitmap

/**
 * Document feature ESF detector interface,
 * to read ESF
 */
interface Detector {

    /**
     * Function to check document ESF values in bitmap format
     */
    fun detectESF(bitmap: Bitmap): EsfData

    /**
     * Function to check document ESF values in ByteArray format
     */
    fun detectESF(
        image: ByteArray,
        imgFormat: Int,
        imgWidth: Int,
        imgHeight: Int
    ): EsfData

}

/*
 * Declares a deprecated callback with a single no-argument notification method.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.cr2d

@Deprecated("Illumination is deprecated")
interface OnIlluminationPreparedListener {
    fun onIlluminationPrepared()
}

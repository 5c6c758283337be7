// Stand-in for the capture SDK's capture results.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results

import com.dramevik.smartsdk.capture.FaceLivenessResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality

open class BiometricInfo(val location: BiometricLocation, val modality: BiometricModality)

/** Grey-scale (Y800) image: one byte per pixel. */
open class MorphoImage(val width: Int, val height: Int, val data: ByteArray)

class FaceImage(width: Int, height: Int, data: ByteArray, val livenessResult: FaceLivenessResult) : MorphoImage(width, height, data)

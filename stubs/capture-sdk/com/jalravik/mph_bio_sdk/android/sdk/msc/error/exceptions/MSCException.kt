// Stand-in for the capture SDK's engine exception.
package com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError

class MSCException(val error: BioCaptureHandlerError, @JvmField val errorMessage: String) : Exception(errorMessage)

/*
 * Wraps the error code reported when the SDK fails to create a capture handler into a throwable
 * exception.
 */
package com.dramevik.smartsdk.wrapper

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.error.BioSDKException
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError

class BioSDKHandlerException(val error: BioCaptureHandlerError):
        BioSDKException("Error when creating a handler")

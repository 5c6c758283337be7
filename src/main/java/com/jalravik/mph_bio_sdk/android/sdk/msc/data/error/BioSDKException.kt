/*
 * Defines an open base exception whose constructors pass the message, cause and suppression flags
 * straight to Exception.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.error

import android.os.Build
import androidx.annotation.RequiresApi

open class BioSDKException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    /**
     * The matching Exception constructor exists only from API level 24, so this overload is
     * limited to Android N or later.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) : super(message, cause, enableSuppression, writableStackTrace)
}

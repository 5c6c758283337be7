// Stand-in for the capture SDK's error types.
package com.jalravik.mph_bio_sdk.android.sdk.msc.error

enum class BioCaptureHandlerError { NO_LICENSE, UNKNOWN }

class PreviewError(val message: String)

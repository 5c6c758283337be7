package com.jalravik.mph_bio_sdk.android.sdk.msc.data.cr2d.error

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.error.BioSDKException

/**
 * Exception which is thrown when StartIllumination() method is called with the first pair of colors not being prepared yet
 * */
@Deprecated("Illumination is deprecated")
class IlluminationNotReadyException : BioSDKException("Illumination colors are not ready yet. Start illumination in onIlluminationPrepared method")

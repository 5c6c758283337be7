// Stand-in for the venue-map SDK's dependency injector: holds the listeners the map reports to.
package com.dorvomex.sdk.llpublic

class LLDependencyInjector {
    companion object {
        val singleton = LLDependencyInjector()
    }

    internal var initializationProgressListener: LLOnProgressListener? = null
    internal var levelLoadingProgressListener: LLOnProgressListener? = null
    internal var poiURLClickedListener: LLOnPOIURLClickedListener? = null
    internal var poiPhoneClickedListener: LLOnPOIPhoneClickedListener? = null
    internal var warningListener: LLOnWarningListener? = null
    internal var failureListener: LLOnFailureListener? = null

    fun setOnInitializationProgressListener(listener: LLOnProgressListener) { initializationProgressListener = listener }
    fun setOnLevelLoadingProgressListener(listener: LLOnProgressListener) { levelLoadingProgressListener = listener }
    fun setOnPOIURLClickedListener(listener: LLOnPOIURLClickedListener) { poiURLClickedListener = listener }
    fun setOnPOIPhoneClickedListener(listener: LLOnPOIPhoneClickedListener) { poiPhoneClickedListener = listener }
    fun setOnWarningListener(listener: LLOnWarningListener) { warningListener = listener }
    fun setOnFailureListener(listener: LLOnFailureListener) { failureListener = listener }
}

// Stand-in for the venue-map SDK's listener interfaces: the callbacks the app sets on LLDependencyInjector.
package com.dorvomex.sdk.llpublic

interface LLOnProgressListener { fun onProgressUpdate(fractionComplete: Double, progressDescription: String) }

interface LLOnPOIURLClickedListener { fun onPOIURLClicked(url: String) }

interface LLOnPOIPhoneClickedListener { fun onPOIPhoneClicked(phone: String) }

interface LLOnWarningListener { fun onWarning(throwable: Throwable) }

interface LLOnFailureListener { fun onFailure(throwable: Throwable) }

interface LLOnGetVenueListCallback {
    fun successCallback(venueList: LLVenueList)
    fun failureCallback(throwable: Throwable)
}

/*
 * Callbacks for opening a possibly null URL, choosing a service, or following an in-app
 * redirection.
 */
package com.velbefen.flyon.timeline.extra.checklist

import ch.norberen.data.extension.InAppRedirections
import ch.norberen.data.pojo.PojoService

interface CheckListListener {
    fun onWebViewClicked(url: String?)
    fun onServiceClicked(service: PojoService)
    fun onRedirectionInAppClicked(inAppRedirections: InAppRedirections)

}

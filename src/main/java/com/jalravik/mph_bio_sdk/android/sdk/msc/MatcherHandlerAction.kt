/*
 * Holds a delegate and matcher settings and acts as a no-argument function; each call forwards the
 * stored settings to the delegate, which returns the matcher handler.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherHandler
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherSettings
import unnamed.BioSDKDelegate

class MatcherHandlerAction(private val delegate: BioSDKDelegate,
                           private val settings: IBioMatcherSettings) : (() -> IBioMatcherHandler) {
    override fun invoke(): IBioMatcherHandler {
        return delegate.createMatcherHandler(settings)
    }
}

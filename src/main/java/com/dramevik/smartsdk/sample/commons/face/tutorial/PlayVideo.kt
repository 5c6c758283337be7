/*
 * Declares a single no-argument, no-result operation, playVideo, for implementers to provide.
 */
package com.dramevik.smartsdk.sample.commons.face.tutorial

interface PlayVideo {
    fun playVideo()
}

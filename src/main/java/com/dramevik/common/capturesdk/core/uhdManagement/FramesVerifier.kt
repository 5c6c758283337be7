/*
 * Counts incoming frames from zero and launches an asynchronous check for each frame whose
 * position is listed in the configuration. The first frame that passes reports true and cancels
 * the scope, so later results are dropped. False is reported only once every listed frame has
 * failed. Result handling is synchronized on this instance, and cancelVerification stops any
 * pending checks.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import com.dramevik.common.capturesdk.core.uhdManagement.model.FrameVerifierConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import morpho.urt.msc.models.RTImage

internal class FramesVerifier @JvmOverloads constructor(
    private val onFramesVerified: (areFramesCorrect: Boolean) -> Unit,
    private val frameVerifierConfiguration: FrameVerifierConfiguration,
    private val frameVerifier: FrameVerifier = FrameSegmentsVerifier(frameVerifierConfiguration.expectedFrameResolution),
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    private val frameVerificationScope = CoroutineScope(dispatcher)

    /**
     * Ids still waiting for a frame. Each id is removed when its frame arrives, and verification
     * ends once a frame passes or every configured frame has failed.
     */
    private var _frameIdsToCheck: MutableList<Int> = frameVerifierConfiguration.framesIdToCheck.toMutableList()
    private var numberOfIncorrectFrames = 0
    private var currentFrameNumber = 0

    fun addFrameToVerification(rtImage: RTImage) {

        // The counter advances for every frame; e.g. with ids [2, 5], frames 0 and 1 are skipped
        // and frame 2 is checked.
        if (_frameIdsToCheck.contains(currentFrameNumber)) {
            _frameIdsToCheck.remove(currentFrameNumber)
        } else {
            currentFrameNumber++
            return
        }
        currentFrameNumber++

        frameVerificationScope.launch {
            val result = frameVerifier.checkFrame(rtImage)
            synchronized(this@FramesVerifier) {
                // Results that finish after a success or cancellation are ignored here.
                if (!frameVerificationScope.isActive) return@launch
                if (result.not()) {
                    numberOfIncorrectFrames++
                } else {
                    onFramesVerified(true)
                    frameVerificationScope.cancel()
                    return@launch
                }

                // With three ids, earlier failures report nothing and the third failure reports
                // false.
                val areFramesCorrect = numberOfIncorrectFrames != frameVerifierConfiguration.framesIdToCheck.size
                if (!areFramesCorrect) {
                    onFramesVerified(areFramesCorrect)
                }
            }
        }
    }

    fun cancelVerification() {
        if (frameVerificationScope.isActive) frameVerificationScope.cancel()
    }
}

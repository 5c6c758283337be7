package com.dramevik.smartsdk.wrapper.capture

/**
 * Wrapper interface of [IFaceCaptureHandler]
 */
interface FaceCapture : Capture {
    /**
     * Returns the amount of captures to perform in total in a liveness challenge order to succeed.
     * @return the amount of captured attempts in a liveness order
     */
    val capturesBeforeDelay: Int
    /**
     * Returns the number of remaining captures to perform before the next delay.
     * @return the amount of captures to perform before next delay.
     */
    val delayedCapturesCounter: Int
    /**
     * Returns the number of remaining attempts to perform all captures of a liveness order
     * @return the amount of attempts remaining
     * @see .capturesBeforeDelay
     * @see .delayedCapturesCounter
     */
    val captureAttempts: Int
}

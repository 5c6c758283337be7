/*
 * Pairs the ids of frames to check with the resolution they should have.
 */
package com.dramevik.common.capturesdk.core.uhdManagement.model

data class FrameVerifierConfiguration(
    val framesIdToCheck: List<Int>,
    val expectedFrameResolution: Resolution
)

/*
 * Contract for a suspending check that decides whether one camera frame passes.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import morpho.urt.msc.models.RTImage

interface FrameVerifier {
    suspend fun checkFrame(rtImage: RTImage): Boolean
}

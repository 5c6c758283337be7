/*
 * Decides whether UHD capture should be turned on, and whether a UHD frame check still needs to
 * run. It bases this on the enabled flag, total RAM, camera support for landscape UHD and the
 * stored verification result. When it decides against UHD for a reason other than being disabled,
 * it records why in migrationToFhdReason.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.MigrationToFhdReason
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.common.capturesdk.core.utils.services.CameraInfoProvider
import com.dramevik.common.capturesdk.core.utils.services.MemoryInfoProvider

internal class UhdInformation(
    private val uhdVerificationResultStore: UhdVerificationResultStore,
    private val memoryInfoProvider: MemoryInfoProvider,
    private val isEnabled: Boolean,
    private val cameraInfoProvider: CameraInfoProvider,
) {

    companion object {
        private const val TAG = "UhdInformation"
        private const val RAM_THRESHOLD = 1792 // in MB
        private const val RAM_RESERVED_BY_SYSTEM = 256 // in MB
        private const val IS_LANDSCAPE_FOR_ANDROID_CAMERA_API = true
    }

    /**
     * Set only on the false paths and never reset, so a true result keeps an earlier reason.
     */
    var migrationToFhdReason: MigrationToFhdReason? = null
        private set

    private fun getVerifiedBefore(): Boolean {
        return uhdVerificationResultStore.wasUhdVerifiedBefore()
    }

    private fun isSupportedBasedOnCameraApi(): Boolean {
        val uhdResolution = Resolution.uhd(IS_LANDSCAPE_FOR_ANDROID_CAMERA_API)
        return cameraInfoProvider.isResolutionSupported(uhdResolution)
    }

    private fun isSupportedBasedOnFrameVerification(): Boolean {
        return uhdVerificationResultStore.isUhdSupported()
    }

    fun isEnoughMemoryToTurnOnUhd(): Boolean {
        val memory = memoryInfoProvider.getTotalMbRamMemory()
        return memory >= RAM_THRESHOLD
    }

    /**
     * Checks run in order: with 4096 MB and no stored verification, camera support alone returns
     * true so the check can run; once verified, the stored result decides.
     */
    fun shouldUhdBeTurnedOn(): Boolean {
        if (isEnabled.not()) return false

        if(isEnoughMemoryToTurnOnUhd().not()) {
            migrationToFhdReason = MigrationToFhdReason.INSUFFICIENT_HARDWARE
        } else if (getVerifiedBefore().not() && isSupportedBasedOnCameraApi()) {
            return true
        } else if (isSupportedBasedOnCameraApi().not()) {
            migrationToFhdReason = MigrationToFhdReason.RESOLUTION_NOT_SUPPORTED
        } else if (isSupportedBasedOnFrameVerification()) {
            return true
        } else {
            migrationToFhdReason = MigrationToFhdReason.FRAME_VERIFICATION_FAILURE
        }

        return false
    }

    fun shouldVerifyUhd(): Boolean {
        // True exactly when shouldUhdBeTurnedOn would take its unverified, camera-supported path.
        return isEnabled &&
                isSupportedBasedOnCameraApi() &&
                isEnoughMemoryToTurnOnUhd() &&
                getVerifiedBefore().not()
    }
}

/*
 * Reads the camera2 characteristics of the device's back-facing cameras to report their largest
 * JPEG output size, how many there are and whether an exact size is offered. The list of back
 * camera ids is built once, when the object is created, and each query then fetches
 * characteristics again for those ids. A null CameraManager leaves the id list null, which the
 * queries turn into UNKNOWN, 1 or false.
 */
package com.dramevik.common.capturesdk.core.utils.services

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution

class CameraInfoProvider(private val cameraManager: CameraManager?) {

    /**
     * Keeps ids whose LENS_FACING is back; every other lens maps to null and is dropped by
     * filterNotNull.
     */
    private val backCamerasIds: List<String>? = cameraManager?.cameraIdList?.map { cameraId ->
        val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
        val facing = cameraCharacteristics[CameraCharacteristics.LENS_FACING]

        if (facing == CameraCharacteristics.LENS_FACING_BACK) {
            cameraId
        } else {
            null
        }
    }?.filterNotNull()


    fun getHighestCameraResolution(): Resolution {
        var resultResolution = Resolution.UNKNOWN
        backCamerasIds?.forEach { id ->
            val characteristics = cameraManager?.getCameraCharacteristics(id)
            characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.JPEG)
                ?.forEach { size ->
                    if (resultResolution.width * resultResolution.height < size.width * size.height) {
                        resultResolution = Resolution(size.width, size.height)
                    }
                }
        }
        return resultResolution
    }

    fun getNumberOfCameras(): Int {
        return backCamerasIds?.size ?: 1
    }

    fun isResolutionSupported(resolution: Resolution): Boolean = backCamerasIds?.any { id ->
        cameraManager?.getCameraCharacteristics(id)
            ?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(ImageFormat.JPEG)
            ?.firstOrNull { it?.width?.equals(resolution.width) ?: false && it?.height?.equals(resolution.height) ?: false } != null
    } ?: false
}

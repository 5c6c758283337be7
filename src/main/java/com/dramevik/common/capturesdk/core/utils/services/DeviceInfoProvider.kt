/*
 * Collects camera, screen, memory and CPU figures into a DeviceSpecification. Every figure except
 * current free memory is read once in the constructor and reused, so later changes are not
 * reflected in those values.
 */
package com.dramevik.common.capturesdk.core.utils.services

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.CpuInfo
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.DeviceSpecification
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution

class DeviceInfoProvider @JvmOverloads constructor(
    cameraInfoProvider: CameraInfoProvider,
    screenInfoProvider: ScreenInfoProvider,
    private val memoryInfoProvider: MemoryInfoProvider,
    cpuInfoProvider: CpuInfoProvider = CpuInfoProvider()
) {

    private val highestCameraResolution: Resolution = cameraInfoProvider.getHighestCameraResolution()
    private val numberOfCameras: Int = cameraInfoProvider.getNumberOfCameras()
    private val screenResolution: Resolution = screenInfoProvider.getScreenResolution()
    private val deviceMemory: Int = memoryInfoProvider.getTotalMbRamMemory()
    /**
     * Free memory at construction time, passed alongside the fresh reading that
     * getDeviceSpecification takes on each call.
     */
    private val initialMemory: Int = memoryInfoProvider.getAvailableMbOfRamMemory()
    private val cpuInfo: CpuInfo =
        CpuInfo(cpuInfoProvider.getNumberOfCores(), cpuInfoProvider.getCoresInfo())

    fun getDeviceSpecification(): DeviceSpecification {
        return DeviceSpecification(
            highestCameraResolution,
            deviceMemory,
            initialMemory,
            memoryInfoProvider.getAvailableMbOfRamMemory(),
            numberOfCameras,
            screenResolution,
            cpuInfo
        )
    }
}

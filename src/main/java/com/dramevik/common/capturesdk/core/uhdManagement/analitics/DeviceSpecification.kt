/*
 * Collects device capabilities into one value whose defaults describe an unknown device: UNKNOWN
 * camera and screen resolutions, zero for every memory figure, one camera and a one-core CPU with
 * an empty core list.
 */
package com.dramevik.common.capturesdk.core.uhdManagement.analitics

import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution

data class DeviceSpecification(
    val maxCameraResolution: Resolution = Resolution.UNKNOWN,
    val deviceMemory: Int = 0,
    val initialAvailableMemory: Int = 0,
    val memoryAvailableDuringCapture: Int = 0,
    val numberOfCameras: Int = 1,
    val screenResolution: Resolution = Resolution.UNKNOWN,
    val cpu: CpuInfo = CpuInfo(1, listOf())
)

/*
 * Converts ActivityManager memory figures to whole megabytes; each call refills the same
 * MemoryInfo object before reading from it.
 */
package com.dramevik.common.capturesdk.core.utils.services

import android.app.ActivityManager

class MemoryInfoProvider @JvmOverloads constructor(private val activityManager: ActivityManager?, private
var memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
) {

    fun getAvailableMbOfRamMemory(): Int {
        // With a null ActivityManager nothing is refilled, and the values already held in
        // memoryInfo are returned.
        activityManager?.getMemoryInfo(memoryInfo)
        return (memoryInfo.availMem / BYTES_TO_MB_DIVIDER).toInt()
    }

    fun getTotalMbRamMemory(): Int {
        activityManager?.getMemoryInfo(memoryInfo)
        return (memoryInfo.totalMem / BYTES_TO_MB_DIVIDER).toInt()
    }

    fun isLowMemory(): Boolean {
        activityManager?.getMemoryInfo(memoryInfo)
        return memoryInfo.lowMemory
    }

    companion object {
        /**
         * The conversion truncates: 3,221,225,472 bytes gives 3072 MB.
         */
        private const val BYTES_TO_MB_DIVIDER = 1024 * 1024
    }
}

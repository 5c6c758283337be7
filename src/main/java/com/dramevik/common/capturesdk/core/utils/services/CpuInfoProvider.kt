/*
 * Reports the processor count from the runtime and, for each core, the maximum frequency read from
 * the kernel's cpufreq sysfs file, converted from kHz to a text value in MHz. Cores whose file
 * cannot be read are left out, so the list can be shorter than the core count.
 */
package com.dramevik.common.capturesdk.core.utils.services

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.CpuInfo
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class CpuInfoProvider {

    fun getNumberOfCores(): Int = Runtime.getRuntime().availableProcessors()

    fun getCoresInfo(): List<CpuInfo.CoreInfo> {
        val coresInfo = mutableListOf<CpuInfo.CoreInfo>()
        for (coreNumber in 0 until getNumberOfCores()) {
            val coreFrequency = getCpuFrequencyMhz(coreNumber)
            if(coreFrequency != FREQUENCY_INFO_NOT_AVAILABLE) {
                // Core numbers are stored 1-based, so index 0 becomes core 1.
                coresInfo.add(CpuInfo.CoreInfo(coreNumber + 1, coreFrequency))
            }
        }
        return coresInfo
    }

    private fun cpuInfoFileLocation(coreNumber: Int) = "/sys/devices/system/cpu/cpu$coreNumber/cpufreq/cpuinfo_max_freq"

    private fun getCpuFrequencyMhz(coreNumber: Int = 0): String {
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(FileReader(cpuInfoFileLocation(coreNumber)))
            "${reader.readLine().toInt() / KHZ_TO_MHZ_DIVIDER}Mhz"
        } catch (ex: IOException) {
            ex.message
            // A missing or unreadable file yields this marker, which getCoresInfo filters out.
            FREQUENCY_INFO_NOT_AVAILABLE
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val KHZ_TO_MHZ_DIVIDER = 1000
        private const val FREQUENCY_INFO_NOT_AVAILABLE = "N/A"
    }
}

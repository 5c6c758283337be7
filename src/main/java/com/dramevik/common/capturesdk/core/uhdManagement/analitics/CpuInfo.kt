/*
 * Holds a core count with per-core entries, each a core number and its frequency as text.
 */
package com.dramevik.common.capturesdk.core.uhdManagement.analitics

data class CpuInfo(val numberOfCores: Int, val cores: List<CoreInfo>) {

    data class CoreInfo(val coreNumber: Int, val frequency: String)
}

package com.dramevik.logging.model

/**
 * Model of the device info that gets sent with [AnalyticsData]
 *
 * @property name name/model of the device
 * @property osVersion version of the OS
 * @property osName name of the operating system
 * @property id device ID
 */
data class DeviceInfo(
    val name: String,
    val osVersion: String,
    val osName: String,
    val id: String
)

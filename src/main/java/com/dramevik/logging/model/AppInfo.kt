package com.dramevik.logging.model

/**
 * Model to hold information about the application
 *
 * @property id application ID
 * @property name name of the application
 * @property version version of the application
 * @property build build number of the application
 */
data class AppInfo(
    val id: String,
    val name: String,
    val version: String,
    val build: String
)

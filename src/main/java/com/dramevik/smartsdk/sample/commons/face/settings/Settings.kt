/*
 * Contract for settings-screen logic: tutorial and challenge-mode updates, loading, user removal,
 * mode names.
 */
package com.dramevik.smartsdk.sample.commons.face.settings

interface Settings {
    fun showTutorialUpdated(checked: Boolean)
    fun challengeModeUpdated(position: Int)
    fun loadSettings()
    fun onRemoveUserClick()
    val challengeModeNamesList: List<String>
}

/*
 * Declares the navigation actions screens rely on: by menu item, by challenge mode or by generated
 * directions, plus going back and exiting.
 */
package com.dramevik.smartsdk.sample.commons.face.navigation

import android.view.MenuItem
import androidx.navigation.NavDirections
import com.dramevik.smartsdk.sample.commons.face.settings.model.ChallengeMode

interface Navigation {

    fun navigateByMenuItem(item: MenuItem)
    fun navigate(challengeMode: ChallengeMode)
    fun navigate(destination: NavDirections)

    fun navigateBack()
    fun exitApp()
}

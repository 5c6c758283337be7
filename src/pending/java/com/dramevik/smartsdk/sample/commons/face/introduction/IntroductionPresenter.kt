/*
 * Handles the introduction next button by loading the saved settings and navigating to the
 * challenge for their mode.
 */
package com.dramevik.smartsdk.sample.commons.face.introduction

import com.dramevik.smartsdk.sample.commons.face.navigation.Navigation
import com.dramevik.smartsdk.sample.commons.face.settings.storage.FaceAppSettingsStorage

class IntroductionPresenter (
    private val settingsStorage: FaceAppSettingsStorage,
    private val navigation: Navigation
) : Introduction.Presenter {

    override fun onNextButtonClicked() {
        navigateToChallenge()
    }

    private fun navigateToChallenge() {
        // Settings are loaded on each click, so a changed mode applies without rebuilding the
        // presenter.
        navigation.navigate(settingsStorage.load().mode)
    }
}

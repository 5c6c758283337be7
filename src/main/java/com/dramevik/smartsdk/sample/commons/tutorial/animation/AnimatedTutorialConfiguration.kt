package com.dramevik.smartsdk.sample.commons.tutorial.animation

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * Data class for [AnimatedTutorialView]
 *
 * @param instructionResId string resource id of the instruction text
 * @param lottieAnimationResId lottie animation resource id
 * @param cooldown cooldown period
 *
 */
data class AnimatedTutorialConfiguration(
    @StringRes val instructionResId: Int,
    @RawRes val lottieAnimationResId: Int,
    val cooldown: Long
)

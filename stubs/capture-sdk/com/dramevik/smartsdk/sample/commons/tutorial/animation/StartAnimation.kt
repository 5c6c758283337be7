// Stand-in for the capture SDK sample's tutorial animation start.
package com.dramevik.smartsdk.sample.commons.tutorial.animation

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.startAnimation(animationResId: Int, onEnd: () -> Unit) {
    setAnimation(animationResId)
    addAnimatorListener(AnimatorListener.create(onEnd = onEnd))
    playAnimation()
}

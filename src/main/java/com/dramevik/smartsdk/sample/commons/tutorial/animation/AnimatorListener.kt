/*
 * Adapts Animator.AnimatorListener to four lambdas, one for each callback, and ignores the
 * Animator argument. The private constructor leaves Factory.create as the only way to build one.
 * Its defaults do nothing, so a caller passes only the callbacks it needs, for example onEnd
 * alone.
 */
package com.dramevik.smartsdk.sample.commons.tutorial.animation

import android.animation.Animator

class AnimatorListener private constructor(
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
    private val onCancel: () -> Unit,
    private val onRepeat: () -> Unit
) : Animator.AnimatorListener {

  override fun onAnimationRepeat(animation: Animator?) {
    onRepeat.invoke()
  }

  override fun onAnimationEnd(animation: Animator?) {
    onEnd.invoke()
  }

  override fun onAnimationCancel(animation: Animator?) {
    onCancel.invoke()
  }

  override fun onAnimationStart(animation: Animator?) {
    onStart.invoke()
  }

  companion object Factory {

    fun create(
      onStart: () -> Unit = {},
      onEnd: () -> Unit = {},
      onCancel: () -> Unit = {},
      onRepeat: () -> Unit = {}
    ): AnimatorListener {
      return AnimatorListener(onStart, onEnd, onCancel, onRepeat)
    }
  }

}

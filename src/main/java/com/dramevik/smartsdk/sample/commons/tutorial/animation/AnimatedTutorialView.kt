/*
 * Shows an instruction text above a looping Lottie animation, inside a vertical, centered
 * LinearLayout with a white background that is inflated from a layout resource. The first text and
 * animation come from XML attributes, and setText and setLottieAnimation replace them later. play
 * and stop start or cancel the animation. Looping works through an end listener that launches a
 * coroutine in uiScope on the main thread, and onDetachedFromWindow cancels any of those
 * coroutines that are still pending.
 */
package com.dramevik.smartsdk.sample.commons.tutorial.animation

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.dramevik.smartsdk.sample.commons.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Displays animated hint to the user
 */
class AnimatedTutorialView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context,
    attributeSet) {

  private val uiScope = CoroutineScope(Dispatchers.Main)

  private val attributes: TypedArray =
      context.obtainStyledAttributes(attributeSet, R.styleable.AnimatedTutorialView, 0, 0)
  /**
   * Falls back to empty text when the text attribute is absent.
   */
  private val instructionText: CharSequence = attributes.getText(R.styleable.AnimatedTutorialView_text) ?: ""
  /**
   * Is 0 when the lottieAnimation attribute is absent, and init passes it to setAnimation
   * unchanged.
   */
  private val lottieAnimationResId: Int = attributes.getResourceId(R.styleable.AnimatedTutorialView_lottieAnimation, 0)

  private val instructionView: TextView
  private val animationView: LottieAnimationView

  constructor(context: Context) : this(context, null)

  init {
    // Recycling here is valid because the property initializers above run before this block, in
    // declaration order, and have already read every attribute. Reading attributes after this call
    // would fail.
    attributes.recycle()

    // Attaches the inflated layout to this view, so the findViewById calls below can find both
    // child views.
    View.inflate(context, R.layout.view_during_capture_tutorial, this)
    instructionView = findViewById(R.id.instruction)
    instructionView.text = instructionText
    animationView = findViewById(R.id.instructionGraphic)
    animationView.setAnimation(lottieAnimationResId)
    animationView.apply {
      // Replays the animation each time it ends, as long as the view is attached
      addAnimatorListener(AnimatorListener.Factory.create(onEnd = {
        uiScope.launch {
          if (this@AnimatedTutorialView.isAttachedToWindow) {
            playAnimation()
          }
        }
      }))
    }

    setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
    gravity = Gravity.CENTER
    orientation = LinearLayout.VERTICAL
  }

  override fun onDetachedFromWindow() {
    // Stops pending replays. The scope itself stays active, so it can launch replays again after
    // the view is reattached.
    uiScope.coroutineContext.cancelChildren()
    super.onDetachedFromWindow()
  }

  fun play() {
    animationView.playAnimation()
  }

  fun stop() {
    animationView.cancelAnimation()
  }

  /**
   * Resolves the string resource and passes the result to the String overload.
   */
  fun setText(@StringRes instructionResId: Int) = setText(resources.getString(instructionResId))

  fun setText(instructionText: String) {
    instructionView.text = instructionText
  }

  fun setLottieAnimation(@RawRes animationResId: Int) {
    animationView.setAnimation(animationResId)
  }
}

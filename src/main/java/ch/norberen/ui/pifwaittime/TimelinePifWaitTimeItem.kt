/*
 * Shows the wait-time entry in the timeline: a tinted rush icon, an estimated-time text, and a
 * layout whose background and extra sections depend on the rush level. setupPifWaitTime stores the
 * data and re-runs the setup steps. The click handlers are set once in init and read the stored
 * item and listener when tapped, so setupPifWaitTimeListener and setupPifWaitTime can be called in
 * any order after construction.
 */
package ch.norberen.ui.pifwaittime

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import ch.norberen.data.`object`.PifRush
import ch.norberen.data.`object`.PifWaitTime

import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewItemTimelinePifWaitBinding

class TimelinePifWaitTimeItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    private val binding: ViewItemTimelinePifWaitBinding  =
        ViewItemTimelinePifWaitBinding.inflate(LayoutInflater.from(context), this, true)

    private var mPifWaitTime: PifWaitTime? = null
    private var mListener: TimelinePifWaitTimeListener? = null

    private fun launchDotAnimation(dotView: View) = dotView.startAnimation(
        AnimationUtils.loadAnimation(dotView.context, R.anim.blink_animation)
    )

    private fun setupIcon() = binding.timeIcon.apply {
        mPifWaitTime?.let {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    it.getRushIconRes()
                )
            )
        }
        // Tints the current background drawable with the rush-level colour and sets it back on the
        // icon.
        mPifWaitTime?.let { pifTime ->
            background.also {
                it.setTint(
                    ContextCompat.getColor(
                        context,
                        pifTime.getBackgroundColorRes()
                    )
                )
                background = it
            }
        }
    }


    /**
     * The fast-track button and its container report the same click, so a tap on either one
     * reaches onFastTrackButtonClicked.
     */
    private fun setupUiListeners() = binding.apply {
        infoButton.setOnClickListener {
            mListener?.onInformationButtonClicked()
        }
        topContainer.setOnClickListener {
            // Passes the item stored at tap time, which is null until setupPifWaitTime has run.
            mListener?.onPifTimeItemClicked(mPifWaitTime)
        }
        fastTrackButton.setOnClickListener {
            mListener?.onFastTrackButtonClicked()
        }
        fastTrackButtonContainer.setOnClickListener {
            mListener?.onFastTrackButtonClicked()
        }
    }

    private fun setupUiViews() {
        setupIcon()
        setupWaitText()
        setupVisibilitiesAndBackground()
    }

    private fun setupVisibilitiesAndBackground() {
        // Without data, the views keep their inflated background and visibility.
        val pifWaitTime = mPifWaitTime ?: return
        val level = pifWaitTime.getRushLevel()
        binding.apply {
            // True for every level except PifRush.LOW. In that case the top-corners background is
            // used and the waiting info and fast-track container are shown; LOW uses the other
            // background and hides both.
            val isLowDrawable = level != PifRush.LOW
            topContainer.background = ContextCompat.getDrawable(
                context,
                if (isLowDrawable) R.drawable.background_home_pif_wait_terminal_top_corners
                else R.drawable.background_home_pif_wait_terminal
            )
            waitingInfo.visibility = if (isLowDrawable) View.VISIBLE
            else View.GONE
            fastTrackButtonContainer.visibility = if (isLowDrawable) View.VISIBLE
            else View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupWaitText() = mPifWaitTime?.getRushShortText()?.let { time ->
        context.getString(R.string.timeline_pif_wait_time_estimated_prefix).also {
            binding.timeEstimated.text = "$it$time"
        }
    }

    fun setupPifWaitTime(pifWaitTime: PifWaitTime) {
        mPifWaitTime = pifWaitTime
        setupUiViews()
    }

    fun setupPifWaitTimeListener(listener: TimelinePifWaitTimeListener) {
        mListener = listener
    }

    init {
        // No item is stored yet here, so every setup step returns without changing the views. The
        // listeners are attached only once, after this.
        setupUiViews()
        setupUiListeners()
    }

}

/*
 * Shows one wait-time entry on the home screen: a tinted rush icon, a wait text with a terminal
 * label, and a map button. setPifWaitTime stores the data and re-runs setupIcon, setupTexts and
 * setupMapButton, which all read the stored fields, so the view reflects only the latest call.
 * Clicks are forwarded to the listener from setListener. That listener is read at click time, so
 * it may be set before or after the data.
 */
package ch.norberen.ui.pifwaittime

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import ch.norberen.data.`object`.PifWaitTime

import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewItemHomePifWaitTimeBinding
import com.velbefen.flyon.home.ui.HomePifWaitTimeListener

class HomePifWaitTimeItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding: ViewItemHomePifWaitTimeBinding =
        ViewItemHomePifWaitTimeBinding.inflate(LayoutInflater.from(context), this, true)

    private var mPifWaitTime: PifWaitTime? = null
    private var mIsMultipleTerminal: Boolean = false
    private var mListener: HomePifWaitTimeListener? = null

    init {
        // No data is stored yet at this point, so the icon and texts are skipped. Only the click
        // handlers and the blue map-button tint are applied.
        setupUiViews()
    }

    private fun setupIcon() = binding.timeIcon.apply {
        mPifWaitTime?.let {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    it.getRushIconRes()
                )
            )
        }
        // Tints the existing background drawable with the rush-level colour and sets it back on
        // the icon.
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

    private fun setupTexts() {
        // Several terminals are shown side by side, so the suffix is left out
        val suffix = if (mIsMultipleTerminal) "" else context.getString(R.string.pif_waiting_time_suffix)
        // The text is only replaced when a long text exists. An empty item takes precedence over
        // an outdated one; otherwise the text is followed by a space and the suffix.
        mPifWaitTime?.getRushLongText(context)?.let { text ->
            binding.timeText.text = if (mPifWaitTime?.isEmptyItem == true)
                context.getString(R.string.pif_time_empty_info_body)
            else {
                if (mPifWaitTime?.outdated == true)
                    context.getString(R.string.pif_time_outdated)
                else
                    "$text $suffix"
            }
        }
        // The terminal label is set for every non-null item, independent of the empty or outdated
        // state.
        mPifWaitTime?.let { pifTime ->
            binding.timeTerminal.text = context.getString(pifTime.getTerminalTextRes())
        }
    }

    private fun setupMapButton() {
        // Row taps are ignored for empty or outdated items, while the map button below ignores
        // only empty ones. Both handlers read the stored item when tapped.
        binding.root.setOnClickListener {
            if (mPifWaitTime?.isEmptyItem == true) return@setOnClickListener
            if (mPifWaitTime?.outdated == true) return@setOnClickListener
            mListener?.onWaitTimeClicked(mPifWaitTime)
        }
        binding.timeMapButton.setOnClickListener {
            if (mPifWaitTime?.isEmptyItem == true) return@setOnClickListener
            mListener?.onMapButtonClicked(mPifWaitTime?.poi_stamp ?: "")
        }
        // Greys out the map button for empty items. A null item does not count as empty, so it
        // gets the blue tint.
        binding.timeMapButton.setColorFilter(
            if (mPifWaitTime?.isEmptyItem == true)
                ContextCompat.getColor(context, R.color.label_quarternary)
            else
                ContextCompat.getColor(context, R.color.blue_600),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun setupUiViews() {
        setupIcon()
        setupTexts()
        setupMapButton()
    }

    fun setPifWaitTime(data: PifWaitTime?, isMultipleTerminal: Boolean) {
        mPifWaitTime = data
        mIsMultipleTerminal = isMultipleTerminal
        setupUiViews()
    }

    fun setListener(listener: HomePifWaitTimeListener) {
        mListener = listener
    }

}

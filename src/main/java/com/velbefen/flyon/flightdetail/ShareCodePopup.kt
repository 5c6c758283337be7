/*
 * Shows a comma-separated flight number string as a row of badge text views in a title-less,
 * transparent dialog, with the first badge highlighted. newInstance stores the string in the
 * arguments, onCreate reads it back, onCreateView inflates the binding and sets up the dialog
 * window, and onViewCreated builds the badges and then wires the OK button. The binding must exist
 * before either of those last two steps runs.
 */
package com.velbefen.flyon.flightdetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.DialogFlightNumberBinding
import com.google.android.flexbox.FlexboxLayout

class ShareCodePopup : DialogFragment() {

    companion object {
        const val TAG = "FlightNumberPopup"
        const val ARG_FLIGHT_NUMBER_KEY = "ARG_FLIGHT_NUMBER"

        /**
         * The value travels in the arguments Bundle, which the framework restores when it
         * recreates the fragment, so onCreate can read it again.
         */
        fun newInstance(flightNumber: String) =
            ShareCodePopup().apply {
                arguments = Bundle().apply { putString(ARG_FLIGHT_NUMBER_KEY, flightNumber) }
            }
    }

    private var binding: DialogFlightNumberBinding? = null
    /**
     * Throws IllegalArgumentException if used before onCreateView has assigned binding.
     */
    private val getBinding get() = requireNotNull(binding)

    /**
     * Stays null when there are no arguments or no key, and then no badges are added.
     */
    private var flightNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flightNumber = arguments?.getString(ARG_FLIGHT_NUMBER_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFlightNumberBinding.inflate(inflater, container, false)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Removing the title and making the window background transparent leaves only the inflated
        // layout's own background visible.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFlightNumbers()
        setupListeners()
    }

    private fun showFlightNumbers() {
        flightNumber?.let {
            // The string is split on commas without trimming. For example, "AB1,CD2" gives two
            // badges, and "AB1, CD2" gives a second badge that starts with a space. An empty
            // string yields one empty badge.
            it.split(',').forEachIndexed { index, value ->
                val codeView = TextView(context).apply {
                    // Only index 0 gets the primary background and white text; every later code
                    // gets the secondary style.
                    val bgDrawableRes = if (index == 0) {
                        R.drawable.background_share_code_primary
                    } else {
                        R.drawable.background_share_code
                    }

                    val textColorRes = if (index == 0) {
                        R.color.white
                    } else {
                        R.color.badge_global_color_light
                    }
                    background = ContextCompat.getDrawable(context, bgDrawableRes)
                    setTextColor(ContextCompat.getColor(context, textColorRes))
                    typeface = ResourcesCompat.getFont(context, R.font.vinci_sans_regular)
                    textSize = 15f
                    gravity = Gravity.CENTER
                    includeFontPadding = false

                    // The same 8sdp size is used as both the right and the bottom margin, so
                    // badges are spaced apart horizontally and between wrapped rows.
                    val marginPadding =
                        context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
                    layoutParams = FlexboxLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            0,
                            0,
                            marginPadding,
                            marginPadding
                        )
                    }

                    text = value
                }
                // Badges are appended in split order, and the container is not cleared beforehand.
                getBinding.codesContainer.addView(codeView)
            }
        }
    }

    private fun setupListeners() {
        // The OK button only dismisses the dialog; a back press or a touch outside also closes it
        // because of the cancel settings in onCreateView.
        getBinding.shareCodeOkButton.setOnClickListener {
            dismiss()
        }
    }
}

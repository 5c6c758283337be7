/*
 * Shows the survey start screen and builds its subtitle from two strings joined by a space, with
 * the second passed to textToBold for styling.
 */
package com.velbefen.flyon.app_survey.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ch.norberen.utils.textToBold
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentAppSurveyStartBinding

class SurveyStartFragment : Fragment() {

    private var binding: FragmentAppSurveyStartBinding? = null
    /**
     * Throws IllegalArgumentException before onCreateView or after onDestroyView, while binding is
     * null.
     */
    private fun getBinding(): FragmentAppSurveyStartBinding = requireNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppSurveyStartBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySubtitleStyle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops referencing the destroyed view hierarchy.
        binding = null
    }

    private fun applySubtitleStyle() {
        val part1 = getString(R.string.survey_start_subtitle)
        val part2 = getString(R.string.survey_start_subtitle_bold)
        val fullText = "$part1 $part2"
        // part2 is the only string passed for styling, together with the gray color resource.
        val spannable = textToBold(
            globalString = fullText,
            stringsToBold = listOf(part2),
            context = requireContext(),
            colorRes = R.color.grays_600_new
        )

        // The SPANNABLE buffer type keeps the styling spans on the displayed text.
        getBinding().survStartSubtitle.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}

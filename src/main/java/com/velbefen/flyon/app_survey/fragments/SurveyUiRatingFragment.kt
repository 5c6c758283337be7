/*
 * Survey rating step for the UI question: it supplies its own title, subtitle and image, reads
 * uiRating from the shared survey state and sends new ratings to updateUiRating.
 */
package com.velbefen.flyon.app_survey.fragments

import com.velbefen.flyon.R
import com.velbefen.flyon.app_survey.AppSurveyState

class SurveyUiRatingFragment : BaseSurveyRatingFragment() {

    override val titleText: String
        get() = getString(R.string.survey_ui_title)
    override val subtitleText: String
        get() = getString(R.string.survey_ui_subtitle)
    override val imageRes: Int
        get() = R.drawable.ic_survey_ui
    override val observedRating: (AppSurveyState) -> Int
        get() = { it.uiRating }
    override fun updateRating(rating: Int) {
        viewModel.updateUiRating(rating)
    }
}

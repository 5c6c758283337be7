/*
 * Supplies the recommendation step to the base rating fragment: its texts and image, how to read
 * the app rating from each survey state, and where to send a newly chosen rating.
 */
package com.velbefen.flyon.app_survey.fragments

import com.velbefen.flyon.R
import com.velbefen.flyon.app_survey.AppSurveyState

class SurveyAppRatingFragment : BaseSurveyRatingFragment() {

    override val titleText: String
        get() = getString(R.string.survey_recommend_title)

    override val subtitleText: String
        get() = getString(R.string.survey_recommend_subtitle)

    override val imageRes: Int
        get() = R.drawable.ic_survey_recommend

    override val observedRating: (AppSurveyState) -> Int
        get() = { it.appRating }

    override fun updateRating(rating: Int) {
        viewModel.updateAppRating(rating)
    }
}

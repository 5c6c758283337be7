/*
 * Holds the rating choices shown to the user and the keys sent for them, as two pairs of lists:
 * one for positive ratings and one for negative. In each pair, the title at an index lines up with
 * the key at the same index.
 */
package com.velbefen.flyon.timeline.rating

import com.velbefen.flyon.R

class RatingConfig {
    companion object {
        val positiveChoicesTitleRes = listOf(
            R.string.rating_choice_rapidity,
            R.string.rating_choice_service,
            R.string.rating_choice_expe_digital,
            R.string.rating_choice_visibility,
        )

        val positiveChoicesToSend = mutableListOf(
            "speed",
            "offersAndServices",
            "digitalExperience",
            "serviceVisibility"
        )

        /**
         * The negative choices add the agent-validation entry at index 1, so the other entries sit
         * one position later than in the positive lists.
         */
        val negativeChoicesTitleRes = listOf(
            R.string.rating_choice_rapidity,
            R.string.rating_choice_agent_validity,
            R.string.rating_choice_service,
            R.string.rating_choice_expe_digital,
            R.string.rating_choice_visibility,
        )

        val negativeChoicesToSend = mutableListOf(
            "speed",
            "agentValidation",
            "offersAndServices",
            "digitalExperience",
            "serviceVisibility"
        )
    }
}

/*
 * Holds one timeline rating flow's state as a Serializable bean and turns the chosen positive
 * options into a comma-separated string for sending.
 */
package ch.norberen.data.managers

import com.velbefen.flyon.timeline.rating.RatingConfig
import java.io.Serializable

data class RatingData(
    var progressPosition: Int = 0,
    var rating: Int = -1,
    var positiveComment: String? = null,
    var feedback: String? = null,
    var positiveChoices: List<Int>? = null,
    var finishLoading: Boolean = false,
) : Serializable {
    fun ratingPositivesToSend(): String {
        // Each index is looked up in RatingConfig.positiveChoicesToSend; a null choice list gives
        // an empty string.
        return positiveChoices?.map {
            RatingConfig.positiveChoicesToSend[it]
        }?.joinToString(",") ?: ""
    }
}

/*
 * Keeps one in-memory rating record for the timeline rating flow and moves it through the stars,
 * positive, negative and finish steps. Callers merge partial updates with setRatingData and then
 * call setNextPosition to advance. For the positive or negative step, a screen KPI can be logged.
 * ratingUpdated is a flag that observers watch; callRatingUpdated raises it and clearRatingUpdated
 * lowers it.
 */
package ch.norberen.data.managers

import android.content.Context
import androidx.lifecycle.MutableLiveData

object TimelineRatingManager {
    private var ratingData: RatingData = RatingData()

    private val ratingUpdated = MutableLiveData(false)

    fun setRatingData(
        progressPosition: Int? = null,
        rating: Int? = null,
        positiveComment: String? = null,
        feedback: String? = null,
        positiveChoices: List<Int>? = null,
        finishLoading: Boolean? = null
    ) {
        // A null argument keeps the current value, so a field can't be set back to null here; only
        // reset does that. apply mutates the same instance, so any reference taken from
        // getRatingData sees the change.
        ratingData = ratingData.apply {
            this.progressPosition = progressPosition ?: this.progressPosition
            this.rating = rating ?: this.rating
            this.positiveComment = positiveComment ?: this.positiveComment
            this.feedback = feedback ?: this.feedback
            this.positiveChoices = positiveChoices ?: this.positiveChoices
            this.finishLoading = finishLoading ?: this.finishLoading
        }
    }

    fun callRatingUpdated() {
        ratingUpdated.postValue(true)
    }

    fun clearRatingUpdated() {
        ratingUpdated.postValue(false)
    }

    /**
     * Returns the live mutable instance, not a copy.
     */
    fun getRatingData(): RatingData = ratingData

    fun getRatingUpdated(): MutableLiveData<Boolean> = ratingUpdated

    fun logKpiScreenRatingView(context: Context?, nextPosition: Int) {
        // Only the POSITIVE and NEGATIVE positions have a screen to log; any other position logs
        // nothing.
        val kpi = when (nextPosition) {
            RatingProgressState.POSITIVE.position -> KPI.Screen.TimelineAvisPositif
            RatingProgressState.NEGATIVE.position -> KPI.Screen.TimelineAvisNegatif
            else -> null
        }
        kpi?.let { KPIManager.logScreen(context, it) }
    }

    fun reset() {
        ratingData = RatingData()
    }

    fun setNextPosition(): Int {
        // From STARS, a rating of 2 or more goes to POSITIVE, otherwise to NEGATIVE; for example,
        // rating 3 at position 0 gives 1. From POSITIVE, a rating of exactly 2 goes on to
        // NEGATIVE, otherwise to FINISH. FINISH wraps back to STARS, and an unknown position falls
        // to 0.
        val nextPosition = when (ratingData.progressPosition) {
            RatingProgressState.STARS.position -> {
                if (ratingData.rating >= 2) RatingProgressState.POSITIVE.position else RatingProgressState.NEGATIVE.position
            }
            RatingProgressState.POSITIVE.position -> {
                if (ratingData.rating == 2) RatingProgressState.NEGATIVE.position else RatingProgressState.FINISH.position
            }
            RatingProgressState.NEGATIVE.position -> {
                RatingProgressState.FINISH.position
            }
            RatingProgressState.FINISH.position -> {
                RatingProgressState.STARS.position
            }
            else -> 0
        }
        ratingData.progressPosition = nextPosition
        return nextPosition
    }

    enum class RatingProgressState(val position: Int) {
        STARS(0),
        POSITIVE(1),
        NEGATIVE(2),
        FINISH(3)
    }
}

/*
 * Models each screen of the survey as a singleton step whose isFulfilled decides whether the
 * current answers allow moving on. Start, FutureFeatures and End always pass. The other steps need
 * a positive rating or at least one selected item.
 */
package com.velbefen.flyon.app_survey

sealed class AppSurveyStep {
    data object Start : AppSurveyStep() {
        override fun isFulfilled(state: AppSurveyState): Boolean = true
    }

    data object UiRating : AppSurveyStep() {
        /**
         * Zero counts as not rated, so any rating above zero passes this step.
         */
        override fun isFulfilled(state: AppSurveyState): Boolean = state.uiRating > 0
    }

    data object TravelReason : AppSurveyStep() {
        /**
         * One selected travel reason is enough for this step to pass.
         */
        override fun isFulfilled(state: AppSurveyState): Boolean = state.travelReasons.any { it.isSelected }
    }

    data object UsefulFeatures : AppSurveyStep() {
        override fun isFulfilled(state: AppSurveyState): Boolean = state.usefulFeatures.any { it.isSelected }
    }

    data object FutureFeatures : AppSurveyStep() {
        override fun isFulfilled(state: AppSurveyState): Boolean = true
    }

    data object AppRating : AppSurveyStep() {
        override fun isFulfilled(state: AppSurveyState): Boolean = state.appRating > 0
    }

    data object End : AppSurveyStep() {
        override fun isFulfilled(state: AppSurveyState): Boolean = true
    }

    abstract fun isFulfilled(state: AppSurveyState): Boolean
}

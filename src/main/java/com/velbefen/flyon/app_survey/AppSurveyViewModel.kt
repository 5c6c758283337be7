/*
 * Runs the survey modal from a fixed, ordered list of steps, keeping the current step and the
 * answers in two StateFlows. The next-button state is derived by combining both flows and asking
 * the current step whether the answers fulfil it. Pressing next on AppRating builds a key/value
 * map from the answers and sends it through ADLDataManager. The outcome comes back through
 * surveyListener. On success the answers are reset, a has_rated flag is written to shared
 * preferences and the step jumps to End. On failure a localized message is emitted on the error
 * flow.
 */
package com.velbefen.flyon.app_survey

import android.app.Application
import android.content.res.Resources
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.getQueryLocale
import ch.norberen.data.extension.getSharedPrefs
import ch.norberen.data.extension.isUserLogged
import ch.norberen.data.extension.sendAppSurvey
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import com.velbefen.flyon.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppSurveyViewModel(application: Application) : AndroidViewModel(application) {
    private val resources: Resources = application.resources
    /**
     * Navigation works by position in this list. Start is at index 0 and End is at index 6, so
     * reordering it changes which step submits and which step closes the modal.
     */
    val steps = listOf(
        AppSurveyStep.Start,
        AppSurveyStep.UiRating,
        AppSurveyStep.TravelReason,
        AppSurveyStep.UsefulFeatures,
        AppSurveyStep.FutureFeatures,
        AppSurveyStep.AppRating,
        AppSurveyStep.End
    )
    private val mutableCurrentStep = MutableStateFlow<AppSurveyStep>(AppSurveyStep.Start)
    val currentStep: StateFlow<AppSurveyStep> = mutableCurrentStep.asStateFlow()
    private val mutableAppSurveyState = MutableStateFlow(
        AppSurveyState(
            travelReasons = getInitialTravelReasons(resources),
            usefulFeatures = getUsefulFeatures(resources)
        )
    )
    val appSurveyState: StateFlow<AppSurveyState> = mutableAppSurveyState.asStateFlow()
    /**
     * Because sharing starts lazily with false, the value stays false until something collects it.
     * After that it recomputes whenever the step or the answers change.
     */
    private val _isNextButtonEnabled = combine(currentStep, appSurveyState) { currentStep, state ->
        currentStep.isFulfilled(state)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )
    val isNextButtonEnabled: StateFlow<Boolean> = _isNextButtonEnabled

    fun dismissModal() {
        ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
    }

    /**
     * Returns null when no travel reason or no useful feature is selected, and sendSurvey then
     * does nothing. Selected features become indexed keys; for example, two selected features give
     * q3[0] and q3[1].
     */
    private fun buildSurveyData(): HashMap<String, String>? {
        val map = HashMap<String, String>()
        val state = appSurveyState.value
        val travelReason = state.travelReasons.getSelectedTitle() ?: return null
        val usefulFeatures = state.usefulFeatures.getSelectedFeaturesTitles()
        if (usefulFeatures.isEmpty()) {
            return null
        }
        val manager = ADLDataManager.getInstance()
        map["q1"] = state.uiRating.toString()
        map["q2"] = travelReason
        usefulFeatures.forEachIndexed { index, title ->
            map["q3[$index]"] = title
        }
        map["q4"] = state.futureFeatures
        map["q5"] = state.appRating.toString()

        // The session is added only for a logged-in user; otherwise the map carries only the
        // answers and the locale.
        if (manager.isUserLogged()) {
            map["user_session"] = manager.userSession
        }
        map["locale"] = getQueryLocale()
        return map
    }

    /**
     * Rebuilding the lists from resources clears every selection, both ratings and the free text.
     * The current step is left unchanged.
     */
    fun resetState() {
        mutableAppSurveyState.value = AppSurveyState(
            travelReasons = getInitialTravelReasons(resources),
            usefulFeatures = getUsefulFeatures(resources)
        )
    }

    fun cancel() {
        dismissModal()
        resetState()
    }

    private fun sendSurvey() {
        val data = buildSurveyData() ?: return
        val manager = ADLDataManager.getInstance()
        manager.sendAppSurvey(data, surveyListener)
    }

    private fun saveHasRated() {
        val manager = ADLDataManager.getInstance()
        val sharedPrefs = manager.getSharedPrefs()
        sharedPrefs.edit {
            putBoolean("has_rated", true)
        }
    }

    fun goToNextStep() {
        // If the step is not in the list, indexOf gives -1 and no branch below matches, so nothing
        // happens.
        val currentStepIndex = steps.indexOf(currentStep.value)
        // The step before the last one submits the survey; the last one closes the modal
        when {
            // With seven steps, lastIndex is 6, so indices 0 to 4 advance by one.
            currentStepIndex in 0..<steps.lastIndex - 1 -> {
                mutableCurrentStep.value = steps[currentStepIndex + 1]
            }

            // Sending does not change the step here; the move to End happens only in the success
            // callback.
            currentStepIndex == steps.lastIndex - 1 -> sendSurvey()

            currentStepIndex == steps.lastIndex -> {
                dismissModal()
            }
        }
    }

    fun goToPreviousStep() {
        val currentStepIndex = steps.indexOf(currentStep.value)
        // On Start (index 0), pressing back has no effect.
        val isNotFirst = currentStepIndex > 0
        if (isNotFirst) {
            mutableCurrentStep.value = steps[currentStepIndex - 1]
        }
    }

    fun selectTravelReason(selectedTravelReason: TravelReason) {
        // Single choice: only the item whose id matches becomes selected, and every other item is
        // cleared.
        val newTravelReasons = appSurveyState.value.travelReasons.map {
            it.copy(isSelected = it.id == selectedTravelReason.id)
        }
        mutableAppSurveyState.value = appSurveyState.value.copy(travelReasons = newTravelReasons)
    }

    fun selectUsefulFeature(selectedFeature: Feature) {
        // Multiple choice: only the matching item is toggled, so pressing it twice deselects it
        // again.
        val newFeatureList =
            appSurveyState.value.usefulFeatures.map {
                if (it.id == selectedFeature.id) {
                    it.copy(isSelected = !it.isSelected)
                } else {
                    it
                }
            }
        mutableAppSurveyState.value = appSurveyState.value.copy(usefulFeatures = newFeatureList)
    }

    fun updateAppRating(rating: Int) {
        mutableAppSurveyState.value = appSurveyState.value.copy(appRating = rating)
    }

    /**
     * Sets any step directly, without the ordering and fulfilment checks that goToNextStep and
     * goToPreviousStep rely on.
     */
    fun updateCurrentStep(step: AppSurveyStep) {
        mutableCurrentStep.value = step
    }

    fun updateFutureFeatures(input: String) {
        mutableAppSurveyState.value = appSurveyState.value.copy(futureFeatures = input)
    }

    fun updateUiRating(rating: Int) {
        mutableAppSurveyState.value = appSurveyState.value.copy(uiRating = rating)
    }

    /**
     * With default settings this flow has no replay, so an error emitted while nothing collects is
     * not delivered later.
     */
    private val mutableErrors = MutableSharedFlow<String>()
    val error: SharedFlow<String> = mutableErrors.asSharedFlow()

    private val surveyListener = object : ADLDataManager.OnSurveySendListener {
        override fun onSurveySendError() {
            // emit suspends, so it runs in a coroutine tied to the ViewModel's lifetime.
            viewModelScope.launch {
                mutableErrors.emit(resources.getString(R.string.survey_error))
            }
        }

        // Resetting first clears the submitted answers. Moving to End last means the next press of
        // next dismisses the modal.
        override fun onSurveySendSuccess() {
            resetState()
            saveHasRated()
            updateCurrentStep(AppSurveyStep.End)
        }
    }
}

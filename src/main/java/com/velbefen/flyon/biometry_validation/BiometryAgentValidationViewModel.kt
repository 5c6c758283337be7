/*
 * Polls the agent verification state once per second from creation until the view model is
 * cleared, and sets validationCompleted to true when a final state or an error arrives. Each poll
 * runs on the IO dispatcher and calls ADLDataManager. The callback moves back onto viewModelScope
 * and posts the result, and terminal valid or invalid answers are also recorded in
 * UserSettingsManager.
 */
package com.velbefen.flyon.biometry_validation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.UserSettingsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Polls the agent verification status every second and reports through
 * [validationCompleted] once it has been finalized.
 */
class BiometryAgentValidationViewModel : ViewModel() {


    private var validationJob: Job? = null

    /**
     * Starts at false; the code only ever posts true to it.
     */
    private val _validationCompleted = MutableLiveData(false)
    val validationCompleted: MutableLiveData<Boolean> = _validationCompleted

    init {
        startRepeatingValidationTask()
    }

    private fun startRepeatingValidationTask() {
        // The loop stops when viewModelScope is cancelled or validationJob is cancelled in
        // onCleared, and it pauses 1000 ms between checks.
        validationJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                listenAgentValidation()
                delay(1000L)
            }
        }
    }

    private fun listenAgentValidation() {
        ADLDataManager.getInstance().checkAgentVerification(object : ADLDataManager.VerificationCallback {
            override fun onSuccess(state: String) {
                viewModelScope.launch {
                    // An unrecognised state matches no branch, so nothing is posted and the next
                    // poll tries again.
                    when(state) {
                        "canceled" -> {
                            // A cancellation ends the wait without changing the stored validation
                            // flag.
                            _validationCompleted.postValue(true)
                        }
                        "valid" -> {
                            UserSettingsManager.setHasAgentValidatedDocuments(true)
                            _validationCompleted.postValue(true)
                        }
                        "invalid" -> {
                            UserSettingsManager.setHasAgentValidatedDocuments(false)
                            _validationCompleted.postValue(true)
                        }
                    }
                }
            }

            override fun onError() {
                viewModelScope.launch {
                    // A failed check is also treated as completion, which closes the modal.
                    _validationCompleted.postValue(true)
                }
            }
        })
    }

    override fun onCleared() {
        validationJob?.cancel()
        super.onCleared()
    }
}

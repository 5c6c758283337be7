/*
 * Holds the current enrolment step as a read-only StateFlow that starts at Assent and is collected
 * by BiometryEnrolmentModal to pick its child fragment.
 */
package com.velbefen.flyon.biometry_enrolment

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BiometryEnrolmentViewModel() : ViewModel() {

    private val _enrolmentState = MutableStateFlow<EnrolmentState>(EnrolmentState.Assent)
    val enrolmentState: StateFlow<EnrolmentState> = _enrolmentState

    sealed class EnrolmentState {
        object Assent : EnrolmentState()
        object UploadCab : EnrolmentState()
        object Finish : EnrolmentState()
    }

}

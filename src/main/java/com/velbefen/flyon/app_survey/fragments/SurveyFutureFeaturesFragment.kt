/*
 * Runs the free-text survey step about future features, using a view model shared at activity
 * scope. onViewCreated must bind the custom content first, because the listeners and the state
 * collector both use that binding. Each edit is pushed to the view model, and each emitted state
 * is written back into the field with the caret kept in range.
 */
package com.velbefen.flyon.app_survey.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ch.norberen.data.extension.closeKeyboard
import ch.norberen.utils.SafeInputFilter
import com.velbefen.flyon.R
import com.velbefen.flyon.app_survey.AppSurveyViewModel
import com.velbefen.flyon.databinding.FragmentSurveyFutureFeaturesBinding
import kotlinx.coroutines.launch

class SurveyFutureFeaturesFragment : BaseSurveyStepsFragment() {

    private val viewModel: AppSurveyViewModel by activityViewModels()

    /**
     * Assigned only in setupEditText; any access before that, or when childContentView was null,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var customBinding: FragmentSurveyFutureFeaturesBinding

    override val titleText: String
        get() = getString(R.string.survey_futureFeatures_title)

    override val subtitleText: String
        get() = getString(R.string.survey_futureFeatures_subtitle)

    override val customContentLayoutResId: Int
        get() = R.layout.fragment_survey_future_features

    override val imageRes: Int
        get() = R.drawable.ic_survey_future_features

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEditText()
        setupListeners()
        setupObservers()
    }

    private fun setupEditText() {
        childContentView?.let {
            customBinding = FragmentSurveyFutureFeaturesBinding.bind(it)
        }
        customBinding.futureFeaturesEditText.let { editText ->
            // Type de texte
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Filtres
            editText.filters = arrayOf(
                SafeInputFilter(),
                InputFilter.LengthFilter(500)
            )
        }
    }

    private fun setupListeners() {
        // TextWatcher
        customBinding.futureFeaturesEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Sends the full current text after every edit, not just the changed part.
                updateFutureFeatures(s.toString())
            }
        })

        // Action done
        customBinding.futureFeaturesEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                handled = true
            }
            // Returning false for other actions leaves them to the default handling.
            handled
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is destroyed, since it runs in the view lifecycle
            // scope.
            viewModel.appSurveyState.collect { state ->
                customBinding.futureFeaturesEditText.let { editText ->
                    val selectionStart = editText.selectionStart
                    // setText fires the TextWatcher above, so this same text is sent straight back
                    // to updateFutureFeatures.
                    editText.setText(state.futureFeatures)
                    // setText moves the caret, so the old position is restored, clamped to the new
                    // length: caret at 12 with new text of 5 characters ends at 5.
                    editText.setSelection(selectionStart.coerceAtMost(state.futureFeatures.length))
                }
            }
        }

    }

    private fun updateFutureFeatures(text: String) {
        viewModel.updateFutureFeatures(input = text)
    }

    private fun hideKeyboard() {
        // Fermer le clavier
        customBinding.futureFeaturesEditText.clearFocus()
        closeKeyboard(customBinding.root)
    }

}

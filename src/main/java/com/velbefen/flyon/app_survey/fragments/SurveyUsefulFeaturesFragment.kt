/*
 * Shows a survey step where the user picks useful features from a list, filling the base step
 * screen with its own title, subtitle, image and content layout. Taps on a row go to the
 * activity-shared view model, and each new survey state is pushed back into the adapter. Binding
 * must run before observing, because the collector uses the adapter that binding creates.
 */
package com.velbefen.flyon.app_survey.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbefen.flyon.R
import com.velbefen.flyon.app_survey.AppSurveyViewModel
import com.velbefen.flyon.app_survey.Feature
import com.velbefen.flyon.app_survey.adapters.AppSurveyUsefulFeaturesAdapter
import com.velbefen.flyon.databinding.FragmentSurveyUsefulFeaturesBinding
import kotlinx.coroutines.launch

class SurveyUsefulFeaturesFragment : BaseSurveyStepsFragment() {

    /**
     * Scoped to the host activity, so every fragment that requests this view model from that
     * activity shares the same selection state.
     */
    private val viewModel : AppSurveyViewModel by activityViewModels()
    private lateinit var usefulFeaturesAdapter: AppSurveyUsefulFeaturesAdapter
    private lateinit var customBinding: FragmentSurveyUsefulFeaturesBinding


    override val customContentLayoutResId: Int
        get() = R.layout.fragment_survey_useful_features

    override val titleText: String
        get() = getString(R.string.survey_usefulFeatures_title)

    override val subtitleText: String
        get() =  getString(R.string.survey_usefulFeatures_subtitle)

    override val imageRes: Int
        get() = R.drawable.ic_survey_useful_features


    private fun setupRecyclerView() {
        usefulFeaturesAdapter = AppSurveyUsefulFeaturesAdapter(::onUsefulFeatureSelected)
        customBinding.rvUsefulFeatures.apply {
            setHasFixedSize(true)
            adapter = usefulFeaturesAdapter
            layoutManager = LinearLayoutManager(context)
            // Without an animator, rows refreshed by a new list are redrawn immediately instead of
            // animating.
            itemAnimator = null
        }
    }

    private fun onUsefulFeatureSelected(usefulFeature: Feature) {
        viewModel.selectUsefulFeature(usefulFeature)
    }

    private fun setupObservers(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and restarts from the
            // latest state when the view is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                // Observe survey state
                launch {
                    viewModel.appSurveyState.collect { state ->
                        usefulFeaturesAdapter.submitList(state.usefulFeatures)
                    }
                }
            }
        }
    }

    private fun bindChildContent() {
        // Bind child-specific views using the inflated customContentLayoutResId
        childContentView?.let {
            customBinding = FragmentSurveyUsefulFeaturesBinding.bind(it)
        }
        // Runs even when childContentView is null, and it reads customBinding, so it needs that
        // view to exist.
        setupRecyclerView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindChildContent()
        // Must follow bindChildContent, since the collector calls submitList on the adapter made
        // there.
        setupObservers()
    }

}

/*
 * Shows the travel-reason survey step as a list in a RecyclerView. Taps go to the activity-scoped
 * AppSurveyViewModel, and the list is redrawn only when that model's appSurveyState emits new
 * travelReasons. onViewCreated runs setup in a fixed order: bind the child layout and create the
 * adapter, then start collecting state.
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
import com.velbefen.flyon.app_survey.TravelReason
import com.velbefen.flyon.app_survey.adapters.AppSurveyTravelReasonAdapter
import com.velbefen.flyon.databinding.FragmentSurveyTravelReasonBinding
import kotlinx.coroutines.launch

class SurveyTravelReasonFragment : BaseSurveyStepsFragment() {

    /**
     * Scoped to the activity, so every survey step fragment in that activity shares this instance
     * and its state.
     */
    private val viewModel: AppSurveyViewModel by activityViewModels()

    private lateinit var travelReasonAdapter: AppSurveyTravelReasonAdapter

    private lateinit var customBinding: FragmentSurveyTravelReasonBinding

    override val imageRes: Int
        get() = R.drawable.ic_survey_travel_reason

    override val titleText: String
        get() = getString(R.string.survey_travelReason_title)

    override val subtitleText: String
        get() = getString(R.string.survey_travelReason_subtitle)

    override val customContentLayoutResId: Int
        get() = R.layout.fragment_survey_travel_reason

    /**
     * Nothing is changed locally; the list updates only after the view model emits a new state.
     */
    private fun onTravelReasonSelected(travelReason: TravelReason) {
        viewModel.selectTravelReason(travelReason)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBinding must run before setupObservers, because the collector calls submitList on
        // the lateinit adapter that setupAdapter creates.
        setupBinding()
        setupObservers()
    }

    private fun setupBinding() {
        // If childContentView is null, customBinding is never assigned and the access in
        // setupAdapter throws.
        childContentView?.let { customBinding = FragmentSurveyTravelReasonBinding.bind(it) }
        setupAdapter()
    }

    private fun setupObservers(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view goes below STARTED and restarts on return, so the
            // latest state is submitted again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.appSurveyState.collect { state ->
                        travelReasonAdapter.submitList(state.travelReasons)
                    }
                }
            }
        }
    }

    private fun setupAdapter() {
        travelReasonAdapter = AppSurveyTravelReasonAdapter(::onTravelReasonSelected)
        customBinding.rvTravelReason.apply {
            setHasFixedSize(true)
            adapter = travelReasonAdapter
            layoutManager = LinearLayoutManager(context)
            // With no item animator, a re-submitted list after a selection redraws its rows
            // without change animations.
            itemAnimator = null
        }
    }
}

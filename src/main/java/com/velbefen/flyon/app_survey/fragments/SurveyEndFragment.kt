/*
 * Inflates the final survey layout and sets its title to the survey_end text.
 */
package com.velbefen.flyon.app_survey.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentSurveyEndBinding

/**
 * Last survey page: thanks the user once the answers are sent.
 */
class SurveyEndFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = FragmentSurveyEndBinding.inflate(inflater, container, false)
        binding.title.setText(R.string.survey_end)
        return binding.root
    }
}

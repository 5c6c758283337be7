/*
 * Base for survey step screens. It inflates a shared layout with a title, a subtitle, an image and
 * a content container, and fills them from the abstract properties. If the subclass gives a
 * layout, that layout is inflated into the container and exposed as childContentView. The binding
 * exists only between onCreateView and onDestroyView. Subclasses can read childContentView once
 * super.onViewCreated has returned.
 */
package com.velbefen.flyon.app_survey.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velbefen.flyon.databinding.FragmentBaseSurveyStepsBinding

abstract class BaseSurveyStepsFragment : Fragment() {

    /**
     * Nullable so onDestroyView can drop the reference and views are not held after the fragment's
     * view is gone.
     */
    private var binding: FragmentBaseSurveyStepsBinding? = null
    var childContentView: View? = null

    abstract val titleText: String
    abstract val subtitleText: String
    abstract val imageRes: Int

    abstract val customContentLayoutResId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseSurveyStepsBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStepsViews()
    }

    private fun bindStepsViews() {
        val stepsBinding = requireBinding()
        stepsBinding.surveyStepTitle.text = titleText
        stepsBinding.surveyStepSubtitle.text = subtitleText
        stepsBinding.surveyStepImage.setImageResource(imageRes)

        val layoutResId = customContentLayoutResId
        // A value of 0 means the step has no custom content, and nothing is added to the
        // container.
        if (layoutResId != 0) {
            // The container is passed as the parent so the layout's params are resolved against
            // it, but attachToRoot is false because addView below attaches it.
            val contentView = layoutInflater.inflate(
                layoutResId,
                stepsBinding.customContentContainer,
                false
            )
            childContentView = contentView
            stepsBinding.customContentContainer.addView(contentView)
        }
    }

    fun requireBinding(): FragmentBaseSurveyStepsBinding {
        // Throws IllegalArgumentException when called before onCreateView or after onDestroyView.
        return requireNotNull(binding)
    }
}

/*
 * Shows one tutorial step: it inflates a shared layout, fills the title and description from the
 * subclass's content and plays its animation. onViewCreated sets the text, the menu and the image
 * folder before onStart starts playback. The presenter gets onAnimationEnd through the animation
 * callback, or at once when there is no animation. The menu's skip item goes to the presenter.
 */
package com.dramevik.smartsdk.sample.commons.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dramevik.smartsdk.sample.commons.R
import com.dramevik.smartsdk.sample.commons.tutorial.animation.startAnimation
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

abstract class TutorialBaseFragment : Fragment(), Tutorial.View {
    /**
     * tutorialContent is called once, on first use in onViewCreated, and the result is reused
     * afterwards.
     */
    private val content by lazy { tutorialContent() }
    /**
     * Each of these is looked up by id on every access through requireView, so they work only
     * while the fragment has a view.
     */
    private val animationView get() = requireView().findViewById<LottieAnimationView>(R.id.animationView)
    private val nextButton get() = requireView().findViewById<android.view.View>(R.id.nextButton)
    private val leftButton get() = requireView().findViewById<android.view.View>(R.id.leftButton)
    private val tutorialTitle get() = requireView().findViewById<TextView>(R.id.tutorialTitle)
    private val tutorialDescription get() = requireView().findViewById<TextView>(R.id.tutorialDescription)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(R.layout.fragment_tutorial, container,
            false)
    }

    override fun onStart() {
        super.onStart()
        // Frame limits are set before playback starts; a null value leaves that bound unset.
        content.minFrame?.let { animationView.setMinFrame(it) }
        content.maxFrame?.let { animationView.setMaxFrame(it) }
        // This runs on every start, so returning to the fragment reaches this branch and the
        // presenter callback again.
        if (content.animationFileResId != TutorialContent.NO_ANIMATION) {
            animationView.startAnimation(content.animationFileResId) {
                presenter.onAnimationEnd()
            }
        } else {
            presenter.onAnimationEnd()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        setTutorialDetails()
        animationView.setImageAssetsFolder("assets")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_main, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.skipBtn -> presenter.onSkipButtonClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showNextButton(onClick: () -> Unit) {
        nextButton.visibility = android.view.View.VISIBLE
        // This replaces any earlier listener, so only the last onClick passed in is invoked.
        nextButton.setOnClickListener { onClick() }
    }

    override fun showLeftButton(onClick: () -> Unit) {
        leftButton.visibility = android.view.View.VISIBLE
        leftButton.setOnClickListener { onClick() }
    }

    private fun setTutorialDetails() {
        tutorialTitle.text = getString(content.titleResId)
        tutorialDescription.text = getString(content.descriptionResId)
    }
}

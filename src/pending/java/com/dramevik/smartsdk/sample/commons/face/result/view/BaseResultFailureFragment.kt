/*
 * Provides a failure screen that result flows share. Subclasses supply the presenter and the
 * failure data. This class inflates the layout and wires the tutorial and retry buttons to the
 * presenter. It also disables the host's floating action button, so the hosting activity must
 * implement Liveness.FloatingActionButton or the cast throws. On each resume the presenter is
 * notified and calls back through the FailureView methods. Those methods show either capture hints
 * with an animation or matching or connection error texts.
 */
package com.dramevik.smartsdk.sample.commons.face.result.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dramevik.smartsdk.sample.commons.R
import com.dramevik.smartsdk.sample.commons.face.Liveness
import com.dramevik.smartsdk.sample.commons.face.result.Result
import com.dramevik.smartsdk.sample.commons.face.result.model.ResultData

abstract class BaseResultFailureFragment : Fragment(), Result.FailureView {

    abstract val resultFailurePresenter: Result.FailurePresenter
    abstract val captureResultFailureData: ResultData.Failure

    /**
     * Reads the subclass property once and caches it, so every later call uses that same presenter
     * even if the subclass getter would build a new one.
     */
    private val presenter: Result.FailurePresenter by lazy { resultFailurePresenter }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflation happens here; buttons are wired in onViewCreated, where requireView()
        // already returns this view.
        return inflater.inflate(R.layout.fragment_result_trouble, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.tutorialButton).setOnClickListener {
            presenter.onTutorialButtonClicked()
        }

        requireView().findViewById<Button>(R.id.tryAgainButton).setOnClickListener {
            presenter.onTryAgain()
        }

        (activity as Liveness.FloatingActionButton).disable()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just the first display, so the presenter may choose the
        // message again each time.
        presenter.onResume()
    }

    override fun showFaceCaptureHints() {
        // Only capture hints swap the static image for an animation. The matching and connection
        // messages leave the image views as they are, so an earlier animation stays visible.
        showAnimation(R.raw.phone_to_eye_level_anim)
        requireView().findViewById<TextView>(R.id.txtFailureTitle)
            .setText(R.string.result_error_capture_title)
        requireView().findViewById<TextView>(R.id.txtFailureMessage)
            .setText(R.string.result_error_capture_hint)
    }

    override fun showMatchingErrorMessage() {
        requireView().findViewById<TextView>(R.id.txtFailureTitle)
            .setText(requireContext().getString(R.string.result_error_matching_title))
        requireView().findViewById<TextView>(R.id.txtFailureMessage)
            .setText(requireContext().getString(R.string.result_error_retry_hint))
    }

    override fun showConnectErrorMessage() {
        requireView().findViewById<TextView>(R.id.txtFailureTitle)
            .setText(requireContext().getString(R.string.result_error_connect_title))
        requireView().findViewById<TextView>(R.id.txtFailureMessage)
            .setText(requireContext().getString(R.string.result_error_retry_hint))
    }

    private fun showAnimation(@RawRes res: Int) {
        // Hides the static image before showing the animation, so the two are never visible
        // together.
        requireView().findViewById<View>(R.id.errorImage).visibility = View.GONE
        requireView().findViewById<View>(R.id.animationView).visibility = View.VISIBLE
        // The same id is looked up again as a LottieAnimationView, so animationView must be of
        // that type in the layout.
        requireView().findViewById<LottieAnimationView>(R.id.animationView).setAnimation(res)
    }
}

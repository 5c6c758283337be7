/*
 * Shows the introduction screen before a face challenge. It picks the authentication layout when
 * any user is already enrolled and the enrollment layout otherwise. Its next button forwards to a
 * presenter, which reads the stored settings and navigates on.
 */
package com.dramevik.smartsdk.sample.commons.face.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dramevik.smartsdk.sample.commons.R
import com.dramevik.smartsdk.sample.commons.face.faceApplication
import com.dramevik.smartsdk.sample.usermanagement.UserManagementProvider

class ChallengeIntroductionFragment : Fragment() {

    /**
     * The presenter is created lazily on first access, which happens inside the click listener, so
     * faceApplication() is only reached once a click arrives.
     */
    private val presenter: Introduction.Presenter by lazy {
        IntroductionPresenter(
            faceApplication().settingsStorage,
            faceApplication().navigation.get()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as AppCompatActivity).supportActionBar?.show()

        val userService = UserManagementProvider(requireContext()).provideUserService()
        // Enrollment is rechecked on every view creation, so the chosen layout follows the current
        // enrollment state.
        val layout = if (userService.anyUserEnrolled()) {
            R.layout.fragment_introduction_authentication
        } else {
            R.layout.fragment_introduction_enrollment
        }

        val view = inflater.inflate(layout, container, false)
        // Both layouts must contain a Button with id nextButton, otherwise findViewById returns
        // null and this call throws.
        view.findViewById<Button>(R.id.nextButton).setOnClickListener {
            presenter.onNextButtonClicked()
        }
        return view
    }

}

/*
 * Shows the biometric-enrolment consent screen, which has a privacy-policy link and a continue
 * button. Continue runs a TedPermission check for the camera. If the camera is granted, the stored
 * biometry data is cleared and MonaScanIdActivity replaces the current activity. If it is denied,
 * the parent BiometryEnrolmentModal is dismissed. A screen-view KPI is logged on every resume.
 */
package com.velbefen.flyon.biometry_enrolment.fragments

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.openWebView
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.ui.ADLButtonListener

import com.velbefen.flyon.R
import com.velbefen.flyon.biometry.MonaScanIdActivity
import com.velbefen.flyon.biometry_enrolment.BiometryEnrolmentModal
import com.velbefen.flyon.databinding.FragmentBiometryAssentBinding
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission

import java.util.ArrayList

class BiometryAssentFragment : Fragment() {

    companion object {
        /**
         * The arguments Bundle is always empty, so the fragment takes no parameters.
         */
        fun newInstance() = BiometryAssentFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    private var _binding: FragmentBiometryAssentBinding? = null
    /**
     * Reading the binding while _binding is null makes requireNotNull throw.
     */
    private val binding: FragmentBiometryAssentBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBiometryAssentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUiViews()
        setupUiListeners()
    }

    override fun onResume() {
        super.onResume()
        // The log runs on every resume, including each time the user comes back to this screen,
        // not just the first time it opens.
        KPIManager.logScreen(context, KPI.Screen.BiometricsAssent)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun checkCameraPermission() {
        val permissionlistener = object : PermissionListener {
            override fun onPermissionGranted() {
                // Biometry data left over from an earlier attempt is cleared before the scan
                // activity starts, so the new scan begins empty.
                ADLDataManager.getInstance().clearBiometryData()
                activity?.let { act ->
                    act.startActivity(Intent(act, MonaScanIdActivity::class.java))
                    // Finishing the host activity after starting the scan activity means the Back
                    // button does not return to it.
                    act.finish()
                }
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                (parentFragment as BiometryEnrolmentModal).dismiss()
            }
        }

        // Only CAMERA is requested. On denial, TedPermission shows the given message with a close
        // button and a go-to-settings button, and the result comes back through the listener
        // above.
        TedPermission(context)
            .setPermissionListener(permissionlistener)
            .setDeniedMessage(R.string.mona_camera_permission_denied_message)
            .setDeniedCloseButtonText(R.string.mona_camera_permission_decline)
            .setGotoSettingButtonText(R.string.mona_camera_permission_accept)
            .setPermissions(Manifest.permission.CAMERA)
            .check()
    }

    private fun setupUiListeners() {
        binding.apply {
            monaAssentPrivacyButton.setOnClickListener {
                // The privacy URL is read again on each click, and without a context the click
                // does nothing.
                val url = ADLDataManager.getInstance().appURL.appPrivacy
                context?.let { ctx ->
                    ctx.openWebView(url, null)
                }
            }

            monaAssentContinueButton.setListener(object : ADLButtonListener {
                override fun onClick() {
                    checkCameraPermission()
                }
            })
        }
    }

    private fun setupUiViews() {
    }


}

/*
 * Provides the shared splash screen. It inflates the splash layout, hides the action bar and
 * disables the host's floating action button, then hands control to a SplashPresenter. The
 * presenter is built once the view exists and receives stop and permission-result events. It calls
 * back through Splash.View to show dialogs. Subclasses supply only the Navigator that the
 * presenter uses.
 */
package com.dramevik.smartsdk.sample.commons.face.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dramevik.smartsdk.sample.commons.Dialog
import com.dramevik.smartsdk.sample.commons.LicenseServiceProvider
import com.dramevik.smartsdk.sample.commons.LivenessDialog
import com.dramevik.smartsdk.sample.commons.R
import com.dramevik.smartsdk.sample.commons.face.Liveness
import com.dramevik.smartsdk.sample.commons.face.permission.FacePermissionInfo
import com.dramevik.smartsdk.sample.commons.permission.AppPermissionProvider
import com.dramevik.smartsdk.sample.commons.splash.Navigator
import com.dramevik.smartsdk.sample.commons.splash.Splash
import com.dramevik.smartsdk.sample.commons.splash.SplashPresenter

abstract class BaseSplashFragment : Fragment(), Splash.View {

    private lateinit var presenter: SplashPresenter

    private lateinit var appCompatActivity: AppCompatActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_splash, container, false)
        // The host activity must be an AppCompatActivity that also implements
        // Liveness.FloatingActionButton, otherwise these casts throw ClassCastException.
        appCompatActivity = activity as AppCompatActivity

        appCompatActivity.supportActionBar?.hide()
        (activity as Liveness.FloatingActionButton).disable()

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit presenter must be assigned here before onStop or onRequestPermissionsResult
        // use it.
        presenter = providePresenter()
        presenter.onCreate()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards only the request code and grant results; the permission names are not passed
        // on.
        presenter.onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun providePresenter(): SplashPresenter {
        val licenseServiceProvider = LicenseServiceProvider(activity as AppCompatActivity)
        return SplashPresenter(
            view = this,
            navigator = createSplashNavigator(),
            permissionProvider = AppPermissionProvider(this, FacePermissionInfo()),
            licenseManager = licenseServiceProvider.makeLicenceManager()
        )
    }

    override fun showDialog(properties: Dialog.Properties) {
        // Uses the activity stored in onCreateView, so dialogs can be shown only after the view
        // has been created.
        LivenessDialog(appCompatActivity).showDialog(properties)
    }

    abstract fun createSplashNavigator(): Navigator
}

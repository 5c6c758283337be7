/*
 * Shows the account sign-in screen with three choices. Email is passed to the navigation listener,
 * while Google and Facebook are resolved in the app and then sent to ADLDataManager.socialLogin. A
 * social-button click logs an analytics event, disables the social buttons and starts the provider
 * flow. The provider's answer returns through onActivityResult and ends in loginWithProvider,
 * whose backend result picks the next screen. Flags read from the arguments Bundle in onCreate
 * steer back navigation, the toolbar and that post-login route, and callback-driven UI updates are
 * posted to the activity's UI thread.
 */
package com.velbefen.flyon.account

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentConnectionBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.tapadoo.alerter.Alerter

class ConnectionFragment : Fragment(R.layout.fragment_connection) {

    lateinit var mActivity: ADLActivity
    /**
     * Non-null only between onCreateView and onDestroyView; helpers that may run from late
     * callbacks check it for null instead of calling requireBinding.
     */
    private var binding: FragmentConnectionBinding? = null

    /**
     * Both listeners are optional: every call goes through ?. so a missing listener just skips the
     * navigation or notification.
     */
    var navigationListener: OnConnectionRoutesListener? = null
    var accountListener: AccountListener? = null

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var mFbCallbackManager: CallbackManager

    /**
     * These four values are filled from the arguments in onCreate and keep their defaults when the
     * fragment has no arguments.
     */
    private var isMona = false
    private var isOnboarding = false
    private var flightStamp: String? = null
    private var isFollowFlightCall = false

    companion object {
        const val googleClientId =
            "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        /**
         * Matched in onActivityResult to tell the Google sign-in result apart from results routed
         * to the Facebook CallbackManager.
         */
        const val REQUEST_CODE_GOOGLE_SIGN_IN = 3512

        const val PROVIDER_GOOGLE = "google"
        const val PROVIDER_FACEBOOK = "facebook"
        const val TAG = "ConnectionFragment"

        const val ARG_KEY_IS_MONA = "ARG_IS_MONA"
        const val ARG_KEY_IS_ONBOARDING = "ARG_IS_ONBOARDING"
        const val ARG_KEY_FLIGHT_STAMP = "ARG_FLIGHT_STAMP"
        const val ARG_KEY_IS_FOLLOW_FLIGHT_CALL = "ARG_IS_FOLLOW_FLIGHT_CALL"

        /**
         * Builds the fragment with its flags stored in the arguments Bundle, so onCreate can read
         * them back after the fragment is recreated.
         */
        fun newInstance(
            isMona: Boolean = false,
            isOnBoarding: Boolean = false,
            flightStamp: String? = null,
            isFollowFlightCall: Boolean = false
        ): ConnectionFragment {
            val bundle = Bundle()
            bundle.putBoolean(ARG_KEY_IS_MONA, isMona)
            bundle.putBoolean(ARG_KEY_IS_ONBOARDING, isOnBoarding)
            bundle.putBoolean(ARG_KEY_IS_FOLLOW_FLIGHT_CALL, isFollowFlightCall)
            bundle.putString(ARG_KEY_FLIGHT_STAMP, flightStamp)
            return ConnectionFragment().apply {
                arguments = bundle
            }
        }

        /**
         * The companion helpers take the fragment as a parameter because they have no instance of
         * their own; click handlers call them with this@ConnectionFragment.
         */
        private fun handleEmailClick(fragment: ConnectionFragment, view: View) {
            fragment.trackConnectionType(AnalyticsConnectionType.Email)
            fragment.navigationListener?.navigateToMailAccount()
        }

        private fun handleGoogleClick(fragment: ConnectionFragment, view: View) {
            fragment.trackConnectionType(AnalyticsConnectionType.Google)
            // Social buttons stay disabled until a success, cancel or error path calls
            // enableSocialButtons, which prevents a second provider flow from starting on top of
            // the first.
            fragment.disableSocialButtons()
            fragment.launchGoogleSignIn()
        }

        private fun handleFacebookClick(fragment: ConnectionFragment, view: View) {
            fragment.trackConnectionType(AnalyticsConnectionType.Facebook)
            fragment.disableSocialButtons()
            fragment.loginWithFacebook()
        }

        /**
         * Loads the medium font from the activity's assets on each call, using the asset path held
         * in the FontUbuntuMedium string resource.
         */
        private fun showErrorAlert(fragment: ConnectionFragment, text: String) {
            val typeface = Typeface.createFromAsset(
                fragment.mActivity.assets, fragment.resources.getString(R.string.FontUbuntuMedium)
            )
            Alerter.create(fragment.mActivity)
                .setText(text)
                .setIcon(R.drawable.ic_mona_error)
                .setBackgroundColorRes(R.color.textMainDark)
                .setIconColorFilter(0)
                .enableIconPulse(false)
                .enableVibration(false)
                .setTextTypeface(typeface)
                .show()
        }

        /**
         * The null check lets a backend callback that arrives after the view is destroyed hide the
         * loader without crashing.
         */
        private fun setProgressHidden(fragment: ConnectionFragment) {
            if (fragment.binding != null)
                fragment.binding!!.socialLoginLoader.visibility = View.GONE
        }

        private fun setProgressVisible(fragment: ConnectionFragment) {
            // Unlike the hide path, this uses requireBinding and throws IllegalArgumentException
            // if the view is already gone.
            fragment.requireBinding().socialLoginLoader.visibility = View.VISIBLE
        }

        private fun setSocialButtonsDisabled(fragment: ConnectionFragment) {
            if (fragment.binding != null) {
                fragment.binding!!.facebookSignInButton.isEnabled = false
                fragment.binding!!.googleSignInButton.isEnabled = false
            }
        }

        private fun setSocialButtonsEnabled(fragment: ConnectionFragment) {
            if (fragment.binding != null) {
                fragment.binding!!.facebookSignInButton.isEnabled = true
                fragment.binding!!.googleSignInButton.isEnabled = true
            }
        }
    }

    /**
     * Throws IllegalArgumentException when called outside the view's lifetime.
     */
    fun requireBinding(): FragmentConnectionBinding = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isMona = it.getBoolean(ARG_KEY_IS_MONA, false)
            isOnboarding = it.getBoolean(ARG_KEY_IS_ONBOARDING, false)
            isFollowFlightCall = it.getBoolean(ARG_KEY_IS_FOLLOW_FLIGHT_CALL, false)
            flightStamp = it.getString(ARG_KEY_FLIGHT_STAMP)
        }
        // The cast throws ClassCastException if the host activity is not an ADLActivity; later
        // helpers rely on mActivity for runOnUiThread, assets and the Google client.
        mActivity = activity as ADLActivity
        // The CallbackManager must exist before onActivityResult can forward a Facebook result to
        // it, so it is created here rather than on the Facebook click.
        initCallbackManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectionBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be garbage collected while the fragment itself stays
        // alive on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
        // Creates the lateinit Google client before any click can call launchGoogleSignIn;
        // clicking earlier would throw UninitializedPropertyAccessException.
        setupGoogleSignIn()
    }

    private fun setupToolbar(): Unit = with(requireBinding().connectionToolbar) {
        setupToolbar(isOnboarding.not(), true, true)
    }

    private fun setupListeners() = with(requireBinding()) {
        connectionToolbar.setupListener(object : ModalToolbarListener {
            override fun onBackClicked() {
                // When isMona is true, back closes the account bottom sheet; otherwise it returns
                // to the welcome login screen.
                when (isMona) {
                    true -> {
                        navigationListener?.closeAccountBottomSheet()
                    }
                    false -> {
                        navigationListener?.backToWelcomeLogin()
                    }
                }
            }

            override fun onCloseClicked() {
                navigationListener?.closeAccountBottomSheet()
            }
        })

        monaConnexionButton.setOnClickListener { handleEmailClick(this@ConnectionFragment, it) }
        googleSignInButton.setOnClickListener { handleGoogleClick(this@ConnectionFragment, it) }
        facebookSignInButton.setOnClickListener { handleFacebookClick(this@ConnectionFragment, it) }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, so returning from the Google or Facebook activity logs
        // it again.
        KPIManager.logScreen(context, KPI.Screen.MonCompteAuthentificationView)
    }

    fun disableSocialButtons() {
        mActivity.runOnUiThread { setSocialButtonsDisabled(this) }
    }

    fun loginWithProvider(
        type: String,
        userId: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        gender: String?,
        token: String?
    ) {
        // Both userId and email are required; if either is missing (for example a Facebook profile
        // without email), the error alert is shown and the buttons are re-enabled.
        if (userId != null && email != null) {
            showProgress()
            ADLDataManager.getInstance().socialLogin(
                type,
                userId,
                email,
                lastName,
                firstName,
                gender,
                token,
                object : ADLDataManager.LoginCallback {
                    // Backend callbacks may arrive off the main thread, so each one posts its work
                    // through activity?.runOnUiThread and does nothing if the fragment is
                    // detached.
                    override fun onSuccess(hasPendingCab: Boolean) {
                        activity?.runOnUiThread {
                            enableSocialButtons()
                            // A flight stamp takes priority over the cab check. For example,
                            // newInstance(flightStamp = "X", isFollowFlightCall = true) leads to
                            // continueFollowFlightAfterConnexion("X", false).
                            flightStamp?.let { stamp ->
                                FollowFlightFlowManager.continueFollowFlightAfterConnexion(stamp, !isFollowFlightCall)
                            } ?: run {
                                // With a pending cab, the user is sent to the flight tab and all
                                // modals are dismissed, and accountListener is not notified.
                                when(hasPendingCab){
                                    true -> {
                                        TabNavigationManager.setTab(MainFragment.Flight(true))
                                        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                                    }
                                    else -> {
                                        // The elvis shows the generic error when accountListener
                                        // is null, or when onConnection itself returns null.
                                        accountListener?.onConnection() ?: showError()
                                    }
                                }
                            }
                            hideProgress()
                        }
                    }

                    // Shows the backend's own error text when the loader carries one; showError
                    // falls back to the generic message when it is null.
                    override fun onErrorWithInfo(loader: ApiLoader.LoginLoader?) {
                        activity?.runOnUiThread {
                            hideProgress()
                            showError(loader?.error)
                        }
                    }

                    override fun onError(errorCOde: Int?) {
                        activity?.runOnUiThread {
                            hideProgress()
                            showError()
                        }
                    }
                })
        } else {
            showError()
        }
    }

    fun enableSocialButtons() {
        mActivity.runOnUiThread { setSocialButtonsEnabled(this) }
    }

    fun hideProgress() {
        mActivity.runOnUiThread { setProgressHidden(this) }
    }

    fun showProgress() {
        mActivity.runOnUiThread { setProgressVisible(this) }
    }

    /**
     * Besides showing the alert, this re-enables the social buttons, so every error path leaves
     * the screen ready for another attempt.
     */
    fun showError(errorMessage: String? = null) {
        val text = errorMessage ?: getString(R.string.toast_unknow_error)
        mActivity.runOnUiThread { showErrorAlert(this, text) }
        enableSocialButtons()
    }

    fun setListeners(connectionListener: AccountListener, navigationListener: OnConnectionRoutesListener) {
        this.accountListener = connectionListener
        this.navigationListener = navigationListener
    }

    fun setupGoogleSignIn() {
        // Requests an ID token for googleClientId together with the email; handleGoogleAccount
        // later passes that token and the email on to the backend login.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(googleClientId)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso)
    }

    fun launchGoogleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // Started from the fragment rather than the activity, so the result arrives in this
        // fragment's onActivityResult with REQUEST_CODE_GOOGLE_SIGN_IN.
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
    }

    /**
     * Google supplies no gender, so null is passed for it; the account id and email decide in
     * loginWithProvider whether a backend call is made.
     */
    fun handleGoogleAccount(account: GoogleSignInAccount) {
        loginWithProvider(
            PROVIDER_GOOGLE,
            account.id,
            account.email,
            account.givenName,
            account.familyName,
            null,
            account.idToken
        )
    }

    /**
     * getResult throws ApiException on failure, so the catch maps its status code to a message:
     * cancelled, already in progress, or a generic failure for every other code.
     */
    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            handleGoogleAccount(completedTask.getResult(ApiException::class.java)!!)
        } catch (e: ApiException) {
            val messageId = when (e.statusCode) {
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> R.string.canceled_by_user
                GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> R.string.google_sign_in_currently_in_progress
                else -> R.string.toast_process_failed
            }
            // These failures show a Toast rather than the Alerter used by showError, and they
            // re-enable the buttons directly.
            Toast.makeText(context, getString(messageId), Toast.LENGTH_LONG).show()
            enableSocialButtons()
        }
    }

    fun initCallbackManager() {
        this.mFbCallbackManager = CallbackManager.Factory.create()
    }

    fun loginWithFacebook() {
        val loginManager = LoginManager.getInstance()
        enableSocialButtons()
        loginManager.logInWithReadPermissions(this, arrayListOf("email"))

        // Success, cancel and error for this login are delivered through mFbCallbackManager, which
        // receives the activity result in onActivityResult's else branch.
        loginManager.registerCallback(mFbCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val token = result.accessToken
                // Fetches the user's profile with the access token; each field falls back to null
                // when the response object is null or lacks that key.
                val request = GraphRequest.newMeRequest(
                    token
                ) { obj, _ ->
                    val email = if (obj != null && obj.has("email")) obj.getString("email") else null
                    val fbId = if (obj != null && obj.has("id")) obj.getString("id") else null
                    val fbName = if (obj != null && obj.has("name")) obj.getString("name") else null
                    val fbGender = if (obj != null && obj.has("gender")) obj.getString("gender") else null

                    // The full Facebook name is passed in the lastName slot and firstName is null,
                    // with the access token string as the token.
                    loginWithProvider(PROVIDER_FACEBOOK, fbId, email, null, fbName, fbGender, token.token)
                }
                val parameters = Bundle()
                // Limits the Graph response to these four fields, the only keys the callback above
                // reads.
                parameters.putString("fields", "id,name,email,gender")
                request.setParameters(parameters)
                // Runs in the background, so loginWithProvider is called from the request callback
                // and relies on its own runOnUiThread calls for UI work.
                request.executeAsync()
            }

            // A cancel shows a short Toast and re-enables the buttons without showing the error
            // alert.
            override fun onCancel() {
                Toast.makeText(context, getString(R.string.facebook_abort_by_user), Toast.LENGTH_SHORT).show()
                enableSocialButtons()
            }

            // Facebook errors go through showError, which shows the exception message, or the
            // generic text when it is null, and re-enables the buttons.
            override fun onError(error: FacebookException) {
                showError(error.message)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google sign-in results are handled here; anything else goes to the Facebook callback manager
        when (requestCode) {
            REQUEST_CODE_GOOGLE_SIGN_IN -> {
                // getSignedInAccountFromIntent returns a Task whose failure is surfaced as an
                // ApiException in handleGoogleSignInResult.
                val googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleGoogleSignInResult(googleSignInTask)
            }
            else -> {
                mFbCallbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun trackConnectionType(connectionType: AnalyticsConnectionType) {
        // The when has no else branch, so it must cover every AnalyticsConnectionType value; a new
        // value needs its own label here. Email is logged as "Classique".
        val value = when (connectionType) {
            AnalyticsConnectionType.Email -> "Classique"
            AnalyticsConnectionType.Facebook -> "Facebook"
            AnalyticsConnectionType.Google -> "Google"
        }

        KPIManager.logEvent(context, KPI.Event.MonCompteAuthentification(value))
    }
}

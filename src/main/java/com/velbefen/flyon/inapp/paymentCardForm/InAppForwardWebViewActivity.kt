package com.velbefen.flyon.inapp.paymentCardForm

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import ch.norberen.data.managers.ServicesInAppManager
import com.velbefen.flyon.databinding.ActivityInAppForwardWebViewBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Activity that displays the forward url in a web view and reports the payment result.
 */
class InAppForwardWebViewActivity : AppCompatActivity() {

    companion object {
        /**
         * Constant used to retrieve url from EXTRAs
         */
        const val EXTRA_FORWARD_URL = "ARG_FORWARD_URL"

        /**
         * Constant which is used as TAG inside of LOGCAT
         */
        private const val TAG: String = "InAppForwardWebViewActivity"
    }

    private lateinit var binding: ActivityInAppForwardWebViewBinding
    private var forwardUrl: String? = null

    /**
     * In case of press on close button
     */
    private fun setupCloseButton() {
        val cancelButton = binding.inAppWebViewCancelButton

        cancelButton.setOnClickListener {
            onCloseClicked(this, it)
        }
    }

    /**
     * When user click on cancel just report a payment error and finish
     * this activity
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(activity: InAppForwardWebViewActivity, view: View) {
        // The error is reported before finishing so the caller always gets a result when the user
        // cancels.
        ServicesInAppManager.paymentError()
        activity.finish()
    }

    /**
     * When user click on OK button error dialog is dismissed and activity is closed
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onErrorDialogOk(activity: InAppForwardWebViewActivity, di: DialogInterface, i: Int) {
        di.dismiss()

        activity.finish()
    }

    /**
     * Setup webView object
     */
    private fun setupWebView() {
        val webView = binding.inAppWebView
        webView.settings.javaScriptEnabled = true

        val webViewListener = object : ForwardWebViewListener {
            // A finish call from the page is reported as a payment error.
            override fun onFinishCall() {
                ServicesInAppManager.paymentError()
                finish()
            }

            override fun onWebViewLoading(isLoading: Boolean) {
                // Posts to the main dispatcher so the loader view is only changed on the UI
                // thread, whichever thread reports loading.
                MainScope().launch {
                    binding.inAppWebViewLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }

            // A final state reports exactly one result, accepted as completed and anything else as
            // an error, and then always closes the activity.
            override fun onWebViewStateFinalized(isTransactionAccepted: Boolean) {
                if (isTransactionAccepted) {
                    ServicesInAppManager.paymentCompleted()
                } else {
                    ServicesInAppManager.paymentError()
                }

                finish()
            }
        }

        webView.webViewClient = MyWebViewClient(webViewListener, this)
        webView.webChromeClient = WebChromeClient()
        // With no url nothing is loaded; the error dialog shown in onCreate closes the activity
        // instead.
        forwardUrl?.let { webView.loadUrl(it) }
    }

    /**
     * Show error dialog
     */
    private fun showErrorDialog() {
        // Not cancelable, so the OK button is the only way out and it always finishes the
        // activity.
        AlertDialog.Builder(this)
            .setTitle(com.velbefen.flyon.R.string.error_dialog_title)
            .setMessage(com.hipay.fullservice.R.string.alert_error_bcmc_app_not_found_body)
            .setNegativeButton(
                com.hipay.fullservice.R.string.button_ok,
                DialogInterface.OnClickListener {
                        di: DialogInterface, i: Int -> onErrorDialogOk(this, di, i)
                }
            )
            .setCancelable(false)
            .show()
    }

    /**
     * Manage back button press
     */
    override fun onBackPressed() {
        val webView = findViewById<WebView>(com.velbefen.flyon.R.id.in_app_web_view)

        // Back steps through the web view history first and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            ServicesInAppManager.paymentError()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInAppForwardWebViewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        forwardUrl = intent.getStringExtra(EXTRA_FORWARD_URL)
        if (forwardUrl == null) {
            showErrorDialog()
        }

        // Runs on every creation, since a recreated activity has a new web view and close button.
        setupWebView()
        setupCloseButton()
    }
}

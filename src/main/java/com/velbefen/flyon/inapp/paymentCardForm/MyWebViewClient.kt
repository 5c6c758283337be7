/*
 * Drives the payment web view and reports its progress to a ForwardWebViewListener. Page start and
 * finish toggle the loading state, and navigation to the accept or decline scheme URL finalizes
 * the result. Certificate errors open a dialog whose buttons call companion helpers, which either
 * proceed or cancel and tell the listener to finish.
 */
package com.velbefen.flyon.inapp.paymentCardForm

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.hipay.fullservice.R

class MyWebViewClient(val listener: ForwardWebViewListener, val context: Context) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener.onWebViewLoading(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener.onWebViewLoading(true)
    }
    /**
     * Builds a message from a reason chosen by the primary error code, followed by a prompt to
     * continue; the load waits until the handler is told to proceed or cancel. Expects a non-null
     * error.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setTitle(context.getString(R.string.alert_certificate_error_title))

        val messageBuilder = StringBuilder()
        when (error!!.primaryError) {
            SslError.SSL_NOTYETVALID -> messageBuilder.append(context.getString(R.string.alert_certificate_error_not_yet_valid_message))
            SslError.SSL_EXPIRED -> messageBuilder.append(context.getString(R.string.alert_certificate_error_expired_message))
            SslError.SSL_IDMISMATCH -> messageBuilder.append(context.getString(R.string.alert_certificate_error_mismatched_message))
            SslError.SSL_UNTRUSTED -> messageBuilder.append(context.getString(R.string.alert_certificate_error_untrusted_message))
            else -> {
                messageBuilder.append(context.getString(R.string.alert_certificate_error_message))
            }
        }

        messageBuilder.append(System.lineSeparator())
        messageBuilder.append(context.getString(R.string.alert_certificate_error_continue_message))
        alertBuilder.setMessage(messageBuilder.toString())

        alertBuilder.setPositiveButton(context.getString(R.string.button_continue)) { dialog, which -> onContinueClicked(handler, dialog, which) }
        alertBuilder.setNegativeButton(context.getString(R.string.button_cancel)) { dialog, which -> onCancelClicked(handler, this@MyWebViewClient, dialog, which) }

        val dialog = alertBuilder.create()
        // Cancelling the dialog without pressing a button takes the same path as Cancel, so the
        // handler is cancelled and the listener still hears onFinishCall.
        dialog.setOnCancelListener { d -> onCancelClicked(handler, this@MyWebViewClient, d, DialogInterface.BUTTON_NEGATIVE) }
        dialog.show()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false

        if (url.contains(InAppPaymentData.ACCEPT_URL)) {
            listener.onWebViewStateFinalized(true)
        } else if (url.contains(InAppPaymentData.DECLINE_URL)) {
            listener.onWebViewStateFinalized(false)
        } else {
            view?.loadUrl(url)
        }

        return true
    }

    companion object {
        private fun onContinueClicked(handler: SslErrorHandler?, dialog: DialogInterface, which: Int) {
            handler?.proceed()
        }

        private fun onCancelClicked(handler: SslErrorHandler?, client: MyWebViewClient, dialog: DialogInterface, which: Int) {
            handler?.cancel()
            client.listener.onFinishCall()
        }
    }
}

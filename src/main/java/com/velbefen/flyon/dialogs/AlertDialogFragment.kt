/*
 * Shows one news alert as a full-screen dialog that the user cannot cancel. The caller passes only
 * a stamp through newInstance, and onCreate resolves that stamp to a PojoNews through
 * ADLDataManager. onCreateView inflates the layout, fills in the title and text, and wires up the
 * close button. onViewCreated then reports the opening to the activity's fragment manager as a
 * fragment result keyed by TAG.
 */
package com.velbefen.flyon.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.pojo.PojoNews
import com.velbefen.flyon.MainActivity
import com.velbefen.flyon.R

open class AlertDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var mContentView: View
    /**
     * Stays null when no stamp argument is given or the lookup finds nothing, so the title and
     * text keep their layout defaults and no opened result is sent.
     */
    private var news: PojoNews? = null

    private fun setupCloseButton() {
        mContentView.findViewById<AppCompatTextView>(R.id.alert_close_button)
            .setOnClickListener {
                // This button is the only way to close the dialog, because cancelling and outside
                // touches are turned off in onCreateView. The host callback is skipped when the
                // activity is not a MainActivity.
                KPIManager.logEvent(context, KPI.Event.HomeAlert)
                (activity as? MainActivity)?.onAlertClosed()
                dismiss()
            }
    }

    private fun populateNews() {
        news?.run {
            mContentView.findViewById<AppCompatTextView>(R.id.alert_dialog_title).text = title
            mContentView.findViewById<AppCompatTextView>(R.id.alert_dialog_text).text = text
        }
    }

    override fun getTheme() = R.style.FullScreenDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The stamp is kept in the arguments, so the news is looked up again whenever the
            // fragment is recreated.
            getString(ARG_STAMP_KEY)?.run {
                news = ADLDataManager.getInstance().getNewByStamp(this)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mContentView = inflater.inflate(
            R.layout.dialog_alert, container, false
        )
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog?.window?.run {
            // Window features have to be requested before content is set on the window, so this
            // runs while the view is still being built.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        populateNews()
        setupCloseButton()
        return mContentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        news?.run {
            stamp?.run {
                // Listeners registered on the activity's fragment manager under TAG receive a
                // bundle that maps CALLBACK_OPENED_KEY to the news stamp.
                activity?.supportFragmentManager?.setFragmentResult(
                    TAG,
                    bundleOf(CALLBACK_OPENED_KEY to this)
                )
            }
        }
    }

    companion object {
        const val TAG = "AlertDialogFragment"
        const val ARG_STAMP_KEY = "ARG_ALERT_STAMP"
        const val CALLBACK_OPENED_KEY = "CALLBACK_ALERT_OPENED"
        const val CALLBACK_CLOSED_KEY = "CALLBACK_ALERT_CLOSED"

        fun newInstance(stamp: String): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STAMP_KEY, stamp)
                }
            }
        }
    }
}

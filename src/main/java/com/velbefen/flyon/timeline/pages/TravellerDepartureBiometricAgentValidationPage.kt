/*
 * Binds the timeline cab page for the step where an agent validates the traveller biometrically.
 * It fills the title and subtitle, renders a QR code for the agent and shows the walking time when
 * one is known. With a selected flight cab, the stored biometry code is encoded; without one, a
 * fixed placeholder string is encoded instead. The runner icon and the minutes text are shown or
 * hidden together from one walk-time value.
 */
package com.velbefen.flyon.timeline.pages

import android.view.View
import android.widget.Toast
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemTimelineCabPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getSubtitle
import com.velbefen.flyon.timeline.config.getTitle
import com.velbefen.flyon.timeline.config.getWalkTime
import com.google.android.material.internal.ViewUtils
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import androidx.viewbinding.ViewBinding

class TravellerDepartureBiometricAgentValidationPage : PageHandler {
    override fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime?,
        listener: TimelineListener
    ) {
        // A binding of any other type makes the method return without touching the view.
        val b = binding as? ItemTimelineCabPageBinding ?: return
        val context = b.root.context
        val hasCab = !UserSettingsManager.getSelectedFlightCab().isNullOrEmpty()

        b.timelineCabTitle.text = TimelinePageType.TravellerDepartureBiometricAgentValidation.getTitle(context, flight)
        b.timelineCabSubtitle.text = TimelinePageType.TravellerDepartureBiometricAgentValidation.getSubtitle(context, flight)
        b.timelineCabQrIv.visibility = View.GONE

        // qrCode is null only when a cab is selected but no biometry code is stored. In that case
        // encoding is skipped entirely: no toast appears and the agent image is left untouched.
        val qrCode = if (hasCab) ADLDataManager.getInstance().biometryQrCode else "Invalid qr code"

        qrCode?.let {
            try {
                val barcodeEncoder = BarcodeEncoder()
                // The size is a square of 184 dp in pixels, for example 552 px per side at density
                // 3.0.
                val size = ViewUtils.dpToPx(context, 184).toInt()
                val qrBitmap = barcodeEncoder.encodeBitmap(it, BarcodeFormat.QR_CODE, size, size)
                b.timelineCabAgentQrIv.setImageBitmap(qrBitmap)
                b.timelineCabAgentQrIv.visibility = View.VISIBLE
                b.timelineCabQrIv.visibility = View.GONE
            } catch (e: Exception) {
                // On an encoding failure the agent image keeps whatever it showed before.
                Toast.makeText(context, "Qr code agent : " + context.getString(R.string.toast_unknow_error), Toast.LENGTH_SHORT).show()
            }
        }

        val walkTime = TimelinePageType.TravellerDepartureBiometricAgentValidation.getWalkTime(flight)
        // walkTime is read once and reused, so the icon, the text visibility and the label all
        // agree.
        b.mffRunnerIv.visibility = if (walkTime == null) View.GONE else View.VISIBLE
        b.mffTimeTv.visibility = if (walkTime == null) View.GONE else View.VISIBLE
        // When walkTime is null the label reads "null min", but the line above has already hidden
        // it.
        b.mffTimeTv.text = "$walkTime min"
    }
}

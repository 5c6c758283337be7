/*
 * Fills the timeline cab page with a QR code for an airport agent to scan for biometric
 * validation, plus an optional walking-time row. The QR payload is the stored biometry code only
 * when the user has a selected flight cab. In every other case a fixed placeholder text is
 * encoded, so the encoder always receives a string. The title, subtitle and walk time all come
 * from the TravellerDepartureBiometricAgentValidation page type.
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

class TravellerAirportAgentBiometricPage : PageHandler {
    override fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime?,
        listener: TimelineListener
    ) {
        // Any other binding type is ignored silently, and the view is left as it was.
        val b = binding as? ItemTimelineCabPageBinding ?: return
        val context = b.root.context
        // A null selected cab and an empty one both count as having no cab.
        val hasCab = !UserSettingsManager.getSelectedFlightCab().isNullOrEmpty()

        b.timelineCabTitle.text = TimelinePageType.TravellerDepartureBiometricAgentValidation.getTitle(context, flight)
        b.timelineCabSubtitle.text = TimelinePageType.TravellerDepartureBiometricAgentValidation.getSubtitle(context, flight)
        b.timelineCabQrIv.visibility = View.GONE

        // Both branches fall back to the placeholder. With a cab selected but no stored code, a QR
        // image of the placeholder is still shown.
        val qrCode = if (hasCab) ADLDataManager.getInstance().biometryQrCode ?: "Invalid qr code" else "Invalid qr code"

        try {
            val barcodeEncoder = BarcodeEncoder()
            // The 184 dp value is converted to pixels for a square bitmap, for example 368 × 368
            // px at density 2.0.
            val size = ViewUtils.dpToPx(context, 184).toInt()
            val qrBitmap = barcodeEncoder.encodeBitmap(qrCode, BarcodeFormat.QR_CODE, size, size)
            b.timelineCabAgentQrIv.setImageBitmap(qrBitmap)
            b.timelineCabAgentQrIv.visibility = View.VISIBLE
            b.timelineCabQrIv.visibility = View.GONE
        } catch (e: Exception) {
            // If encoding fails, the agent image keeps its previous bitmap and visibility, and
            // only a short toast appears.
            Toast.makeText(context, "Qr code agent : " + context.getString(R.string.toast_unknow_error), Toast.LENGTH_SHORT).show()
        }

        val walkTime = TimelinePageType.TravellerDepartureBiometricAgentValidation.getWalkTime(flight)
        // Only the container is toggled here. The label below is written even when walkTime is
        // null, but it stays hidden then.
        b.hiddenContentView.visibility = if (walkTime == null) View.GONE else View.VISIBLE
        b.mffTimeTv.text = "${TimelinePageType.TravellerDepartureBiometricAgentValidation.getWalkTime(flight)} min"
    }
}

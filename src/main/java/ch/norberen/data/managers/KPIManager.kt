/*
 * Sends KPI events and screen views to Firebase Analytics, copying each KPI's parameters into a
 * Bundle as strings. Both methods do nothing when the context is null.
 */
package ch.norberen.data.managers

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object KPIManager {
    fun logEvent(context: Context?, kpi: KPI.Event) {
        context?.let {
            val analytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            kpi.getParameters().forEach { (key, value) -> bundle.putString(key, value) }
            analytics.logEvent(kpi.getName(), bundle)
        }
    }

    fun logScreen(context: Context?, kpi: KPI.Screen) {
        context?.let {
            val analytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            // The screen name goes in first, so a KPI parameter with the SCREEN_NAME key would
            // overwrite it.
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, kpi.getName())
            kpi.getParameters().forEach { (key, value) -> bundle.putString(key, value) }
            // Logged under the standard SCREEN_VIEW event, not under the KPI's own name.
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }
}

/*
 * Returns the display size in pixels, choosing the platform API by SDK level, and offers a static
 * check of whether a Context is in landscape orientation.
 */
package com.dramevik.common.capturesdk.core.utils.services

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution

class ScreenInfoProvider(private val windowManager: WindowManager?) {


    fun getScreenResolution(): Resolution {
        // Without a WindowManager no size can be read.
        windowManager ?: return Resolution.UNKNOWN
        var resolution: Resolution
        // Below API 30 the default display's metrics are used; from API 30 on, the maximum window
        // bounds are used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            resolution = Resolution(displayMetrics.widthPixels, displayMetrics.heightPixels)
        } else {
            val windowMetrics = windowManager.maximumWindowMetrics
            resolution = Resolution(
                windowMetrics.bounds.right - windowMetrics.bounds.left,
                windowMetrics.bounds.bottom - windowMetrics.bounds.top
            )

        }
        return resolution
    }

    companion object {
        @JvmStatic
        fun isLandscape(context: Context): Boolean =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}

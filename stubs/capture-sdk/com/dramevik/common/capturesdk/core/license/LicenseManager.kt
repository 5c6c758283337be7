// Stand-in for the capture SDK's licence manager and its licence server, which always refuses.
package com.dramevik.common.capturesdk.core.license

import android.content.Context
import android.os.Handler
import android.os.Looper

interface LicenseManager {
    fun activate(listener: LicenseActivationListener, context: Context)

    companion object {
        @JvmStatic
        fun provideLicenseManager(profileId: String, apiKey: String, serverUrl: String): LicenseManager = object : LicenseManager {
            override fun activate(listener: LicenseActivationListener, context: Context) {
                Handler(Looper.getMainLooper()).post {
                    listener.onLicenseActivationFailed(LicenseActivationError("Licence server refused profile $profileId"))
                }
            }
        }
    }
}

interface LicenseActivationListener {
    fun onLicenseActivated()
    fun onLicenseActivationFailed(error: LicenseActivationError)
}

class LicenseActivationError(val message: String)

/*
 * Holds the SDK's process-wide settings in one mutable singleton: account ID, application context,
 * display and behaviour flags, asset paths and analytics options. Some setters have side effects.
 * A changed accountID generates an install ID. Setting applicationContext or a new
 * analyticsServerType tries to schedule the analytics event synchronizer, which needs both a
 * context and a server type other than NONE. Analytics user properties are kept as one JSON string
 * in shared preferences, and each change rewrites the whole object and logs an
 * app-and-user-properties event. accountID must be set before changing analyticsServerType or user
 * properties, because those paths call requireAccountID and throw otherwise.
 */
package com.dorvomex.sdk.llpublic

import android.content.Context
import com.dorvomex.sdk.R
import com.dorvomex.sdk.llprivate.LLSharedPreferences
import com.dorvomex.sdk.llprivate.analyticsevents.AnalyticsEventSynchronizer
import com.dorvomex.sdk.llprivate.analyticsevents.AnalyticsServerType
import com.dorvomex.sdk.llprivate.createAnalyticsEventJSONStringAppAndUserProperties
import com.dorvomex.sdk.llprivate.isValidAnalyticsUserPropertyKey
import com.dorvomex.sdk.llprivate.isValidAnalyticsUserPropertyValue
import com.dorvomex.sdk.llprivate.llCacheDirForDorvoMex
import com.dorvomex.sdk.llprivate.llPrivateDI
import com.dorvomex.sdk.llprivate.logAnalyticsEvent
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class LLConfiguration {
    companion object {
        /**
         * A var, so callers can swap the instance; code reading singleton later sees whichever
         * instance is current at that moment.
         */
        var singleton = LLConfiguration()
    }

    var accountID: String? = null
        set(value) {
            // The type is nullable only to represent the initial unset state that requireAccountID
            // checks; once set, it can never be cleared back to null.
            if (value == null) {
                throw IllegalArgumentException("Wayfinder accountID cannot be set to null")
            }
            // Assigning the same ID again does nothing, so install ID generation runs only on a
            // real change, and runBlocking holds the calling thread until it finishes.
            if (field != value) {
                field = value
                runBlocking {
                    llPrivateDI().installIDGenerator.maybeGenerateNewInstallID(value)
                }
            }
        }

    var applicationContext: Context? = null
        set(value) {
            field = value

            // Runs on every assignment, including null (which schedules nothing) and a repeat of
            // the same context.
            maybeScheduleAnalyticsEventSynchronizer()
        }

    var doLogHTTP: Boolean = false
    var doPreventDebouncingAnalyticsEvents = false
    var doLogMapbox = false
    var doShowAboutOnShake = false

    var hideDirectionsSummaryAccessibilityControls: Boolean = false
    var hideDirectionsSummaryControls: Boolean = false

    var hideMapControls: Boolean = false

    var preventInitialPanAndZoom: Boolean = false

    var preventInfinitelyRepeatingAnimations: Boolean = false

    var assetStage = "PROD"

    var llUIThemeDefaultFilePathRelativeToAssetsDir = "dorvomex/lluithemes/default.json"
    var llUIThemeDarkFilePathRelativeToAssetsDir = "dorvomex/lluithemes/dark.json"
    var customActionsFilePathRelativeToAssetsDir = "dorvomex/llplaces/defaultLLCustomActions.json"

    var darkMode: Boolean = false
    var grabCustomerId: String? = null
    var grabStyles: Any? = null

    var cachePrimer: List<String>? = listOf("gate")

    var maxSearchResults = 20

    var cameraAnimationDurationMilliseconds : Long = 250
    
    var distanceFromCurrentLocationToNavPathRequiredToRecalculateRouteInMeters = 10

    var analyticsServerType = AnalyticsServerType.PRODUCTION
        set(value) {
            if (field != value) {
                // Throws IllegalStateException before the field is written, so the previous server
                // type is kept when accountID is unset.
                requireAccountID()

                field = value

                maybeScheduleAnalyticsEventSynchronizer()

                // Logged after the field update and even when switching to NONE, where no
                // synchronizer is scheduled; the caller blocks until logging returns.
                runBlocking {
                    logAnalyticsEvent(createAnalyticsEventJSONStringAppAndUserProperties())
                }
            }
        }

    /**
     * Both conditions must hold. For example, a context set while the type is NONE schedules
     * nothing, and a later switch to PRODUCTION schedules it then.
     */
    private fun maybeScheduleAnalyticsEventSynchronizer() {
        val safeApplicationContext = applicationContext

        if (safeApplicationContext != null) {
            if (analyticsServerType != AnalyticsServerType.NONE) {
                AnalyticsEventSynchronizer.scheduleAnalyticsEventSynchronizer(safeApplicationContext)
            }
        }
    }

    private suspend fun saveAnalyticsUserPropertiesToSharedPreferencesAndLogAnalyticsEventAppAndUserProperties(updatedAnalyticsUserPropertiesJSONObject : JSONObject) {
        val llSharedPreferences = LLSharedPreferences()

        // Replaces the stored properties wholesale with the given object, so callers must pass the
        // complete set, not just the changed key.
        llSharedPreferences.saveStringSharedPreference(R.string.ll_shared_preferences_key_analyticsUserProperties,updatedAnalyticsUserPropertiesJSONObject.toString())

        logAnalyticsEvent(createAnalyticsEventJSONStringAppAndUserProperties())
    }

    fun purgeDiskCache() {
        // Removes the cache directory and everything under it; the success result of
        // deleteRecursively is ignored.
        llCacheDirForDorvoMex().deleteRecursively()
    }

    fun purgeDorvoMexSharedPreferences() {
        val llSharedPreferences = LLSharedPreferences()
        llSharedPreferences.purgeDorvoMexSharedPreferences()
    }

    fun requireAccountID() : String {
        return accountID ?: throw IllegalStateException("LLConfiguration.accountID must be set before calling any LocusMaps Android SDK APIs")
    }

    fun requireApplicationContext() : Context {
        return applicationContext ?: throw IllegalStateException("LLConfiguration.applicationContext must be set before calling any LocusMaps Android SDK APIs")
    }

    /**
     * Reset the analyticsUserProperties to a {} empty JSONObject.  This clears out any customized
     * setAnalyticsUserProperty values.
     */
    fun resetAnalyticsUserProperties() {
        requireAccountID()

        // Start over from a clean {} slate
        runBlocking {
            saveAnalyticsUserPropertiesToSharedPreferencesAndLogAnalyticsEventAppAndUserProperties(JSONObject())
        }
    }

    fun setAnalyticsUserPropertyString(key: String,value: String?) {
        if (!isValidAnalyticsUserPropertyKey(key)) {
            throw IllegalArgumentException("Analytics user property key should contain 1 to 128 alphanumeric characters or underscores and must start with an alphabetic character but got |${key}|")
        }

        if (!isValidAnalyticsUserPropertyValue(value)) {
            throw IllegalArgumentException("Analytics user property values can be up to 128 characters long or be null but got |${value}|")
        }

        // Key and value are validated first, so a bad argument is reported even when accountID is
        // missing.
        requireAccountID()

        val llSharedPreferences = LLSharedPreferences()

        // Load the customized userProperties
        val currentAnalyticsUserPropertiesJSONObject = if (llSharedPreferences.sharedPreferenceForKeyExists(R.string.ll_shared_preferences_key_analyticsUserProperties)) {
            val analyticsUserPropertiesString = llSharedPreferences.loadStringSharedPreference(R.string.ll_shared_preferences_key_analyticsUserProperties)

            // JSONObject throws JSONException if the stored string is not valid JSON.
            JSONObject(analyticsUserPropertiesString)
        } else {
            JSONObject()
        }

        // Same object, not a copy; the edits below act directly on the loaded properties.
        val updatedAnalyticsUserPropertiesJSONObject = currentAnalyticsUserPropertiesJSONObject

        // Removing before putting makes a null value mean delete, while a non-null value replaces
        // any old entry.
        if (updatedAnalyticsUserPropertiesJSONObject.has(key)) {
            updatedAnalyticsUserPropertiesJSONObject.remove(key)
        }

        if (value != null) {
            updatedAnalyticsUserPropertiesJSONObject.put(key,value)
        }

        // Checked after the edit and before saving, so nothing is persisted on failure. With 10
        // stored keys, updating an existing key keeps 10 and passes, but adding a new key makes 11
        // and throws.
        if (updatedAnalyticsUserPropertiesJSONObject.length() > 10) {
            throw IllegalArgumentException("Analytics user properties exceeds maximum number of properties |10| |${updatedAnalyticsUserPropertiesJSONObject}|")
        }

        runBlocking {
            saveAnalyticsUserPropertiesToSharedPreferencesAndLogAnalyticsEventAppAndUserProperties(updatedAnalyticsUserPropertiesJSONObject)
        }
    }
}

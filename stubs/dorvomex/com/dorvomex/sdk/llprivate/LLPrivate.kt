// Stand-in for the venue-map SDK's private services that LLConfiguration calls: preferences, install IDs, cache dir and the analytics event log.
package com.dorvomex.sdk.llprivate

import android.content.Context
import androidx.annotation.StringRes
import com.dorvomex.sdk.R
import com.dorvomex.sdk.llprivate.analyticsevents.AnalyticsEventQueue
import com.dorvomex.sdk.llprivate.analyticsevents.AnalyticsServerType
import com.dorvomex.sdk.llpublic.LLConfiguration
import java.io.File
import java.util.UUID
import org.json.JSONObject

internal class LLSharedPreferences {
    private val context = LLConfiguration.singleton.requireApplicationContext()
    private val prefs = context.getSharedPreferences("dorvomex", Context.MODE_PRIVATE)

    fun saveStringSharedPreference(@StringRes key: Int, value: String) = prefs.edit().putString(context.getString(key), value).apply()
    fun sharedPreferenceForKeyExists(@StringRes key: Int) = prefs.contains(context.getString(key))
    fun loadStringSharedPreference(@StringRes key: Int): String = prefs.getString(context.getString(key), null) ?: ""
    fun purgeDorvoMexSharedPreferences() = prefs.edit().clear().apply()
}

internal class InstallIDGenerator {
    val installIDs = HashMap<String, String>()

    fun maybeGenerateNewInstallID(accountID: String) {
        installIDs.getOrPut(accountID) { UUID.randomUUID().toString() }
    }
}

internal class LLPrivateDI {
    val installIDGenerator = InstallIDGenerator()
    val analyticsEventQueue by lazy { AnalyticsEventQueue(LLConfiguration.singleton.requireApplicationContext()) }
}

private val llPrivateDISingleton = LLPrivateDI()

internal fun llPrivateDI() = llPrivateDISingleton

internal fun llCacheDirForDorvoMex() = File(LLConfiguration.singleton.requireApplicationContext().cacheDir, "dorvomex")

internal fun isValidAnalyticsUserPropertyKey(key: String) = Regex("[A-Za-z][A-Za-z0-9_]{0,127}").matches(key)

internal fun isValidAnalyticsUserPropertyValue(value: String?) = value == null || value.length <= 128

internal fun createAnalyticsEventJSONStringAppAndUserProperties(): String {
    val llSharedPreferences = LLSharedPreferences()
    val key = R.string.ll_shared_preferences_key_analyticsUserProperties
    val userProperties = if (llSharedPreferences.sharedPreferenceForKeyExists(key)) JSONObject(llSharedPreferences.loadStringSharedPreference(key)) else JSONObject()
    val accountID = LLConfiguration.singleton.requireAccountID()
    return JSONObject().put("_eventType", "AppAndUserProperties").put("_eventVersion", 1)
        .put("installID", llPrivateDI().installIDGenerator.installIDs[accountID]).put("userProperties", userProperties).toString()
}

internal suspend fun logAnalyticsEvent(analyticsEventJSONString: String) {
    val configuration = LLConfiguration.singleton
    if (configuration.analyticsServerType != AnalyticsServerType.NONE) {
        llPrivateDI().analyticsEventQueue.queueAnalyticsEvent(configuration.analyticsServerType, configuration.requireAccountID(), analyticsEventJSONString)
    }
}

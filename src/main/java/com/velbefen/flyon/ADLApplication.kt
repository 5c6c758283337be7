package com.velbefen.flyon

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import ch.norberen.data.ADLDataManager
import ch.norberen.data.MyRealmMigration
import com.dorvomex.sdk.llpublic.LLConfiguration
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Sets up what the screens expect before any of them starts: Realm, the data manager pointed at the API
 * (the `flyon.api.url` system property, else the `api_server_url` setting), the venue map and the notification channels.
 */
class ADLApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().schemaVersion(26).migration(MyRealmMigration()).allowWritesOnUiThread(true).build()
        )
        ADLDataManager.init(this, System.getProperty("flyon.api.url") ?: getString(R.string.api_server_url))
        LLConfiguration.singleton.accountID = getString(R.string.venue_map_account_id)
        LLConfiguration.singleton.applicationContext = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            for (channel in listOf("notify_flight", "smart_profile")) {
                manager.createNotificationChannel(
                    NotificationChannel(channel, getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
    }
}

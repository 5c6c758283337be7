@file:JvmName("RealmObjectLiveDataKt")

package ch.norberen.utils

import io.realm.RealmObject

/**
 * Extension function for converting a [RealmObject] into a [RealmObjectLiveData].
 *
 * Usage:
 * val liveData = realmObject.asLiveData()
 *
 * Converts the current [RealmObject] into a [RealmObjectLiveData] instance, making it
 * observable for changes using LiveData. This can be used to integrate Realm objects
 * into the Android Architecture Components.
 *
 * @return A [RealmObjectLiveData] instance wrapping the [RealmObject], or wrapping null if the original object is null.
 */
inline fun <reified T : RealmObject> T?.asLiveData() = RealmObjectLiveData(this)

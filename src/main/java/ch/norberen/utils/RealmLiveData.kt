package ch.norberen.utils

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * A custom [LiveData] implementation that wraps a Realm database query result
 * to make it observable for changes through LiveData.
 *
 * Usage:
 * val liveData = RealmLiveData(realmResults)
 *
 * This class listens for changes to the provided RealmResults and updates its value
 * whenever the data in the results is modified. It automatically manages the lifecycle
 * of the Realm listeners to avoid memory leaks.
 *
 * @param realmResults The [RealmResults] instance to observe for changes.
 */
class RealmLiveData<T : RealmModel>(val realmResults: RealmResults<T>) : LiveData<RealmResults<T>>() {

    /**
     * Kept in a field so onInactive removes the same listener instance that onActive added.
     */
    private val listener = RealmChangeListener<RealmResults<T>> {
        value = it
    }

    /**
     * Each activation re-adds the listener and pushes the current results, even if nothing changed
     * meanwhile.
     */
    override fun onActive() {
        // Add change listener to the RealmResults to receive updates when data changes.
        realmResults.addChangeListener(listener)
        // Immediately trigger the listener to set the initial value.
        listener.onChange(realmResults)
    }

    /**
     * The results keep notifying until the listener is removed.
     */
    override fun onInactive() {
        // Remove the change listener when LiveData is no longer active.
        realmResults.removeChangeListener(listener)
    }
}

package ch.norberen.utils

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmObject

/**
 * A custom [LiveData] implementation that wraps a single Realm object (not a query result),
 * making it observable for changes through LiveData. This class listens for changes to the
 * Realm object and updates its value accordingly.
 *
 * Usage:
 * val liveData = RealmObjectLiveData(realmObject)
 *
 * This class listens for changes to the provided [RealmObject] and updates its value whenever
 * the object is modified. It automatically manages the lifecycle of the Realm listeners to
 * avoid memory leaks.
 *
 * @param results The [RealmObject] instance to observe for changes.
 */
class RealmObjectLiveData<T : RealmObject>(private val results: T?) : LiveData<T>() {

    /**
     * The same instance is added and removed, so it must stay a field.
     */
    private val listener = RealmChangeListener<T> {
        value = it
    }

    /**
     * A null or invalid object is still published as the value but gets no listener, so it never
     * updates.
     */
    override fun onActive() {
        // Set the initial value of the LiveData.
        value = results
        // Check if the Realm object is valid before adding the change listener.
        if (results?.isValid == true) {
            results.addChangeListener(listener)
        }
    }

    /**
     * Mirrors the check in onActive; no listener was added for a null or invalid object.
     */
    override fun onInactive() {
        // Remove the change listener when the LiveData becomes inactive.
        if (results?.isValid == true) {
            results.removeChangeListener(listener)
        }
    }
}

@file:JvmName("RealmLiveDataKt")

package ch.norberen.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Extension function for converting [RealmResults] into [RealmLiveData].
 *
 * Usage:
 * val liveData = realmResults.asLiveData()
 *
 * Converts the given [RealmResults] into a [RealmLiveData] to make it observable
 * with LiveData. This allows for easy integration of Realm data with Android architecture components.
 *
 * @return A [RealmLiveData] instance wrapping the current [RealmResults].
 */
inline fun <reified T : RealmModel> RealmResults<T>.asLiveData() = RealmLiveData(this)

/**
 * Extension function for combining two [LiveData] instances into one.
 *
 * Usage:
 * val combinedLiveData = liveData1.combineWith(liveData2) { value1, value2 ->
 *     // Combine the values from both LiveData instances.
 *     value1 + value2
 * }
 *
 * This function merges the values from the current [LiveData] instance and another [LiveData],
 * applying the provided transformation function to generate a new combined value.
 *
 * @param liveData The other [LiveData] instance to be combined with the current one.
 * @param block A lambda function that defines how to combine the values from both LiveData instances.
 * The function takes two parameters: the value from the current LiveData and the value from the other LiveData.
 * @return A new [LiveData] that emits the result of the combined values.
 */
inline fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>, crossinline block: (T?, K?) -> R
): LiveData<R> {
    // Create a MediatorLiveData that will observe changes in both LiveData instances.
    val result = MediatorLiveData<R>()

    // Add both LiveData instances to the MediatorLiveData.
    // The block function is used to combine values whenever either of the LiveData changes.
    result.addSource(this) {
        // Both callbacks read the sources' current values rather than the emitted one, so block
        // always sees the latest pair; a source that has not emitted yet gives null.
        result.value = block(this.value, liveData.value)
    }
    // On activation each source with data fires once, so block can run twice before any real
    // change.
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }

    // The sources are observed only while the result has active observers.
    return result
}

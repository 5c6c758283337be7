package ch.norberen.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A custom [MediatorLiveData] that combines two LiveData instances into one, emitting a [Pair]
 * of their latest values whenever either of the sources changes.
 *
 * Usage:
 * val combinedLiveData = PairMediatorLiveData(firstLiveData, secondLiveData)
 *
 * This class listens for changes in the two provided LiveData sources and emits a
 * Pair of their values as a single LiveData<Pair<TFirst?, TSecond?>>.
 *
 * @param TFirst The type of the value emitted by [firstLiveData].
 * @param TSecond The type of the value emitted by [secondLiveData].
 * @param firstLiveData The first LiveData source.
 * @param secondLiveData The second LiveData source.
 */
class PairMediatorLiveData<TFirst, TSecond>(
    firstLiveData: LiveData<TFirst>, secondLiveData: LiveData<TSecond>
) : MediatorLiveData<Pair<TFirst?, TSecond?>>() {

    /**
     * The other source's value is read directly, so it is null in the pair until that source holds
     * a value. On activation each source with data emits once, so observers may receive two pairs
     * in a row.
     */
    init {
        // Add first LiveData source to the MediatorLiveData.
        // Updates the MediatorLiveData value with a pair of the latest values
        // from both LiveData sources.
        addSource(firstLiveData) { value ->
            setValue(Pair(value, secondLiveData.value))
        }

        // Add second LiveData source to the MediatorLiveData.
        // Updates the MediatorLiveData value with a pair of the latest values
        // from both LiveData sources.
        addSource(secondLiveData) { value ->
            setValue(Pair(firstLiveData.value, value))
        }
    }
}

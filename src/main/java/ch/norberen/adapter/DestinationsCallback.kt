/*
 * Receives clicks from DestinationsAdapter: a destination card passes its item, and the
 * price-alert card passes nothing.
 */
package ch.norberen.adapter

import ch.norberen.data.pojo.PojoDestination

interface DestinationsCallback {
    fun onDestinationClicked(destination: PojoDestination)
    fun onPriceAlertClicked()
}

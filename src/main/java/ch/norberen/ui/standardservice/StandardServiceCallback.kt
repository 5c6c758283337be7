/*
 * Callback handed down to the service views to report a click; all three parameters default to
 * null, so callers name only those they supply.
 */
package ch.norberen.ui.standardservice

import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.mona.PojoMoodCard

interface StandardServiceCallback {
    fun onStandardServiceClicked(service: PojoStandardService? = null,
                                 otherService: PojoService? = null,
                                 moodCard: PojoMoodCard? = null)
}

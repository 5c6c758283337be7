/*
 * Wraps each raw event JSON string in an envelope with account and message-type metadata. It then
 * serializes the longest leading run of events, found by repeated halving, whose JSON fits the
 * byte limit. The result holds those bytes and the number of events they contain.
 */
package com.dorvomex.sdk.llprivate.analyticsevents

import com.google.gson.Gson
import com.google.gson.JsonObject

class AnalyticsEventBatch(
    val data: ByteArray,
    val numberOfEvents: Int,
) {
    companion object {
        fun createBatch(accountID: String, events: List<String>, maxMessageLengthBytes : Int): AnalyticsEventBatch {
            // An empty list fails at once with NO_EVENTS rather than yielding an empty batch.
            if (events.isEmpty()) {
                throw LLAnalyticsException(
                    LLAnalyticsExceptionType.NO_EVENTS,
                )
            }

            // Body keeps the original string, so it is JSON-encoded again as a string. MessageType
            // and SourceMessageVersion are copied from the event's _eventType and _eventVersion
            // fields.
            var eventsList = events.map { event ->
                val parsedAsJsonObject = Gson().fromJson(event, JsonObject::class.java)
                mapOf(
                    "Body" to event,
                    "UserProperties" to mapOf(
                        "ServiceType" to "dorvomex",
                        "AccountId" to accountID,
                        "MessageType" to parsedAsJsonObject["_eventType"],
                        "SourceMessageVersion" to parsedAsJsonObject["_eventVersion"],
                    )
                )
            }

            var batchDataString : String
            var byteArray : ByteArray
            var numberOfEvents = eventsList.size

            // Halve the batch until its JSON fits in maxMessageLengthBytes
            while (numberOfEvents > 0) {
                //chunk eventsList down to numberOfEvents
                if (numberOfEvents < eventsList.size) {
                    // Only a prefix is kept, so the batch holds the first numberOfEvents events in
                    // input order.
                    eventsList = eventsList.subList(0, numberOfEvents)
                }

                batchDataString = Gson().toJson(eventsList)
                // Size is measured in UTF-8 bytes, the same bytes that are returned, not in
                // characters.
                byteArray = batchDataString.toByteArray()

                if (byteArray.size <= maxMessageLengthBytes) {
                    break
                }

                // A single event that is still too large cannot be split, so the count drops to
                // zero and the loop ends.
                if (numberOfEvents == 1) {
                    numberOfEvents = 0
                    continue
                }

                // Rounds up: 10 events shrink to 5, 3, 2, then 1, so a 4-event prefix is never
                // tried.
                numberOfEvents = (numberOfEvents + 1) / 2
            }

            // After a break, this re-serializes the same prefix that passed the size check.
            batchDataString = Gson().toJson(eventsList)
            byteArray = batchDataString.toByteArray()

            if (numberOfEvents == 0) {
                throw LLAnalyticsException(
                    LLAnalyticsExceptionType.FIRST_EVENT_TOO_BIG,
                )
            }

            return AnalyticsEventBatch(
                byteArray,
                numberOfEvents,
            )
        }
    }
}

// Stand-in for the venue-map SDK's venue database: reads the account's venue list from the app's assets (dorvomex/venueList.json) instead of the vendor's server.
package com.dorvomex.sdk.llpublic

import org.json.JSONObject

data class LLLatLng(val lat: Double, val lng: Double)

class LLVenueListEntry(val assetVersion: String, val files: Map<String, Int>)

class LLVenueList : HashMap<String, LLVenueListEntry>()

class LLVenueDatabase {
    fun getVenueList(callback: LLOnGetVenueListCallback) {
        val venueList = LLVenueList()
        try {
            LLConfiguration.singleton.requireAccountID()
            val json = LLConfiguration.singleton.requireApplicationContext().assets.open("dorvomex/venueList.json").bufferedReader().use { JSONObject(it.readText()) }
            for (venueID in json.keys()) {
                val entry = json.getJSONObject(venueID)
                val files = entry.getJSONObject("files")
                venueList[venueID] = LLVenueListEntry(entry.getString("assetVersion"), files.keys().asSequence().associateWith { files.getInt(it) })
            }
        } catch (e: Exception) {
            callback.failureCallback(e)
            return
        }
        callback.successCallback(venueList)
    }
}

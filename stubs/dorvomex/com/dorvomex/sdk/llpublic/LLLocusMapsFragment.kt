// Stand-in for the venue-map SDK's map fragment: no map renderer; it reads the venue's files, lists its POIs and shows one POI with its URL and phone actions.
package com.dorvomex.sdk.llpublic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.json.JSONObject

class LLLocusMapsFragment : Fragment() {
    private val di = LLDependencyInjector.singleton
    private var venueName = ""
    private val pois = LinkedHashMap<String, JSONObject>()
    private val backStack = ArrayList<String>()
    private var currentLocation: String? = null
    private var content: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        content = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(inflater.context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = render()

    fun showVenue(venueID: String, assetVersion: String, filenameToFileSizeMap: Map<String, Int>) {
        try {
            LLConfiguration.singleton.requireAccountID()
            pois.clear()
            backStack.clear()
            di.initializationProgressListener?.onProgressUpdate(0.0, venueID)
            filenameToFileSizeMap.keys.forEachIndexed { index, fileName ->
                val venue = requireContext().assets.open("dorvomex/$venueID/$assetVersion/$fileName").bufferedReader().use { JSONObject(it.readText()) }
                venueName = venue.optString("name", venueName)
                venue.optJSONArray("pois")?.let { list -> for (i in 0 until list.length()) list.getJSONObject(i).let { pois[it.getString("id")] = it } }
                di.initializationProgressListener?.onProgressUpdate((index + 1).toDouble() / filenameToFileSizeMap.size, fileName)
            }
            di.levelLoadingProgressListener?.onProgressUpdate(0.0, venueName)
            render()
            di.levelLoadingProgressListener?.onProgressUpdate(1.0, venueName)
        } catch (e: Exception) {
            di.failureListener?.onFailure(e)
        }
    }

    fun showPOI(poiID: String) {
        if (!pois.containsKey(poiID)) {
            di.warningListener?.onWarning(IllegalArgumentException("Unknown POI |$poiID|"))
            return
        }
        backStack.add(poiID)
        render()
    }

    fun setCurrentLocation(latLng: LLLatLng?, levelID: String?) {
        currentLocation = latLng?.let { "${it.lat}, ${it.lng} ($levelID)" }
        render()
    }

    fun hasBackStackItems() = backStack.isNotEmpty()

    fun popBackStack() {
        backStack.removeLastOrNull()
        render()
    }

    private fun render() {
        val content = content ?: return
        content.removeAllViews()
        val poi = backStack.lastOrNull()?.let { pois[it] }
        if (poi == null) {
            content.addView(TextView(content.context).apply { text = venueName })
            currentLocation?.let { location -> content.addView(TextView(content.context).apply { text = location }) }
            for ((id, p) in pois) content.addView(Button(content.context).apply { text = p.getString("name"); setOnClickListener { showPOI(id) } })
            return
        }
        content.addView(TextView(content.context).apply { text = poi.getString("name") })
        content.addView(TextView(content.context).apply { text = poi.optString("level") })
        poi.optString("url").takeIf { it.isNotEmpty() }?.let { url ->
            content.addView(Button(content.context).apply { text = url; setOnClickListener { di.poiURLClickedListener?.onPOIURLClicked(url) } })
        }
        poi.optString("phone").takeIf { it.isNotEmpty() }?.let { phone ->
            content.addView(Button(content.context).apply { text = phone; setOnClickListener { di.poiPhoneClickedListener?.onPOIPhoneClicked(phone) } })
        }
    }
}

/*
 * Sets up a map configuration backed by Google Maps for the QuadaRix core. The nested Builder
 * takes the GoogleMap, the API key and a default-style flag when it is constructed. Its build()
 * method wraps these in a MapProvider, stores it in the inherited mMap, and then passes a new
 * MPMapConfig to the base iBuild. Every setter calls the base builder and casts the result back to
 * Builder, so a chain of setters still ends in this class's build().
 */
package com.quadarix.googlemaps

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.quadarix.core.MPClusterIconAdapter
import com.quadarix.core.MPFloorSelectorInterface
import com.quadarix.core.MPIMapConfig
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.googlemaps.internal.MapProvider

/**
 * Configuration of map and related functionalities.
 */
open class MPMapConfig : MPIMapConfig() {

    class Builder : MPIMapConfig.Builder {

        private val apiKey: String
        private val googleMap: GoogleMap
        /**
         * This flag is passed to MapProvider as its fourth argument, and it defaults to true in
         * both constructors.
         */
        private val useDefaultStyle: Boolean

        constructor(
            context: Context,
            googleMap: GoogleMap,
            googleAPIKey: String,
            mapView: View,
            useDefaultQuadaRixStyle: Boolean = true
        ) : super(context, mapView) {
            apiKey = googleAPIKey
            this.googleMap = googleMap
            useDefaultStyle = useDefaultQuadaRixStyle
        }

        /**
         * This overload only upcasts the Activity to Context and forwards to the primary
         * constructor, so both paths set the same three fields.
         */
        constructor(
            activity: Activity,
            googleMap: GoogleMap,
            googleAPIKey: String,
            mapView: View,
            useDefaultQuadaRixStyle: Boolean = true
        ) : this(activity as Context, googleMap, googleAPIKey, mapView, useDefaultQuadaRixStyle)

        override fun buildProvider(): MPIMapProvider {
            return MapProvider(googleMap, apiKey, mContext, useDefaultStyle)
        }

        override fun build(): MPMapConfig {
            // A new MapProvider is created and assigned on every call, so calling build() twice
            // gives two separate providers.
            mMap = buildProvider()
            return super.iBuild(MPMapConfig()) as MPMapConfig
        }

        /**
         * The cast narrows the base return type so that chained calls keep access to this
         * Builder's build().
         */
        override fun setClusterIconAdapter(imageAdapter: MPClusterIconAdapter): Builder {
            return super.setClusterIconAdapter(imageAdapter) as Builder
        }

        override fun setFloorSelector(customFloorSelector: MPFloorSelectorInterface): Builder {
            return super.setFloorSelector(customFloorSelector) as Builder
        }

        override fun setInfoWindowAdapter(adapter: IInfoWindowAdapter): Builder {
            return super.setInfoWindowAdapter(adapter) as Builder
        }

        override fun setMapLabelFont(typeface: Typeface, color: String, showHalo: Boolean): Builder {
            return super.setMapLabelFont(typeface, color, showHalo) as Builder
        }

        override fun setMapLabelTextSize(textSize: Int): Builder {
            return super.setMapLabelTextSize(textSize) as Builder
        }

        override fun setShowFloorSelector(show: Boolean): Builder {
            return super.setShowFloorSelector(show) as Builder
        }

        override fun setShowInfoWindowOnLocationClicked(show: Boolean): Builder {
            return super.setShowInfoWindowOnLocationClicked(show) as Builder
        }

        override fun setShowUserPosition(show: Boolean): Builder {
            return super.setShowUserPosition(show) as Builder
        }

        override fun setTileFadeInEnabled(enableFadeIn: Boolean): Builder {
            return super.setTileFadeInEnabled(enableFadeIn) as Builder
        }
    }
}

/*
 * Keeps one tile overlay visible on the map for the current venue and zoom, caching overlays and
 * tile providers under a key made of zoom level and venue id. setZoomLevel picks or creates the
 * overlay and switches to it on the background executor, hiding the previous one. setMapStyle,
 * setFadeIn2 and resetOverlays discard cached overlays so they get rebuilt. A venue, plus a style
 * or a venue default style, must be in place before zoom changes have any effect.
 */
package com.quadarix.core;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPITileOverlay;
import com.quadarix.core.models.MPMapStyle;
import com.quadarix.core.models.MPTileOverlayOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class TileOverlayManager {
    private final HashMap<String, MPITileOverlay> overlaysByKey = new HashMap<>();
    private final HashMap<String, MPTileProvider> tileProvidersByKey = new HashMap<>();
    private final String cacheDir;
    private int tileScale = 2;
    /**
     * Last requested zoom, starting at 0; setMapStyle and setFadeIn2 replay it to reload tiles.
     */
    private int zoomLevel;
    private MPIMapProvider mapProvider;
    /**
     * The overlay currently shown; when it is null, setZoomLevel cannot take its same-zoom
     * shortcut.
     */
    private MPITileOverlay overlay;
    private MPVenue venue;
    /**
     * Folder of the style being replaced when that style was not the default; its cached tiles get
     * deleted.
     */
    private String styleFolder = null;
    private MPMapStyle mapStyle;

    private boolean fadeIn = true;
    private boolean defaultStyleActive;

    public TileOverlayManager(@NonNull String cacheDir, @NonNull MPIMapProvider mapProvider) {
        this.mapProvider = mapProvider;
        this.cacheDir = cacheDir;
    }

    @Nullable
    private MPTileProvider getTileProvider(int venueZoom) {

        // Venues with an empty tiles URL get no provider. A provider is created once per key using
        // the style and default flag in effect at that time, so a style change must clear
        // tileProvidersByKey to take effect.
        if (venue.getTilesUrl().isEmpty()) {
            return null;
        }

        String tileKey = buildTileKey(venueZoom, venue);
        if (tileProvidersByKey.get(tileKey) == null) {
            String basePath = venue.getTilesUrl();
            String styleFolderName = mapStyle.getFolder();
            MPTileProvider tileProvider = new MPTileProvider(cacheDir, basePath, styleFolderName, venueZoom, tileScale, defaultStyleActive);
            tileProvidersByKey.put(tileKey, tileProvider);
        }
        return tileProvidersByKey.get(tileKey);
    }

    private void showOverlay() {
        overlay.setVisible(true);
    }

    public void setZoomLevel(int venueZoom) {

        // At the same zoom with an overlay already shown, it is only shown again; the zoom check
        // alone is not enough, because style and fade changes clear the overlay.
        if (venueZoom == zoomLevel && overlay != null) {
            BackgroundExecutor.post(this::showOverlay);
            return;
        }

        if (venue == null) {
            return;
        }

        MPITileOverlay oldOverlay = overlay;
        // Looked up before any style is applied and may be null, in which case showTileOverlay
        // creates it.
        MPITileOverlay newOverlay = overlaysByKey.get(buildTileKey(venueZoom, venue));
        zoomLevel = venueZoom;

        // Without a style the venue default is applied, and with no default either nothing is
        // shown. zoomLevel is already updated here, so the reload inside setMapStyle uses the new
        // zoom.
        if (mapStyle == null) {
            if (venue.getDefaultMapStyle() == null) {
                return;
            }
            setMapStyle(null);
        }

        MPTileProvider tileProvider = getTileProvider(venueZoom);
        // With no provider (empty tiles URL), the previous overlay is hidden instead of switched.
        if (tileProvider == null) {
            if (oldOverlay != null) {
                BackgroundExecutor.post(() -> hideOverlay(oldOverlay));
            }
            return;
        }

        BackgroundExecutor.post(() -> showTileOverlay(newOverlay, venueZoom, oldOverlay));
    }

    private String buildTileKey(int zoomLevel, MPVenue venue) {
        // For example, zoom 18 and venue id "a1" give "18+a1".
        return "" + zoomLevel + "+" +venue.getId();
    }

    public void setVenue(@NonNull MPVenue venue) {
        this.venue = venue;
    }

    private static void hideOverlay(MPITileOverlay oldOverlay) {
        oldOverlay.setVisible(false);
    }

    private void showTileOverlay(MPITileOverlay newOverlay, int venueZoom, MPITileOverlay oldTileOverlay) {
        // A missing overlay is created only when its key is absent from the map; otherwise the
        // captured value is kept.
        if (newOverlay == null) {
            boolean overlayExists = overlaysByKey.containsKey(buildTileKey(venueZoom, venue));
            if (overlayExists) {
                newOverlay = null;
            } else {
                MPTileProvider tileProvider = getTileProvider(venueZoom);
                Range<Integer> tileLayerModelspaceZIndexRange = MPConstants.ZINDEX_RANGE_FOR_QUADARIX_TILE_LAYERS;
                // The z-index is the midpoint of the tile-layer range plus the zoom, so
                // higher-zoom overlays draw above lower ones: a range of 100 to 200 at zoom 18
                // gives 168.
                int range = (tileLayerModelspaceZIndexRange.getUpper() + tileLayerModelspaceZIndexRange.getLower())/2;
                MPTileOverlayOptions tileOverlayOptions = new MPTileOverlayOptions()
                        .setTileProvider(tileProvider)
                        .setZIndex(range + venueZoom)
                        .setFadeIn(fadeIn);

                newOverlay = mapProvider.addTileOverlay(tileOverlayOptions);
                overlaysByKey.put(buildTileKey(venueZoom, venue), newOverlay);
            }

        }
        // The old overlay is hidden rather than removed, so switching back to its zoom reuses it
        // from overlaysByKey.
        if (oldTileOverlay != null) {

            oldTileOverlay.setVisible(false);

        }
        if (newOverlay != null) {

            newOverlay.setVisible(true);

            overlay = newOverlay;

        }
    }

    @Nullable
    public MPMapStyle getMapStyle() {
        return mapStyle;
    }

    public void setMapStyle(@Nullable MPMapStyle mapStyle) {
        // If style is the same, do nothing
        if (this.mapStyle != null && this.mapStyle.equals(mapStyle)) {
            return;
        }

        if (mapStyle == null) {
            // Set default style if none is passed
            if (venue != null && venue.getDefaultMapStyle() != null) {
                defaultStyleActive = true;
                this.mapStyle = venue.getDefaultMapStyle();
            }
        }

        if (venue != null  && mapStyle != null) {
            // A style not listed for the venue is ignored. styleFolder is taken from the previous
            // style before it is replaced, and is left null when that style was the default or
            // there was none.
            if (venue.getMapStyles().contains(mapStyle)) {
                defaultStyleActive = mapStyle.equals(venue.getDefaultMapStyle());
                styleFolder = this.mapStyle == null || this.mapStyle.equals(venue.getDefaultMapStyle()) ? null : this.mapStyle.getFolder();
                this.mapStyle = mapStyle;
            }
        }

        // Every cached overlay is emptied and removed from the map, and the providers are dropped
        // so new ones pick up the style.
        for (Map.Entry<String, MPITileOverlay> entry : overlaysByKey.entrySet()) {
            MPITileOverlay tileOverlay = entry.getValue();
            tileOverlay.clearTileCache();
            tileOverlay.remove();
        }
        overlaysByKey.clear();
        tileProvidersByKey.clear();
        overlay = null;

        //Clear tileCache folder
        if (styleFolder != null) {
            // Slashes in the folder become underscores, so a folder of "night/x" deletes
            // cacheDir/tiles/night_x.
            FileUtils.deleteFolder(cacheDir + File.separator + "tiles" + File.separator + styleFolder.replace('/', '_'));
        }
        // Force reload tiles
        setZoomLevel(zoomLevel);
    }

    public void setFadeIn2(boolean enabled) {
        // Overlays are removed but providers are kept, since the fade flag only affects the
        // overlay options.
        this.fadeIn = enabled;
        for (MPITileOverlay tileOverlay : overlaysByKey.values()) {
            tileOverlay.remove();
        }
        overlaysByKey.clear();
        overlay = null;
        setZoomLevel(zoomLevel);
    }

    public void resetOverlays() {
        // Also forgets the style but does not reload; the next setZoomLevel applies the venue
        // default again.
        tileProvidersByKey.clear();
        for (Map.Entry<String, MPITileOverlay> entry : overlaysByKey.entrySet()) {
            MPITileOverlay tileOverlay = entry.getValue();
            tileOverlay.clearTileCache();
            tileOverlay.remove();
        }
        overlaysByKey.clear();
        overlay = null;
        mapStyle = null;
    }
}

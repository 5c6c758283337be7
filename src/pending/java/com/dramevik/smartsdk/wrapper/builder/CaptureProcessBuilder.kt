/*
 * Shared fluent-builder settings for a capture process. Each setter writes straight through to the
 * abstract options object that the subclass supplies, then returns the abstract self so that
 * chained calls keep the concrete builder type. Apart from preview, this class stores no state:
 * camera, torch, overlay, the timeouts and the debug settings live only in options. Because every
 * property reads options on each access, options must return the same object every time, or the
 * settings would not add up.
 */
package com.dramevik.smartsdk.wrapper.builder

import com.dramevik.smartsdk.wrapper.CaptureProcess
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import morpho.urt.msc.mscengine.MorphoSurfaceView

/**
 * Intermediate abstract class for [CaptureProcess.Builder]
 *
 * @param T Builder type sub-class
 * @param R Result type of the [CaptureProcess] calling this builder
 */
internal abstract class CaptureProcessBuilder<T, R> : CaptureProcess.Builder<T, R> {

    /**
     * The only value held by the builder itself. It stays null until preview() is called.
     */
    protected var preview: MorphoSurfaceView? = null

    /**
     * Writes go through options.setDebugDataSettings rather than a property setter, but reads
     * still come back from options.debugSettings.
     */
    protected var debugDataSettings: DebugDataSettings
        get() = options.debugSettings
        set(value) {
            options.setDebugDataSettings(value)
        }
    protected var camera: Camera
        get() = options.camera
        set(value) {
            options.camera = value
        }
    protected var torch: Torch
        get() = options.torch
        set(value) {
            options.torch = value
        }
    protected var overlay: Overlay
        get() = options.overlay
        set(value) {
            options.overlay = value
        }
    /**
     * Maps to options.captureTimeout. imageTimeout below maps to options.captureImageTimeout
     * instead, so the two timeouts are kept separately.
     */
    protected var timeout: Long
        get() = options.captureTimeout
        set(value) {
            options.captureTimeout = value
        }
    protected var imageTimeout: Long
        get() = options.captureImageTimeout
        set(value) {
            options.captureImageTimeout = value
        }

    override fun setDebugDataSettings(debugDataSettings: DebugDataSettings): T {
        this.debugDataSettings = debugDataSettings
        return self
    }

    override fun camera(camera: Camera): T {
        this.camera = camera
        return self
    }

    override fun torch(torch: Torch): T {
        this.torch = torch
        return self
    }

    override fun overlay(overlay: Overlay): T {
        this.overlay = overlay
        return self
    }

    override fun timeout(timeout: Long): T {
        this.timeout = timeout
        return self
    }

    override fun imageTimeout(imageTimeout: Long): T {
        this.imageTimeout = imageTimeout
        return self
    }

    override fun preview(preview: MorphoSurfaceView): T {
        this.preview = preview
        return self
    }

    protected abstract val options: ICaptureOptions

    /**
     * Every setter here returns this value, so a chain such as camera(...).torch(...) keeps the
     * subclass type T.
     */
    protected abstract val self: T
}

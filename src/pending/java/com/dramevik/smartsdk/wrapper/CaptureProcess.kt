/*
 * Defines the base fluent builder shared by capture processes: every setter returns T so calls
 * chain, and build() turns the collected settings into an R, possibly throwing MSCException.
 */
package com.dramevik.smartsdk.wrapper

import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import morpho.urt.msc.mscengine.MorphoSurfaceView

interface CaptureProcess {
    /**
     * T is the concrete builder type and R is what build() returns; the sub-interfaces keep both
     * parameters.
     */
    interface Builder<T, R> {
        fun camera(camera: Camera): T

        fun torch(torch: Torch): T

        fun timeout(timeout: Long): T

        fun overlay(overlay: Overlay): T

        fun imageTimeout(imageTimeout: Long): T

        fun captureHandlerFactory(factory: CaptureHandlerFactory): T

        fun preview(preview: MorphoSurfaceView): T

        fun setDebugDataSettings(debugDataSettings: DebugDataSettings): T

        @Throws(MSCException::class)
        fun build(): R
    }
}

package com.dramevik.smartsdk.document.builder

import com.dramevik.plugin.barcode.BarcodeCaptureModes
import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureMode
import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureModeConfiguration
import com.dramevik.plugin.doc.DocumentCaptureModes

object Mapper {

    //Todo try another solution : open fun or sealed class
    /** It's only durty way to have access to DocumentCaptureModes
     * DocumentCaptureModes, it's ENUM class which is visibility is internal */
    private val barcodeCaptureModeNames = BarcodeCaptureModes.values().map { it.name }
    /**
     * Both name lists are built once, when Mapper is first used.
     */
    private val documentCaptureModeNames = DocumentCaptureModes.values().map { it.name }

    /**
     * Allow to transform DocumentCaptureMode in DocumentCaptureModeConfiguration fulfill IDocumentCaptureOptions.
     *DocumentCaptureModeConfiguration is an interface, the document capture mode is a class which implements DocumentCaptureModeConfiguration
     * Due to inability to access the DocumentCaptureModes, we do it in a dirty way
     */
    fun toDocumentCaptureConfiguration(mode: DocumentCaptureMode): DocumentCaptureModeConfiguration {
        // Matching is by enum name. Barcode names are checked first, so a name present in both
        // enums maps to BarcodeCaptureModes. Any other name throws IllegalArgumentException.
        return when (mode.name) {
            in barcodeCaptureModeNames -> BarcodeCaptureModes.valueOf(mode.name)
            in documentCaptureModeNames -> DocumentCaptureModes.valueOf(mode.name)
            else -> throw IllegalArgumentException("No ${mode.name} mode available.")
        }
    }
}

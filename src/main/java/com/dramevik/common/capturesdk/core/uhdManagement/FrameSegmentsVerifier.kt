/*
 * Rejects a frame whose size differs from the expected resolution. Otherwise it samples ten random
 * byte segments of the frame's data on the given dispatcher, and passes the frame only if some
 * sampled pixel differs from the first one. Sampling is delegated to SegmentsCreator, and the
 * comparison runs over the pixels of all segments together.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import com.dramevik.common.capturesdk.core.uhdManagement.model.Pixel
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.common.capturesdk.core.uhdManagement.model.Segment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import morpho.urt.msc.models.RTImage

/**
 * Checks that a frame has the expected resolution and that randomly sampled
 * pixel segments of the frame are not all identical.
 * */
class FrameSegmentsVerifier(
    private val expectedFrameResolution: Resolution,
    private val segmentCreator: SegmentsCreator = SegmentsCreator(RGB_PIXEL_SIZE, SEGMENT_SIZE),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : FrameVerifier {

    companion object {
        private const val TAG = "FrameSegmentsVerifier"
        private const val RGB_PIXEL_SIZE = 3 // in bytes
        private const val SEGMENTS_TO_CHECK = 10
        /**
         * 1002 is a multiple of RGB_PIXEL_SIZE, giving 334 whole pixels per segment, which
         * SegmentsCreator.createSegments requires.
         */
        private const val SEGMENT_SIZE = 1002
    }

    /**
     * Returns true when every pixel's bytes match the first pixel's, stopping at the first
     * mismatch; segments.first() throws if the list is empty.
     */
    private fun arePixelsTheSame(segments: List<Segment>): Boolean {
        val firstPixel = segments.first().pixels.first()

        var isTheSame = true
        val allPixels = mutableListOf<Pixel>()
        for (segment in segments) {
            allPixels += segment.pixels
        }
        if (allPixels.isNotEmpty()) {
            for (pixel in allPixels) {
                if (pixel.data.contentEquals(firstPixel.data).not()) {
                    isTheSame = false
                    break
                }
            }
        }
        return isTheSame
    }

    override suspend fun checkFrame(rtImage: RTImage): Boolean {
        // A size mismatch fails at once, without sampling.
        if (rtImage.width != expectedFrameResolution.width || rtImage.height != expectedFrameResolution.height) return false

        return withContext(dispatcher) {
            val imageData = rtImage.data.data
            val segments = segmentCreator.createSegments(imageData, SEGMENTS_TO_CHECK)
            val arePixelsTheSame = arePixelsTheSame(segments)
            return@withContext !arePixelsTheSame
        }
    }
}

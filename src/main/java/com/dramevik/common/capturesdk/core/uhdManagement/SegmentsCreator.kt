/*
 * Picks random, non-overlapping byte windows of segmentSize from an image buffer, each starting on
 * a pixel boundary, and splits each window into fixed-size pixels. The segments list is shared
 * across calls, so createSegments clears it first and is synchronized.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import com.dramevik.common.capturesdk.core.uhdManagement.model.Pixel
import com.dramevik.common.capturesdk.core.uhdManagement.model.Segment
import kotlin.random.Random

class SegmentsCreator(
    private val bytesPerPixel: Int,
    private val segmentSize: Int
) {

    /**
     * Holds the segments of the current createSegments call, so they avoid each other.
     */
    private val segments = mutableListOf<Segment>()

    private fun collisionWithExistingSegment(startIndex: Int): Boolean {
        for (segment in segments) {
            if (collides(startIndex, segment)) return true
        }
        return false
    }

    internal fun collides(startIndex: Int, segment: Segment): Boolean {
        if (startIndex >= segment.startIndex && startIndex < segment.endIndex) {
            return true
        } else if (segment.startIndex < startIndex && segment.startIndex + segmentSize >= startIndex) {
            return true
        } else if (segment.startIndex > startIndex && segment.startIndex - segmentSize <= startIndex) {
            return true
        }
        return false
    }

    private fun createSegment(image: ByteArray): Segment {
        var startIndex: Int
        do {
            // Retries until a start fits, so the image must leave room for all requested segments.
            startIndex = Random.nextInt(image.size) // can be from <0 ; image.size - 1>
            val isStartIndexValid = startIndex % bytesPerPixel == 0
            // E.g. with 3000 bytes and segmentSize 1002, starts above 1998 are retried.
            val isEndIndexValid = startIndex + segmentSize <= image.size
        } while (isStartIndexValid.not() || isEndIndexValid.not() || collisionWithExistingSegment(startIndex))
        val endIndex = startIndex + segmentSize
        val segmentData = image.asList().subList(startIndex, endIndex).toByteArray()

        val pixels = createPixels(segmentData)
        return Segment(startIndex, endIndex, pixels)
    }

    internal fun createPixels(image: ByteArray): List<Pixel> {
        val pixels = mutableListOf<Pixel>()
        // Assumes the size is a multiple of bytesPerPixel, as copyOfRange otherwise throws on the
        // last pixel.
        for (i in 0..(image.size - 1) step bytesPerPixel) {
            pixels.add(
                Pixel(
                    image.copyOfRange(i, i + bytesPerPixel)
                )
            )
        }
        return pixels
    }

    @Synchronized
    fun createSegments(image: ByteArray, segmentCount: Int): List<Segment> {
        require(segmentSize % bytesPerPixel == 0)
        segments.clear()
        for (i in 0 until segmentCount) {
            segments += createSegment(image)
        }
        // Returns a copy so the next call's clear does not change it.
        return segments.toList()
    }
}

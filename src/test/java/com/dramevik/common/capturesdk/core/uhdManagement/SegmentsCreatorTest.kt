/*
 * Calls createSegments on one shared SegmentsCreator from many threads at once and checks that
 * every call still returns ten segments, none of which collides with another in the same result.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SegmentsCreatorTest {
    @Test
    fun framesCheckedInParallelOnOneCreatorEachGetTheirOwnSeparateSegments() {
        val creator = SegmentsCreator(3, 3)
        val image = ByteArray(3000) { it.toByte() }
        val pool = Executors.newFixedThreadPool(8)
        // 2000 calls on 8 threads share one creator. invokeAll waits up to 60 s and cancels any
        // unfinished calls, whose get() would then throw.
        val calls = pool.invokeAll(List(2000) { Callable { creator.createSegments(image, 10) } }, 60, TimeUnit.SECONDS)
        pool.shutdownNow()
        for (call in calls) {
            val segments = call.get()
            assertEquals(10, segments.size)
            // Every pair of segments in one result is checked with the creator's own collision
            // test.
            segments.forEachIndexed { i, a -> segments.drop(i + 1).forEach { b -> assertFalse(creator.collides(a.startIndex, b)) } }
        }
    }
}

/*
 * Checks helpers that format milliseconds as clock text, decide when playback counts as finished,
 * and render transfer percentages.
 */
package com.soltetec.diskpanda.core.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Playback progress as the player and the transfer list show it. */
@RunWith(RobolectricTestRunner::class)
class FormatUtilsTest {
    @Test
    fun playbackTimeAndCompletion() {
        assertEquals("01:05", stringForTime(65_999))
        // 90,061,000 ms is 25 h 1 min 1 s, so hours do not wrap at 24.
        assertEquals("25:01:01", stringForTime(90_061_000))

        assertTrue(isVideoComplete(progress = 0, duration = 0, over = 1))
        assertFalse(isVideoComplete(progress = 90, duration = 100, over = 0))
        // Out of a duration of 100, progress 90 is unfinished but 91 is finished.
        assertTrue(isVideoComplete(progress = 91, duration = 100, over = 0))
        assertFalse(isVideoComplete(progress = 5, duration = 0, over = 0))
    }

    @Test
    fun transferPercent() {
        // A zero total yields "0.0" instead of failing.
        assertEquals("0.0", calPercent(5L, 0L))
        assertEquals("33.3", calPercent(1L, 3L))
        assertEquals("150", calPercentCanOver(3L, 2L))
        assertEquals("50.00", calPercentFixed(1L, 2L))
    }
}

/*
 * Converts a TranslateCue into a Subtitle and returns null when the content is missing or blank.
 * Timing comes from the cue's "start --> end" string when it parses. Failing that, it is copied
 * from the originals entry at position i, and otherwise both times are zero.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.avery.subtitle.model.Subtitle
import com.avery.subtitle.model.Time
import com.soltetec.diskpanda.core.model.TranslateCue

fun TranslateCue.toSubtitleOrNull(originals: List<Subtitle> = emptyList()): Subtitle? {
    val text = content?.takeIf { it.isNotBlank() } ?: return null
    val subtitle = Subtitle().apply { content = text }
    val range = parseSrtTimeRange(time)
    if (range != null) {
        subtitle.start = range.first
        subtitle.end = range.second
        return subtitle
    }

    val baselineItem = originals.getOrNull(i)
    val baselineStart = baselineItem?.start
    val baselineEnd = baselineItem?.end
    if (baselineStart != null && baselineEnd != null) {
        // New Time objects are built from the milliseconds, so the baseline's instances are not
        // shared.
        subtitle.start = Time(baselineStart.mseconds)
        subtitle.end = Time(baselineEnd.mseconds)
        return subtitle
    }

    subtitle.start = Time(0)
    subtitle.end = Time(0)
    return subtitle
}

private fun parseSrtTimeRange(time: String?): Pair<Time, Time>? {
    // For example, "00:00:01,000 --> 00:00:02,500" splits into two trimmed parts. A null time
    // returns null.
    val raw = time?.split("-->")?.map { it.trim() } ?: return null
    // Rejects strings that have no arrow or more than one.
    if (raw.size != 2) return null
    return try {
        Pair(
            Time("hh:mm:ss,ms", raw[0]),
            Time("hh:mm:ss,ms", raw[1]),
        )
    } catch (e: Exception) {
        // Any parse failure yields null, so the caller falls back to the baseline timing.
        null
    }
}

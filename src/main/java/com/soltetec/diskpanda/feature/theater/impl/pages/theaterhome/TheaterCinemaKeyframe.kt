package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import kotlin.math.floor

/**
 * Piecewise linear interpolation over (progress, value) keyframes, with progress clamped to [0, 1].
 */
fun theaterCinemaLerp(progress: Float, vararg frames: Pair<Float, Float>): Float {
    require(frames.size >= 2)
    val p = progress.coerceIn(0f, 1f)
    val first = frames.first()
    if (p <= first.first) return first.second
    for (i in 0 until frames.size - 1) {
        val a = frames[i]
        val b = frames[i + 1]
        if (p <= b.first) {
            val span = b.first - a.first
            // A zero or negative span, such as a duplicate progress key, jumps to the later value
            // instead of dividing by zero.
            if (span <= 0f) return b.second
            return (b.second - a.second) * ((p - a.first) / span) + a.second
        }
    }
    return frames.last().second
}

// Shifts progress by the delay and wraps it back into [0, 1).
fun theaterCinemaWrappedProgress(progress: Float, delayFraction: Float): Float {
    val x = progress - delayFraction
    // Example: progress 0.2 with delay 0.5 gives x = -0.3, floor -1, result 0.7.
    return x - floor(x)
}

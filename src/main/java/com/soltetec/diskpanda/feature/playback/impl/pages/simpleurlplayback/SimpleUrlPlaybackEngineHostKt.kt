/*
 * Computes the top control inset in pixels: zero in landscape, otherwise the measured status bar
 * top when positive, else the fallback clamped to zero.
 */
@file:JvmName("SimpleUrlPlaybackEngineHostKt")

package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback

internal fun simpleUrlPlaybackTopControlInsetPx(
    isLandscape: Boolean,
    statusBarTopPx: Int,
    fallbackStatusBarPx: Int,
): Int = when {
    isLandscape -> 0
    statusBarTopPx > 0 -> statusBarTopPx
    // Example: portrait with statusBarTopPx 0 and fallback 72 gives 72, and with fallback -1 gives
    // 0.
    fallbackStatusBarPx < 0 -> 0
    else -> fallbackStatusBarPx
}

package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import androidx.compose.ui.unit.Dp

/** Fixed poster aspect ratio for portrait-split and initial embedded phase. */
internal const val BOUND_TV_POSTER_ASPECT_RATIO = 1.7772512f

/** Detail alpha: fully opaque up to half expansion, then fades out linearly to 0 at full expansion. */
internal fun boundTvDetailAlpha(expandFraction: Float): Float {
    val clamped = expandFraction.coerceIn(0f, 1f)
    // Example: fraction 0.75 gives alpha 0.5; 0.5 or less gives 1.
    return if (clamped <= 0.5f) 1f else 1f - (clamped - 0.5f) * 2f
}

/** Player width in landscape-split mode as a fraction of available width (starts at 50%, min 50%). */
internal fun landscapePlayerWidthFraction(expandFraction: Float): Float {
    val clamped = expandFraction.coerceIn(0f, 1f)
    // Example: fraction 0 gives 0.5, 0.4 gives 0.7, 1 gives 1.0.
    return 0.5f + 0.5f * clamped
}

/** Resolves the effective layout mode for a given orientation + expand state. */
internal fun resolveBoundTvLayoutMode(
    isLandscape: Boolean,
    expandFraction: Float,
): BoundTvLayoutMode = when {
    // Full expansion wins over orientation, so a landscape device at fraction 1 is fullscreen.
    // Values above 1 also count, since this check is not clamped.
    expandFraction >= 1f -> BoundTvLayoutMode.FullscreenExpanded
    isLandscape -> BoundTvLayoutMode.LandscapeSplit
    else -> BoundTvLayoutMode.PortraitSplit
}

/**
 * Maps [expandFraction] to the player height in portrait mode.
 * 0 collapses to poster height; 1 expands to fill [maxHeight].
 */
internal fun portraitPlayerHeight(
    maxWidth: Dp,
    maxHeight: Dp,
    expandFraction: Float,
): Dp {
    // Example: a width of 400dp gives a poster height of about 225dp.
    val posterHeight = maxWidth / BOUND_TV_POSTER_ASPECT_RATIO
    val clamped = expandFraction.coerceIn(0f, 1f)
    // Linear interpolation; if maxHeight is less than the poster height, the player shrinks as the
    // fraction grows.
    return posterHeight + (maxHeight - posterHeight) * clamped
}

/**
 * Player width in landscape mode: clamped to [50%, 100%] of [maxWidth].
 * Geometry-only; carries no business data.
 */
internal fun landscapePlayerWidth(
    maxWidth: Dp,
    expandFraction: Float,
): Dp = maxWidth * landscapePlayerWidthFraction(expandFraction)

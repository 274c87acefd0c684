/*
 * Holds the three string arguments. Their declared order drives the destructuring in Content.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class ImageViewerScreenDestinationNavArgs(
    public val imdbId: String,
    public val posterType: String,
    public val poster: String,
)

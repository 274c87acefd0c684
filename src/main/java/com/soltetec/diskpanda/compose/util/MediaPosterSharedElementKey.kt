/*
 * Key with only imdbId, so equal imdbIds make equal keys.
 */
package com.soltetec.diskpanda.compose.util

data class MediaPosterSharedElementKey(
    val imdbId: String
)

/*
 * Shared-element key for a media file, made of an imdbId (empty by default) and a type.
 */
package com.soltetec.diskpanda.core.navigation

data class MediaFileSharedElementKey(
    val imdbId: String = "",
    val type: String,
)

/*
 * Holds one Long id, and keys with the same id are equal.
 */
package com.soltetec.diskpanda.compose.util

data class AlbumThumbnailSharedElementKey(
    val id: Long
)

/*
 * Equality covers imdbId and type together; callers need only pass type.
 */
package com.soltetec.diskpanda.compose.util

data class MediaFileSharedElementKey(val imdbId: String = "", val type: String)

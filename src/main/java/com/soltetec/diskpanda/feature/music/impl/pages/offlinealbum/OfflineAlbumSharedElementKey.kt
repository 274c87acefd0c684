/*
 * Shared-element key matching only when both album id and origin are equal.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum

data class OfflineAlbumSharedElementKey(
    val id: String,
    val from: OfflineAlbumSharedElementFrom
)

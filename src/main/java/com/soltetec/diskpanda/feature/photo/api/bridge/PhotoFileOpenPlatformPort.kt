/*
 * Declares how a tapped photo is opened. Each call takes the item together with a snapshot list of
 * items, and the album-detail variant also carries the album payload.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import android.content.Context

import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload

interface PhotoFileOpenPlatformPort {
    fun openGalleryItem(
        context: Context,
        item: PhotoItemDto,
        snapshot: List<PhotoItemDto>,
    )

    fun openAlbumDetailItem(
        context: Context,
        item: PhotoItemDto,
        snapshot: List<PhotoItemDto>,
        album: AlbumDetailNavPayload,
    )
}

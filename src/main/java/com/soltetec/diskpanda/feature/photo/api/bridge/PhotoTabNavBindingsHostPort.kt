/*
 * Collects the callbacks the photo tab calls on user actions. Each one hands the navigation or
 * item opening to the host, together with a Navigator or a Context.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload

/**
 * 壳层注入相册 Tab 的导航绑定。
 */
interface PhotoTabNavBindingsHostPort {
    fun wireTheaterFolder(
        scope: EntryScope,
        navigator: Navigator,
    )

    fun onTransferClick(navigator: Navigator)

    fun onIgnoredClick(navigator: Navigator)

    fun onCreateAlbumClick(navigator: Navigator)

    fun onEditClick(
        navigator: Navigator,
        album: AlbumDetailNavPayload,
    )

    fun registerAlbumCreationStackEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )

    fun onAlbumClick(
        navigator: Navigator,
        album: AlbumDetailNavPayload,
    )

    /**
     * Receives the tapped item together with a snapshot list of items, so the host can open it
     * within that list.
     */
    fun onGalleryItemOpen(
        context: Context,
        item: PhotoItemDto,
        snapshot: List<PhotoItemDto>,
    )

    /**
     * Works like onGalleryItemOpen, but also carries an album payload.
     */
    fun onFileItemClick(
        context: Context,
        item: PhotoItemDto,
        album: AlbumDetailNavPayload,
        snapshot: List<PhotoItemDto>,
    )
}

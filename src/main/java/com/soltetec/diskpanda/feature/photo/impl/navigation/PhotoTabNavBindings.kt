/*
 * Declares the actions a host plugs into the photo tab's entry points. Each action receives the
 * navigator to act on, and gallery opening also gets the tapped item plus the list it was opened
 * from.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import compose.EntryScope

/**
 * 宿主注入相册 Tab 各入口的动作。
 */
interface PhotoTabNavBindings {
    fun onTransferClick(navigator: Navigator)
    fun onIgnoredClick(navigator: Navigator)
    fun onAlbumClick(navigator: Navigator, album: AlbumDetailNavPayload)
    fun onGalleryItemOpen(context: Context, item: PhotoItemDto, snapshot: List<PhotoItemDto>)

    /**
     * Gives the host the EntryScope passed from PhotoScreen's theater-folder hook, together with
     * the navigator.
     */
    fun wireTheaterFolder(scope: EntryScope, navigator: Navigator)
}

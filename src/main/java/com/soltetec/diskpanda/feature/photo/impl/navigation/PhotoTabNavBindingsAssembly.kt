/*
 * Wraps a PhotoTabNavBindingsHostPort as a PhotoStackNavBindings. Every override passes its
 * arguments unchanged to the host-port method of the same name, so all behaviour lives in the host
 * port. The returned object holds no state beyond the captured context and host port.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import compose.EntryScope

/**
 * The context captured here is read only by registerAlbumCreationStackEntries. The gallery-open
 * and file-click overrides use the context given on each call, which shadows this one inside those
 * methods.
 */
fun assemblePhotoStackNavBindings(
    context: Context,
    hostPort: PhotoTabNavBindingsHostPort,
): PhotoStackNavBindings =
    object : PhotoStackNavBindings {
        override fun onTransferClick(navigator: Navigator) {
            hostPort.onTransferClick(navigator)
        }

        override fun onIgnoredClick(navigator: Navigator) {
            hostPort.onIgnoredClick(navigator)
        }

        override fun onAlbumClick(navigator: Navigator, album: AlbumDetailNavPayload) {
            hostPort.onAlbumClick(navigator, album)
        }

        // The snapshot list is passed through as given, so the host sees the same list the caller
        // built.
        override fun onGalleryItemOpen(
            context: Context,
            item: PhotoItemDto,
            snapshot: List<PhotoItemDto>,
        ) {
            hostPort.onGalleryItemOpen(context, item, snapshot)
        }

        override fun wireTheaterFolder(scope: EntryScope, navigator: Navigator) {
            hostPort.wireTheaterFolder(scope, navigator)
        }

        override fun onCreateAlbumClick(navigator: Navigator) {
            hostPort.onCreateAlbumClick(navigator)
        }

        override fun onEditClick(navigator: Navigator, album: AlbumDetailNavPayload) {
            hostPort.onEditClick(navigator, album)
        }

        override fun onFileItemClick(
            context: Context,
            item: PhotoItemDto,
            album: AlbumDetailNavPayload,
            snapshot: List<PhotoItemDto>,
        ) {
            hostPort.onFileItemClick(context, item, album, snapshot)
        }

        override fun registerAlbumCreationStackEntries(scope: EntryScope, navigator: Navigator) {
            // This is the only forward that adds an argument. The override's signature carries no
            // context, so the one captured at assembly time is appended.
            hostPort.registerAlbumCreationStackEntries(scope, navigator, context)
        }
    }

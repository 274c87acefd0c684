/*
 * Implements the photo tab's navigation callbacks by turning UI events into navigator destinations
 * or hand-offs to platform ports. Navigation events push keys onto the given Navigator. Opening an
 * item goes to PhotoFileOpenPlatformPort together with the list snapshot. Nested entry wiring goes
 * to the theater port and to the album creation helper. The class holds no state of its own.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.IgnoredFileFolderNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileOpenPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.api.navigation.CreateAlbumNavKey
import com.soltetec.diskpanda.feature.photo.impl.navigation.wireAlbumCreationStackNavEntries
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderEntryWirePort
import javax.inject.Inject

internal class PhotoTabNavBindingsHostPortImpl @Inject constructor(
    private val photoFileOpenPlatformPort: PhotoFileOpenPlatformPort,
    private val chooseAlbumCoverPlatformPort: ChooseAlbumCoverPlatformPort,
    private val theaterFolderEntryWirePort: TheaterFolderEntryWirePort,
) : PhotoTabNavBindingsHostPort {

    override fun onTransferClick(navigator: Navigator) {
        navigator.navigate(TransferNavKey())
    }

    override fun onIgnoredClick(navigator: Navigator) {
        // The ignored-items destination is keyed by the service type of FileFolderType.PHOTO.
        navigator.navigate(IgnoredFileFolderNavKey(FileFolderType.PHOTO.serviceType))
    }

    override fun onCreateAlbumClick(navigator: Navigator) {
        // The same CreateAlbumNavKey also serves onEditClick, which passes an album where this
        // call passes null.
        navigator.navigate(CreateAlbumNavKey(null))
    }

    override fun onAlbumClick(
        navigator: Navigator,
        album: AlbumDetailNavPayload,
    ) {
        navigator.navigate(AlbumDetailNavKey(album))
    }

    override fun onGalleryItemOpen(
        context: Context,
        item: PhotoItemDto,
        snapshot: List<PhotoItemDto>,
    ) {
        // The snapshot list travels with the tapped item, so the opener receives both the item and
        // its surrounding list.
        photoFileOpenPlatformPort.openGalleryItem(context, item, snapshot)
    }

    override fun onFileItemClick(
        context: Context,
        item: PhotoItemDto,
        album: AlbumDetailNavPayload,
        snapshot: List<PhotoItemDto>,
    ) {
        // Unlike gallery opening, the album payload is forwarded as well. The port takes it last,
        // after the snapshot.
        photoFileOpenPlatformPort.openAlbumDetailItem(context, item, snapshot, album)
    }

    override fun onEditClick(navigator: Navigator, album: AlbumDetailNavPayload) {
        navigator.navigate(CreateAlbumNavKey(album))
    }

    override fun wireTheaterFolder(scope: EntryScope, navigator: Navigator) {
        // Theater folder entries are wired through the theater feature's port for
        // FileFolderType.PHOTO rather than by a photo-specific entry.
        theaterFolderEntryWirePort.wireTheaterFolder(scope, navigator, FileFolderType.PHOTO)
    }

    override fun registerAlbumCreationStackEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        // The album creation entries receive the cover-choosing port, so picking a cover reaches
        // platform code through this host.
        scope.wireAlbumCreationStackNavEntries(navigator, chooseAlbumCoverPlatformPort)
    }
}

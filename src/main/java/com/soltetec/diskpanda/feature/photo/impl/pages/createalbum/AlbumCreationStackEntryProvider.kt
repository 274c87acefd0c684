/*
 * Registers the album-creation navigation entries and builds the screen shown for
 * CreateAlbumNavKey, which either creates a new album or edits the one carried in the key. A
 * ViewModel keyed by the album's fid backs the screen. Results from the cover chooser and the bulk
 * photo picker come back through the navigation result event bus and are passed to that ViewModel.
 * Local media picks and my-files picks add pictures to it directly. When the entry is disposed, a
 * bus post tells either the album detail or the album list to refresh.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.getResultEventBus
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.VisualMediaKind
import com.soltetec.diskpanda.core.ui.rememberVisualMediaPathPickerLauncher
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationStackResult
import com.soltetec.diskpanda.feature.photo.api.navigation.ChooseAlbumCoverNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.CreateAlbumNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoFilePickKind
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotosFileSelectNavKey
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailEditFinishedBus
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListRefreshBus
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.photosFileSelectEntry
import androidx.navigation3.runtime.result.ResultEffect

/**
 * Adds the create-album entry and the photo file-select entry that the bulk picker button
 * navigates to.
 */
fun EntryProviderScope<NavKey>.albumCreationStackEntries(
    navigator: Navigator,
    onCreateAlbumMyFilesPick: (Context, (List<AlbumFileDto>) -> Unit) -> Unit,
) {
    createAlbumStackEntry(navigator, onCreateAlbumMyFilesPick)
    photosFileSelectEntry(navigator)
}

private fun EntryProviderScope<NavKey>.createAlbumStackEntry(
    navigator: Navigator,
    onCreateAlbumMyFilesPick: (Context, (List<AlbumFileDto>) -> Unit) -> Unit,
) {
    entry<CreateAlbumNavKey> { key ->
        createAlbumEntryContent(navigator, onCreateAlbumMyFilesPick, key)
    }
}

@Composable
internal fun createAlbumEntryContent(
    navigator: Navigator,
    onCreateAlbumMyFilesPick: (Context, (List<AlbumFileDto>) -> Unit) -> Unit,
    key: CreateAlbumNavKey,
) {
    val album = key.album
    // A new album has no fid, so its ViewModel is keyed by "nil"
    val fid = album?.fid ?: "nil"
    // Keyed on the fid, so this runs again only if the album identity changes. On dispose, editing
    // an existing album notifies its detail page by album id, while a new album (null) triggers an
    // album list refresh instead.
    DisposableEffect(album?.fid) {
        onDispose {
            if (album != null) {
                AlbumDetailEditFinishedBus.post(album.id)
            } else {
                AlbumListRefreshBus.post()
            }
        }
    }
    // Using fid as the key gives each album its own ViewModel instance. The factory receives the
    // album as is, so it gets null for a new album.
    val model = hiltViewModel<CreateAlbumViewModel, CreateAlbumViewModel.Factory>(
        key = fid,
    ) { factory ->
        factory.create(album)
    }
    // Results are matched by the key string built from the AlbumCreationStackResult class, so any
    // screen sending results here must post under that same key.
    ResultEffect<AlbumCreationStackResult>(
        AlbumCreationStackResult::class.toString(),
        getResultEventBus(),
    ) { result ->
        when (result) {
            is AlbumCreationStackResult.CoverSelected ->
                model.applyCoverSelection(result.result)
            is AlbumCreationStackResult.BulkPhotosJson ->
                model.addFilePictures(result.json)
        }
    }
    val context = LocalContext.current
    // Accepts up to 200 images or videos. An empty result, such as from a cancelled picker, is
    // ignored.
    val localPicturePick = rememberVisualMediaPathPickerLauncher(
        maxItems = 200,
        kind = VisualMediaKind.ImageAndVideo,
    ) { paths ->
        if (paths.isNotEmpty()) {
            model.addLocalPictures(paths)
        }
    }
    // Both back and a completed save call navigator.goBack.
    CreateAlbumRoute(
        onBackClick = navigator::goBack,
        onCoverPickerClick = {
            navigator.navigate(ChooseAlbumCoverNavKey(key.album))
        },
        onPhotosBulkPickerClick = {
            navigator.navigate(
                PhotosFileSelectNavKey(
                    multiSelect = true,
                    pickKind = PhotoFilePickKind.CREATE_ALBUM_ADD_PICTURES,
                )
            )
        },
        onMyFilesPickerClick = {
            onCreateAlbumMyFilesPick(context) { files -> model.addFilePictures(files) }
        },
        onLocalPicturesClick = localPicturePick,
        onAlbumSaved = navigator::goBack,
        modifier = Modifier,
        viewModel = model,
    )
}

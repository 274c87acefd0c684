/*
 * Wires the album-creation navigation entries to the file-selection feature and the cover-picking
 * UI, and exposes a composable wrapper for choosing a cover with a local picker.
 * wireAlbumCreationStackNavEntries gives albumCreationStackEntriesWithBindings four callbacks. The
 * first opens a multi-select picker whose results become AlbumFileDto lists, the second opens a
 * picker whose first file becomes a ChooseAlbumCoverResult, the third renders the crop host, and
 * the fourth remembers the local picker. Two FileSelectFilterListener builders decide which
 * entries each picker lets through, and toAlbumFileDto converts the picked FilePreviewModel rows.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverResult
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoAlbumCoverPortsAccessViewModel
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverCropHost
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.rememberChooseCoverLocalPicker
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * An extension on EntryProviderScope<NavKey>, so it runs inside a Navigation 3 entry provider
 * block. The navigator drives both file pickers, and only the local-picker callback captures
 * chooseAlbumCoverPlatformPort.
 */
fun EntryProviderScope<NavKey>.wireAlbumCreationStackNavEntries(
    navigator: Navigator,
    chooseAlbumCoverPlatformPort: ChooseAlbumCoverPlatformPort,
) {
    // Arguments are positional, so their order must match albumCreationStackEntriesWithBindings.
    // The album picker sets enableMultiSelect = true and forwards every picked file through
    // toAlbumFileDto. The cover picker passes no multi-select flag, uses only the first picked
    // file, and returns without calling onCover when the list is empty; a null fid or thumb_big
    // becomes an empty string. Both listeners ignore the four trailing callback values, and each
    // title is resolved from the given context whenever a picker opens.
    albumCreationStackEntriesWithBindings(
        navigator,
        { ctx, onFiles ->
            navigator.navigateFileSelect(
                title = ctx.getString(R.string.choose_pictures),
                enableMultiSelect = true,
                filterListener = createAlbumFileSelectFilter(),
                fileSelectListener = { files, _, _, _, _ ->
                    onFiles(files.map { it.toAlbumFileDto() })
                },
            )
        },
        { ctx, onCover ->
            navigator.navigateFileSelect(
                title = ctx.getString(R.string.choose_pictures),
                filterListener = chooseCoverFileSelectFilter(),
                fileSelectListener = { files, _, _, _, _ ->
                    val model = files.firstOrNull() ?: return@navigateFileSelect
                    onCover(
                        ChooseAlbumCoverResult(
                            model.fid ?: "",
                            thumb = model.thumb_big ?: "",
                        ),
                    )
                },
            )
        },
        { viewModel, onCropped ->
            ChooseCoverCropHost(viewModel, onCropped) { source, target, onResult ->
                ChooseAlbumCoverCropEffect(source, target, onResult)
            }
        },
        { viewModel -> rememberChooseCoverLocalPicker(viewModel, chooseAlbumCoverPlatformPort) },
    )
}

/**
 * When no port is passed, the default is read from PhotoAlbumCoverPortsAccessViewModel via
 * hiltViewModel, scoped to the current ViewModelStoreOwner; an explicit port skips that lookup.
 * The crop effect handed to the delegate is always ChooseAlbumCoverCropEffect, and the other
 * arguments follow the delegate's positional order.
 */
@Composable
fun ChooseCoverContentWithLocalPicker(
    onChooseCover: (ChooseAlbumCoverResult) -> Unit,
    onOpenPhotosPickerForCover: () -> Unit,
    onOpenFilePickerForCover: () -> Unit = {},
    allowEmpty: Boolean = true,
    modifier: Modifier = Modifier,
    port: ChooseAlbumCoverPlatformPort = hiltViewModel<PhotoAlbumCoverPortsAccessViewModel>().chooseAlbumCoverPlatformPort,
) {
    // Fully qualified to reach the pages-package overload instead of recursing into this
    // same-named wrapper; the second argument is the crop effect.
    com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverContentWithLocalPicker(
        port,
        { source, target, onResult -> ChooseAlbumCoverCropEffect(source, target, onResult) },
        onChooseCover,
        onOpenPhotosPickerForCover,
        onOpenFilePickerForCover,
        allowEmpty,
        modifier,
    )
}

// Cover picking accepts images only; folders stay selectable for navigation.
private fun chooseCoverFileSelectFilter(): FileSelectFilterListener =
    object : FileSelectFilterListener {
        // Returns true when isPicFile accepts the file name or when is_dir equals 1. The share
        // fid, share uid and parentIsShared arguments play no part, so a non-directory entry that
        // isPicFile rejects is never selectable.
        override fun onSelect(
            filePreviewModel: FilePreviewModel,
            shareFid: String,
            shareUid: String,
            parentIsShared: Int,
        ): Boolean = isPicFile(filePreviewModel.file_name) || filePreviewModel.is_dir == 1
    }

// Album creation accepts images and videos; folders stay selectable for navigation.
private fun createAlbumFileSelectFilter(): FileSelectFilterListener =
    object : FileSelectFilterListener {
        // Same rule as the cover filter, widened by isVideoFile: an entry passes if either check
        // accepts its name or if is_dir is 1, and the sharing arguments are ignored.
        override fun onSelect(
            filePreviewModel: FilePreviewModel,
            shareFid: String,
            shareUid: String,
            parentIsShared: Int,
        ): Boolean = isPicFile(filePreviewModel.file_name) ||
            isVideoFile(filePreviewModel.file_name) ||
            filePreviewModel.is_dir == 1
    }

/**
 * Copies fields into AlbumFileDto by position, so swapping two arguments of matching types would
 * still compile. Only fid gets a default, a null becoming an empty string; every other value is
 * passed through unchanged.
 */
private fun FilePreviewModel.toAlbumFileDto(): AlbumFileDto =
    AlbumFileDto(
        fid ?: "",
        parent_id,
        thumb,
        thumb_big,
        file_name,
        durationFormat,
    )

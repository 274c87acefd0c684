/*
 * Adapts the photo module's ChooseCoverContentWithLocalPicker to the music cover result types.
 * Each composable wraps the picker's result in a music-specific result before calling its own
 * callback, and passes the picker callbacks through unchanged. The extension converts a chosen
 * list cover into the update form.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult
import com.soltetec.diskpanda.feature.photo.impl.navigation.ChooseCoverContentWithLocalPicker

/**
 * Copies fid, thumb, uri and custom into ChooseMusicListCoverResult, sets allowEmpty from the
 * availability flag, and wires the My Files callback as the file picker.
 */
@Composable
internal fun MusicStackChooseCoverContent(
    isCoverPhotoPickerAvailable: Boolean,
    onChooseCover: (ChooseMusicListCoverResult) -> Unit,
    onOpenPhotosPicker: () -> Unit,
    onMyFilesPickerClick: () -> Unit,
) {
    ChooseCoverContentWithLocalPicker(
        onChooseCover = { result ->
            onChooseCover(
                ChooseMusicListCoverResult(
                    fid = result.fid,
                    thumb = result.thumb,
                    uri = result.uri,
                    custom = result.custom,
                ),
            )
        },
        onOpenPhotosPickerForCover = onOpenPhotosPicker,
        onOpenFilePickerForCover = onMyFilesPickerClick,
        allowEmpty = isCoverPhotoPickerAvailable,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Keeps only the uri from the picker result, fixes allowEmpty to true, and passes no file picker
 * callback.
 */
@Composable
internal fun MusicStackChooseCoverContentForEdit(
    onChooseCover: (ChooseCoverResult) -> Unit,
    onOpenPhotosPicker: () -> Unit,
) {
    ChooseCoverContentWithLocalPicker(
        onChooseCover = { result ->
            onChooseCover(ChooseCoverResult(uri = result.uri))
        },
        onOpenPhotosPickerForCover = onOpenPhotosPicker,
        allowEmpty = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Carries over fid, thumb and uri; the custom field has no counterpart in the update result and is
 * dropped.
 */
fun ChooseMusicListCoverResult.toUpdateCoverChooseResult(): UpdateMusicListCoverChooseResult =
    UpdateMusicListCoverChooseResult(
        fid = fid,
        thumb = thumb,
        uri = uri,
    )

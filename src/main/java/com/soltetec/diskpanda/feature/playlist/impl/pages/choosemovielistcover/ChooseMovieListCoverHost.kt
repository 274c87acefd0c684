/*
 * Connects the cover-picking screen to its view model and platform port. The local picker fills
 * the view model's source and output URIs, then sets launchChooseCover. While that flag is true,
 * the crop host composes cropEffect. The crop result clears the flag, and on success it marks the
 * cover chosen and passes the output URI up through onCoverChosen. The my-files and photos sources
 * are handed to caller callbacks, and poster clicks go to the view model's poster loader.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover

import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.soltetec.diskpanda.core.ui.prepareUriForUCrop
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPosterItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverSource
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult

/**
 * 选择影单封面页面的宿主。
 * 处理海报点击、封面来源选择（本地/我的文件/相册）以及裁剪流程。
 */
@Composable
fun ChooseMovieListCoverHost(
    mediaList: List<ChooseMovieListCoverPosterItem>,
    viewModel: ChooseMovieListCoverViewModel,
    arrowIconRes: Int,
    platformPort: ChooseMovieListCoverPlatformPort,
    onCancelClick: () -> Unit,
    onCoverChosen: (MovieListCoverPickedResult) -> Unit,
    onOpenPhotosPicker: () -> Unit,
    onMyFilesPickerClick: () -> Unit,
    onShowMessage: (String) -> Unit,
    cropEffect: @Composable (Uri?, Uri?, (Boolean) -> Unit) -> Unit,
) {
    // This runs on every recomposition, but it emits the crop effect only while launchChooseCover
    // is true.
    ChooseMovieListCoverCropHost(
        model = viewModel,
        onCoverChosen = onCoverChosen,
        cropEffect = cropEffect,
    )

    val onSourceSelected = rememberChooseMovieListCoverActions(
        model = viewModel,
        platformPort = platformPort,
        onOpenPhotosPicker = onOpenPhotosPicker,
        onMyFilesPickerClick = onMyFilesPickerClick,
    )

    ChooseMovieListCoverScreen(
        mediaList = mediaList,
        viewModel = viewModel,
        onCancelClick = onCancelClick,
        onPosterClick = {
            onPosterItemClick(
                model = viewModel,
                data = it,
                platformPort = platformPort,
                onShowMessage = onShowMessage,
            )
        },
        onAddFrom = onSourceSelected,
        chooseIconRes = arrowIconRes,
    )
}

@Composable
private fun ChooseMovieListCoverCropHost(
    model: ChooseMovieListCoverViewModel,
    onCoverChosen: (MovieListCoverPickedResult) -> Unit,
    cropEffect: @Composable (Uri?, Uri?, (Boolean) -> Unit) -> Unit,
) {
    // Clearing the flag in the callback takes cropEffect out of composition, which drops its
    // remembered state. The next time the flag is true, a fresh crop starts.
    if (model.launchChooseCover) {
        cropEffect(
            model.currChooseUri,
            model.outUri,
        ) { success ->
            if (success) {
                model.coverChoose = true
                onCoverChosen(MovieListCoverPickedResult(uri = model.outUri.toString()))
            }
            // The flag is cleared on both success and failure, so the crop stays hidden until a
            // new source is prepared.
            model.launchChooseCover = false
        }
    }
}

@Composable
private fun rememberChooseMovieListCoverActions(
    model: ChooseMovieListCoverViewModel,
    platformPort: ChooseMovieListCoverPlatformPort,
    onOpenPhotosPicker: () -> Unit,
    onMyFilesPickerClick: () -> Unit,
): (ChooseMovieListCoverSource) -> Unit {
    val context = LocalContext.current

    // Only the first returned URI is used, and an empty result leaves the view model unchanged.
    val localFileLauncher =
        com.soltetec.diskpanda.core.ui.rememberVisualMediaPickerLauncher(1) { u ->
            val src = u.firstOrNull()
                ?: return@rememberVisualMediaPickerLauncher
            // If preparation returns null, a toast is shown and none of the crop fields are
            // touched.
            val prepared = prepareUriForUCrop(context, src)
            if (prepared == null) {
                Toast.makeText(context, "Image load failed", Toast.LENGTH_SHORT).show()
                return@rememberVisualMediaPickerLauncher
            }
            // Both URIs are assigned before launchChooseCover is set, so the crop host reads a
            // complete pair when it recomposes.
            model.currChooseUri = prepared
            // A fresh output URI is requested for every local pick.
            model.outUri = platformPort.createOutputImageUri()
            model.launchChooseCover = true
        }

    // The lambda is rebuilt only when model, port or launcher changes. onOpenPhotosPicker and
    // onMyFilesPickerClick are not keys, so the lambda keeps the versions it first captured.
    return remember(model, platformPort, localFileLauncher) {
        { from: ChooseMovieListCoverSource ->
            when (from) {
                // LOCAL is the only source that is picked and prepared here; the other two are
                // delegated to the caller.
                ChooseMovieListCoverSource.LOCAL -> {
                    localFileLauncher()
                }

                ChooseMovieListCoverSource.MY_FILES -> {
                    onMyFilesPickerClick()
                }

                ChooseMovieListCoverSource.PHOTOS -> {
                    onOpenPhotosPicker()
                }
            }
        }
    }
}

/**
 * A blank or missing poster is reported and never loaded. Each click asks the port for a fresh
 * output URI. Success is handled elsewhere, so onReady does nothing here.
 */
private fun onPosterItemClick(
    model: ChooseMovieListCoverViewModel,
    data: ChooseMovieListCoverPosterItem,
    platformPort: ChooseMovieListCoverPlatformPort,
    onShowMessage: (String) -> Unit,
) {
    val imageUrl = data.poster
    if (imageUrl.isNullOrBlank()) {
        onShowMessage("No image found")
        return
    }
    // Whether a crop then starts depends on loadPosterForCrop. This function only supplies the
    // URL, a fresh output URI and the error text. The message prefix has no space, so an error
    // "timeout" shows as "Load failed:timeout".
    model.loadPosterForCrop(
        posterUrl = imageUrl,
        outputUri = platformPort.createOutputImageUri(),
        onReady = {},
        onError = { message ->
            onShowMessage("Load failed:$message")
        },
    )
}

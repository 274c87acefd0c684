/*
 * Connects a one-image picker, a crop step and the cover-choosing screen through one shared
 * ChooseCoverViewModel. When an image is picked, its Uri is prepared, the platform port supplies
 * an output Uri, and launchChooseCover is set. The crop host sees that flag and runs the caller's
 * crop effect with both Uris. On success it reports the output Uri as the chosen cover.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.soltetec.diskpanda.core.ui.prepareUriForUCrop
import com.soltetec.diskpanda.core.ui.rememberVisualMediaPickerLauncher
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverResult

@Composable
public fun ChooseCoverContentWithLocalPicker(
    platformPort: ChooseAlbumCoverPlatformPort,
    cropEffect: @Composable (Uri?, Uri?, (Boolean) -> Unit) -> Unit,
    onChooseCover: (ChooseAlbumCoverResult) -> Unit,
    onOpenPhotosPickerForCover: () -> Unit,
    onOpenFilePickerForCover: () -> Unit = {},
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // The crop host and the local picker get this same instance, so the flag set by the picker
    // reaches the host.
    val model = viewModel<ChooseCoverViewModel>()
    ChooseCoverCropHost(model, onChooseCover, cropEffect)
    ChooseCoverContent(
        onChooseCover = { uri -> onChooseCover(ChooseAlbumCoverResult(uri = uri.toString())) },
        onOpenPhotosPickerForCover = onOpenPhotosPickerForCover,
        onOpenMyFeb = onOpenFilePickerForCover,
        onOpenLocalImage = rememberChooseCoverLocalPicker(model, platformPort),
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Runs the crop effect while a picked cover is waiting to be cropped.
 */
@Composable
public fun ChooseCoverCropHost(
    viewModel: ChooseCoverViewModel,
    onCropped: (ChooseAlbumCoverResult) -> Unit,
    cropEffect: @Composable (Uri?, Uri?, (Boolean) -> Unit) -> Unit,
) {
    // The crop effect stays composed only while the flag is true, so clearing the flag takes it
    // out of composition.
    if (viewModel.launchChooseCover) {
        cropEffect(viewModel.currChooseUri, viewModel.outUri) { result ->
            if (result) {
                viewModel.coverChoose = true
                onCropped(
                    ChooseAlbumCoverResult(
                        uri = viewModel.outUri.toString(),
                    )
                )
            }
            // The flag is reset whatever the result, so a cancelled or failed crop also closes the
            // effect and keeps the cover unchanged.
            viewModel.launchChooseCover = false
        }
    }
}

@Composable
public fun rememberChooseCoverLocalPicker(
    viewModel: ChooseCoverViewModel,
    platformPort: ChooseAlbumCoverPlatformPort,
): () -> Unit {
    val context = LocalContext.current
    val launcher = rememberVisualMediaPickerLauncher(maxItems = 1) { uris ->
        val u = uris.firstOrNull() ?: return@rememberVisualMediaPickerLauncher
        val prepared = prepareUriForUCrop(context, u)
        // If preparation fails, the crop state is left as it was, so no crop starts.
        if (prepared == null) {
            Toast.makeText(context, "Image load failed", Toast.LENGTH_SHORT).show()
            return@rememberVisualMediaPickerLauncher
        }
        viewModel.currChooseUri = prepared
        viewModel.outUri = platformPort.createOutputImageUri()
        viewModel.launchChooseCover = true
    }
    // The launcher itself is returned as the click action.
    return remember(viewModel, platformPort, launcher) { launcher }
}

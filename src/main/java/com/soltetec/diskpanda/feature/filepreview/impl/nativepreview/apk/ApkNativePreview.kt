/*
 * Shows a preview screen for an APK file, with an icon and the file name centered above an "Open"
 * button that reflects download progress. ApkNativePreview gets a Hilt view model, built by an
 * assisted factory from the file, share and uid arguments, and reads its name, icon, progress and
 * status. It sends open clicks back to that view model. ApkNativePreviewContent holds no state and
 * only draws the values it receives, so the preview function can drive it with fixed values.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.SubcomposeAsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.DownloadProgressPrimaryBtn
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun ApkNativePreview(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    fromUidDefault: String = "",
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The key joins fid, shareFid, fromUid and fromUidDefault, so each distinct file and sharer
    // combination gets its own view model. The enabled flag is not part of the key, so changing
    // only enabled reuses an instance created with the earlier value.
    val viewModel =
        hiltViewModel<ApkNativePreviewViewModel, ApkNativePreviewViewModel.Factory>(
            key = "apk_native_${file.fid}_${shareFid}_${fromUid}_$fromUidDefault",
        ) { factory ->
            factory.create(file, shareFid, fromUid, fromUidDefault, enabled)
        }
    // The loading dialog appears only while viewModel.opening is true and downloadStatus is
    // exactly 5. Its dismiss callback does nothing.
    LoadingDialogContainer(
        viewModel.opening && viewModel.downloadStatus == 5,
        {},
        modifier,
    ) {
        // The click lambda captures the current context, so the view model receives a context only
        // when the button is pressed.
        ApkNativePreviewContent(
            title = viewModel.fileName,
            icon = viewModel.iconModel,
            progress = viewModel.downloadProgress,
            maxProgress = viewModel.downloadMaxProgress,
            status = viewModel.downloadStatus,
            onOpen = { viewModel.onOpenClick(context) },
        )
    }
}

@Composable
private fun ApkNativePreviewContent(
    title: String,
    icon: Any?,
    progress: Long,
    maxProgress: Long,
    status: Int,
    onOpen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is either a drawable resource id or an image URL; anything else falls back to the APK icon
            when (icon) {
                is Int -> {
                    ImmutableImage(
                        icon,
                        Modifier.size(72.dp),
                    )
                }
                is String -> {
                    // String icons are loaded asynchronously as a model for Coil, sized at 72 dp
                    // to match the other branches.
                    SubcomposeAsyncImage(
                        model = icon,
                        contentDescription = null,
                        modifier = Modifier.size(72.dp),
                    )
                }
                else -> {
                    ImmutableImage(
                        R.mipmap.ic_file_type_apk,
                        Modifier.size(72.dp),
                    )
                }
            }
            Spacer(Modifier.height(15.dp))
            BodyText(title, Modifier.fillMaxWidth().padding(horizontal = 15.dp), TextAlign.Center)
        }
        // The label is fixed, while progress, maxProgress and status pass straight through, so the
        // button's state follows the view model's download fields.
        DownloadProgressPrimaryBtn(
            "Open",
            progress,
            maxProgress,
            status,
            onOpen,
            Modifier.align(Alignment.BottomCenter).padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        )
    }
}

@DevicePreviews
@Composable
private fun ApkNativePreviewPreview() {
    FebTheme {
        // An Int icon exercises the resource branch, and progress 0 of 100 with status 0 shows the
        // button before any download has started.
        ApkNativePreviewContent(
            title = "Sample.apk",
            icon = R.mipmap.ic_file_type_apk,
            progress = 0L,
            maxProgress = 100L,
            status = 0,
            onOpen = {},
        )
    }
}

/*
 * Shows one image in a native image view inside Compose, with the view model doing the loading and
 * saving. The bind callback stores the view in state, which restarts the layout-wait effect that
 * hands it to the view model and re-registers the resume observer. A long press opens a one-entry
 * sheet for saving. Overlays show a spinner during loading, saving or original loading, and an
 * optional button to fetch the original.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image

import android.content.Context
import android.widget.ImageView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSelectListSheet
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun SingleImageNativePreview(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    modifier: Modifier = Modifier,
    originFid: String = file.fid.orEmpty(),
) {
    val context = LocalContext.current
    // The key joins originFid, file fid, shareFid and fromUid, so a change in any of them gets its
    // own view model instance; the factory receives file, shareFid and fromUid.
    val previewViewModel =
        hiltViewModel<SingleImageNativePreviewViewModel, SingleImageNativePreviewViewModel.Factory>(
            key = "single_image_native_${originFid}_${file.fid}_${shareFid}_$fromUid",
            creationCallback = { factory -> factory.create(file, shareFid, fromUid) }
        )
    val photoView = remember { mutableStateOf<ImageView?>(null) }
    val showSaveDialog = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the view, so it runs again whenever a new view is bound; the first composition,
    // before binding, returns early on null.
    LaunchedEffect(photoView.value) {
        val imageView = photoView.value ?: return@LaunchedEffect
        imageView.awaitLayout()
        // Reached only after awaitLayout returns, so the view model never gets an unlaid-out view.
        previewViewModel.onPhotoViewReady(context, imageView)
    }

    SingleImageNativePreviewLifecycleEffect(lifecycleOwner, previewViewModel, context, photoView)

    // Picking the sheet's only entry calls saveImage; dismissing clears the flag.
    if (showSaveDialog.value) {
        BottomSelectListSheet(
            listOf("Save to gallery"),
            onDismissRequest = { showSaveDialog.value = false },
        ) { _, _ -> previewViewModel.saveImage(context) }
    }

    Box(modifier = modifier.fillMaxSize()) {
        PhotoViewImage(
            modifier = Modifier.fillMaxSize(),
            photo = originFid,
            onBind = { imageView ->
                photoView.value = imageView
                imageView.setOnLongClickListener { 
                    showSaveDialog.value = true
                    // Returning true marks the long press as handled.
                    true
                }
            }
        )
        // One spinner covers all three busy flags.
        if (previewViewModel.loading || previewViewModel.saving || previewViewModel.loadingOrigin) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        if (previewViewModel.showOriginButton) {
            // Clicks are disabled while the original loads, and do nothing if no view is bound
            // yet.
            Text(
                text = previewViewModel.originLabel,
                color = FebTheme.colors.primaryText,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .background(FebTheme.colors.dialogBackground.copy(alpha = 0.8f))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .clickable(enabled = !previewViewModel.loadingOrigin) { photoView.value?.let { previewViewModel.loadOrigin(context, it) } }
            )
        }
    }
}

@Composable
private fun SingleImageNativePreviewLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    previewViewModel: SingleImageNativePreviewViewModel,
    context: Context,
    photoView: MutableState<ImageView?>,
) {
    // When the owner or bound view changes, onDispose removes the old observer before a new one is
    // added, so only one stays registered.
    DisposableEffect(lifecycleOwner, photoView.value) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && photoView.value != null) {
                // The non-null assertion leans on the check just above, which reads the same
                // state.
                previewViewModel.onReturnedToPreview(context, photoView.value!!)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@DevicePreviews
@Composable
private fun SingleImageNativePreviewPreview() {
    FebTheme { }
}

/*
 * Shows a full-screen, swipeable gallery of images for the file with this fid. The gallery is
 * backed by a view model built through a Hilt factory. When the composable first appears, and
 * again whenever fid changes, it asks the model to load. A spinner shows while the model is
 * loading. After that, a horizontal pager opens at the model's initial index, and each page hands
 * its PhotoView to the model to fill.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews

@Composable
internal fun DirectoryImageNativePreview(
    fid: String,
    shareFid: String,
    fromUid: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Putting fid in the key gives each fid its own view model instance, while the same fid reuses
    // the existing one.
    val model = hiltViewModel<DirectoryImageNativePreviewViewModel, DirectoryImageNativePreviewViewModel.Factory>(
        key = "dir_image_native_$fid",
    ) { factory ->
        factory.create(fid = fid, shareFid = shareFid, fromUid = fromUid)
    }

    // Keyed on fid, so a plain recomposition does not start a second load.
    LaunchedEffect(fid) {
        model.load(context)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(FebTheme.colors.container),
    ) {
        // There is no else branch, so when loading has finished and the image list is empty, only
        // the background box is shown.
        when {
            model.loading -> {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }

            model.images.isNotEmpty() -> {
                // initialPage is used only when the pager state is first remembered. The pageCount
                // lambda reads the list size each time, so the pager follows changes to the list.
                val pagerState = rememberPagerState(
                    initialPage = model.initialIndex,
                    pageCount = { model.images.size },
                )
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                ) { page ->
                    val browser = model.images[page]
                    // The image is loaded through the model's bindImage call rather than here,
                    // using the page's own entry and the current context.
                    PhotoViewImage(
                        modifier = Modifier.fillMaxSize(),
                        onBind = { photoView ->
                            model.bindImage(
                                context = context,
                                item = browser,
                                photoView = photoView,
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Renders the composable in the light theme with fixed sample ids.
 */
@DevicePreviews
@Composable
private fun DirectoryImageNativePreviewPreview() {
    FebTheme(darkTheme = false) {
        DirectoryImageNativePreview(
            fid = "1",
            shareFid = "",
            fromUid = "",
        )
    }
}

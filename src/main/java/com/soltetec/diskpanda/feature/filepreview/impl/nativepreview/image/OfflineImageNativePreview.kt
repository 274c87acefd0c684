/*
 * Shows offline images in a full-screen horizontal pager. The composable gets a ViewModel through
 * Hilt's assisted factory, using localPath and flag, and calls load() from a LaunchedEffect. It
 * shows a centred spinner while loading is true and one PhotoViewImage page per image otherwise.
 * Each page passes its view back to the ViewModel's bindImage to be filled. If loading ends with
 * no images, only the background is drawn.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.background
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
fun OfflineImageNativePreview(
    localPath: String,
    flag: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The key holds localPath and flag, so each distinct pair gets its own ViewModel instead of
    // reusing one created for other arguments.
    val viewModel = hiltViewModel<OfflineImageNativePreviewViewModel, OfflineImageNativePreviewViewModel.Factory>(
        key = "offline_image_native_${localPath}_$flag",
        creationCallback = { factory -> factory.create(localPath, flag) },
    )

    // Runs load() once on first composition and again whenever localPath or flag changes.
    LaunchedEffect(localPath, flag) {
        viewModel.load()
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(FebTheme.colors.container),
    ) {
        when {
            viewModel.loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            }

            viewModel.images.isNotEmpty() -> {
                // pageCount is a lambda, so the pager reads the current list size rather than the
                // size at first composition.
                val pagerState = rememberPagerState(
                    initialPage = 0,
                    pageCount = { viewModel.images.size },
                )
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                ) { page ->
                    val image = viewModel.images[page]
                    PhotoViewImage(
                        modifier = Modifier.fillMaxSize(),
                        onBind = { photoView ->
                            viewModel.bindImage(context, image, photoView)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Renders with an empty path and flag false, for layout preview only.
 */
@DevicePreviews
@Composable
private fun OfflineImageNativePreviewPreview() {
    FebTheme {
        OfflineImageNativePreview(
            localPath = "",
            flag = false,
        )
    }
}

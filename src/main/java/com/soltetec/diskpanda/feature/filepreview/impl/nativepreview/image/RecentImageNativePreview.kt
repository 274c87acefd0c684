/*
 * Shows recent images as a full-screen, swipeable gallery. A Hilt view model is built through its
 * assisted factory with the file list and start index. Loading starts whenever those inputs
 * change. A spinner shows while loading, and then a horizontal pager shows one image per page,
 * with each page's view bound through the view model. If loading ends with no images, only the
 * themed background is left.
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
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun RecentImageNativePreview(
    files: List<FilePreviewModel>,
    initialIndex: Int,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The key holds the list hash and the index, so a new list or start index gets its own view
    // model and does not reuse one built with the old assisted arguments; for example, index 2 and
    // index 3 on the same list give two keys.
    val viewModelKey =
        "recent_image_native_${files.hashCode()}_$initialIndex"
    val viewModel =
        hiltViewModel<RecentImageNativePreviewViewModel, RecentImageNativePreviewViewModel.Factory>(
            key = viewModelKey,
        ) { factory ->
            factory.create(files, initialIndex)
        }

    // Keyed on both inputs, so loading runs on first composition and again whenever the list or
    // index changes.
    LaunchedEffect(files, initialIndex) {
        viewModel.load(context)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(FebTheme.colors.container),
    ) {
        // When loading is done and no images came back, neither branch matches and the box shows
        // nothing.
        when {
            viewModel.loading -> {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            viewModel.images.isNotEmpty() -> {
                // This branch only runs with a non-empty list, so lastIndex is at least 0. The
                // clamp turns index 7 with 3 images into page 2, and turns -1 into page 0.
                val pagerState =
                    rememberPagerState(
                        initialPage = initialIndex.coerceIn(0, viewModel.images.lastIndex),
                        pageCount = { viewModel.images.size },
                    )

                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                ) { page ->
                    val image = viewModel.images[page]
                    // Binding is handed to the view model, which runs it in its own scope.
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
 * Shows only the themed background, with no view model or images.
 */
@DevicePreviews
@Composable
private fun RecentImageNativePreviewPreview() = FebTheme {
    Box(modifier = Modifier.fillMaxSize().background(FebTheme.colors.container))
}

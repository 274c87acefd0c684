/*
 * Shows a full-screen, vertically scrolling strip of image pages, with a pull-down gesture at the
 * top of the list that moves the viewer and may close it. FileImageViewerScreen gets a view model
 * keyed by the file, share and user ids and hands its pages, loading flag and start index to
 * FileImageViewerContent. That composable scrolls once to the start index, keeps the current page
 * in place when pages are added in front, reports the first visible index back, and hides the main
 * tab bottom bar while shown. The dismiss offset is shared state: the nested scroll connection
 * changes it, the graphics layer draws it, and settling on release or fling either calls back or
 * resets it to zero.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchDragVisual
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalMainTabBottomBarSuppression
import com.soltetec.diskpanda.core.navigation.MainTabBottomBarSuppression
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.uniqueLazyListKey
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.resolveFileSwitchDragVisual
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Width-to-height ratio a page keeps until its image reports a real size, so each page first takes
 * 1.5 times its width in height.
 */
private const val DEFAULT_COMIC_ASPECT = 2f / 3f
/**
 * Drag distance in dp passed as the dismiss threshold; at density 2 it becomes 160 px.
 */
private const val DISMISS_THRESHOLD_DP = 80

@Composable
private fun ComicPageItem(
    page: FileImageViewerPage,
    modifier: Modifier = Modifier,
) {
    // Keyed by fid so a different page in the same slot starts again from the default ratio
    // instead of keeping the previous page's.
    val aspectRatioState = remember(page.fid) { mutableFloatStateOf(DEFAULT_COMIC_ASPECT) }
    val aspectRatio by aspectRatioState
    AsyncImage(
        model = comicImageModel(page.imageUrl),
        contentDescription = page.fileName,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .background(Color.Black),
        onSuccess = { state -> onComicImageSuccess(aspectRatioState, state) },
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Replaces the reserved ratio with the loaded image's width over height, e.g. 800 by 1200 px gives
 * about 0.667. A zero or unknown dimension leaves the current ratio, which also avoids dividing by
 * zero.
 */
internal fun onComicImageSuccess(aspectRatioState: MutableFloatState, state: AsyncImagePainter.State.Success) {
    val painterSize = state.painter.intrinsicSize
    if (painterSize.width > 0f && painterSize.height > 0f) {
        aspectRatioState.floatValue = painterSize.width / painterSize.height
    }
}

/**
 * Sets the suppression flag when the effect enters and clears it from onDispose, so leaving the
 * viewer restores the bar; it must run inside the DisposableEffect whose scope is passed.
 */
internal fun suppressBottomBarEffect(
    bottomBarSuppression: MainTabBottomBarSuppression,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    bottomBarSuppression.setSuppressed(true)
    return scope.onDispose { bottomBarSuppression.setSuppressed(false) }
}

/**
 * Uses one scale for both axes so the content shrinks without distortion while it moves down.
 */
internal fun applyDragVisualLayer(dragVisual: FileSwitchDragVisual, scope: GraphicsLayerScope) {
    scope.translationY = dragVisual.translationY
    scope.scaleX = dragVisual.scale
    scope.scaleY = dragVisual.scale
}

@Composable
fun FileImageViewerContent(
    pages: List<FileImageViewerPage>,
    loading: Boolean,
    initialIndex: Int,
    onVisibleIndex: (Int) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val bottomBarSuppression = LocalMainTabBottomBarSuppression.current
    // Hide the main tab bottom bar while the viewer is shown.
    DisposableEffect(Unit) { suppressBottomBarEffect(bottomBarSuppression, this) }

    val listState = rememberLazyListState()
    // Guards the one-time jump to initialIndex, so later changes to initialIndex do not move the
    // list again.
    var initialScrollApplied by remember { mutableStateOf(false) }
    // Head fid as last seen, compared with the new head to detect pages inserted before it.
    var previousHeadFid by remember { mutableStateOf("") }
    // Downward drag in px applied to the viewer; zero means at rest.
    var dismissOffsetY by remember { mutableFloatStateOf(0f) }
    val onBackClickState = rememberUpdatedState(onBackClick)
    val density = LocalDensity.current
    // Upper bound for the dismiss offset: a third of the screen height, e.g. 800 dp at density 2
    // gives about 533 px.
    val maxDragPx = with(density) {
        (LocalConfiguration.current.screenHeightDp.dp.toPx() / 3f)
    }
    val dismissThresholdPx = with(density) { DISMISS_THRESHOLD_DP.dp.toPx() }
    val dragVisual = resolveFileSwitchDragVisual(
        dismissOffsetY,
        maxDragPx,
    )

    // Does nothing at rest, may call the latest onBackClick when the offset passes the threshold
    // check, then resets the offset to zero, so a second call right after returns at once.
    fun settleDismiss() {
        if (dismissOffsetY <= 0f) return
        if (shouldDismissFileImageViewer(dismissOffsetY, dismissThresholdPx)) {
            onBackClickState.value()
        }
        dismissOffsetY = 0f
    }
    // The scroll connection and pointer handler outlive recompositions, so they call through this
    // holder to reach the current settleDismiss and threshold.
    val latestSettle by rememberUpdatedState(::settleDismiss)

    // Pulling down past the top of the list moves the viewer for the dismiss gesture.
    val nestedScrollConnection = remember(listState, maxDragPx, dismissThresholdPx) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Before the list scrolls, the helper decides how much of the vertical delta the
                // offset takes; only that part is consumed, and the horizontal axis never is.
                val (newOffsetY, consumedY) = applyFileImageViewerTopPreScroll(dismissOffsetY, available.y)
                if (consumedY != 0f) {
                    dismissOffsetY = newOffsetY
                }
                return Offset(0f, consumedY)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Delta the list left over may feed the offset; the helper is told whether the
                // list is at its top and whether the scroll came from direct input rather than a
                // fling.
                val (newOffsetY, consumedY) = applyFileImageViewerTopPostScroll(
                    dismissOffsetY,
                    available.y,
                    !listState.canScrollBackward,
                    source == NestedScrollSource.UserInput,
                )
                if (consumedY != 0f) {
                    // Capped so the viewer never moves past a third of the screen.
                    dismissOffsetY = newOffsetY.coerceAtMost(maxDragPx)
                }
                return Offset(0f, consumedY)
            }

            /**
             * With no offset the list flings normally. Otherwise the drag is settled and the whole
             * velocity consumed, so the list does not fling while the viewer snaps back or closes.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                if (dismissOffsetY <= 0f) {
                    return Velocity.Zero
                }
                latestSettle()
                return available
            }
        }
    }

    // Keyed on whether pages exist, so it reruns when the first pages arrive. An index past the
    // end is clamped, e.g. 12 with 5 pages scrolls to 4. It also records the head fid as the
    // baseline for the prepend check.
    LaunchedEffect(pages.isNotEmpty(), initialIndex) {
        if (pages.isNotEmpty() && !initialScrollApplied) {
            listState.scrollToItem(
                index = initialIndex.coerceIn(0, pages.lastIndex),
            )
            initialScrollApplied = true
            previousHeadFid = pages.first().fid
        }
    }

    // Keep the current page in place when pages are prepended to the list.
    LaunchedEffect(pages.firstOrNull()?.fid) {
        val currentHeadFid = pages.firstOrNull()?.fid.orEmpty()
        if (
            initialScrollApplied &&
            previousHeadFid.isNotBlank() &&
            currentHeadFid.isNotBlank() &&
            currentHeadFid != previousHeadFid
        ) {
            // The old head's new index equals the count of pages inserted in front, e.g. three new
            // pages put it at 3 and visible index 5 becomes 8. If the old head is gone, -1 clamps
            // to 0 and nothing scrolls.
            val oldIndex = pages.indexOfFirst { it.fid == previousHeadFid }.coerceAtLeast(0)
            if (oldIndex > 0) {
                listState.scrollToItem(listState.firstVisibleItemIndex + oldIndex)
            }
        }
        // A blank head keeps the last known head for the next comparison.
        if (currentHeadFid.isNotBlank()) {
            previousHeadFid = currentHeadFid
        }
    }

    LaunchedEffect(listState) {
        // Emits once per distinct first visible index, including the starting value.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { index -> onVisibleIndex(index) }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .nestedScroll(nestedScrollConnection)
            .pointerInput(dismissThresholdPx) {
                // Settle the dismiss offset once every pointer is released.
                awaitEachGesture {
                    // requireUnconsumed false lets this see downs the list already consumed.
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        // The Final pass observes events after the list has handled them, without
                        // competing for them.
                        val event = awaitPointerEvent(PointerEventPass.Final)
                    } while (event.changes.any { it.pressed })
                    // Runs once every pointer is up, whether or not a fling followed, so slow
                    // releases also settle.
                    latestSettle()
                }
            }
            .graphicsLayer { applyDragVisualLayer(dragVisual, this) },
    ) {
        // The spinner shows only while nothing is loaded yet; once any page exists the list stays,
        // and a finished empty load shows an empty list.
        if (loading && pages.isEmpty()) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = FebTheme.colors.primaryText,
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                userScrollEnabled = true,
            ) { addPageItems(pages, this) }
        }
    }
}

internal fun addPageItems(pages: List<FileImageViewerPage>, scope: LazyListScope) {
    scope.items(
        count = pages.size,
        key = { index -> pageKey(index, pages) },
    ) { index ->
        ComicPageItem(
            page = pages[index],
        )
    }
}

internal fun pageKey(index: Int, pages: List<FileImageViewerPage>): Any {
    val fid = pages[index].fid
    // A blank fid is passed as null, alongside the index and the page label.
    return uniqueLazyListKey(fid.takeIf { it.isNotBlank() }, index, "page")
}

@Composable
fun FileImageViewerScreen(
    title: String,
    onBackClick: () -> Unit,
    fid: String,
    shareFid: String,
    fromUid: String,
    modifier: Modifier = Modifier,
) {
    // All three ids go into the key, so each combination gets its own view model and reopening the
    // same one reuses it.
    val factoryCacheKey = "file_image_viewer_${fid}_${shareFid}_$fromUid"
    val viewModel = hiltViewModel<FileImageViewerViewModel, FileImageViewerViewModel.Factory>(
        key = factoryCacheKey,
    ) { factory ->
        factory.create(fid, shareFid, fromUid)
    }
    FileImageViewerContent(
        pages = viewModel.pages,
        loading = viewModel.loading,
        initialIndex = viewModel.initialIndex,
        onVisibleIndex = viewModel::onVisibleIndex,
        onBackClick = onBackClick,
        modifier = modifier,
    )
}

@DevicePreviews
@Composable
private fun FileImageViewerScreenPreview() {
    FebTheme {
        // Previews the empty, not-loading state: a black screen with an empty list and no spinner.
        FileImageViewerContent(
            pages = emptyList(),
            loading = false,
            initialIndex = 0,
            onVisibleIndex = {},
            onBackClick = {},
        )
    }
}

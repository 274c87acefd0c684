/*
 * Renders a file preview either as a swipeable pager over a list of files or as a single file in a
 * plain scaffold. FilePreviewScreen reads its state from the view model, wraps the content in a
 * loading dialog, and hands page changes back through onPageSelected. In SWITCH mode the pager
 * follows currentIndex and reports its current page. A player-expanded flag is shared through a
 * composition local; while it is true, it hides the main tab bottom bar and locks swiping. The
 * small top-level helpers supply the pager's key and count and read its pages inside snapshot
 * flows.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.soltetec.diskpanda.core.navigation.LocalMainTabBottomBarSuppression
import com.soltetec.diskpanda.core.navigation.MainTabBottomBarSuppression
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.uniqueLazyListKey
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlayerExpansion
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFilePreviewOpenMode
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchNavigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchPlayerExpansion
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewOpenMode
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewSwitchPageContent
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.WithFilePreviewPreviewPorts
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchChrome
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun FilePreviewScreen(
    viewModel: FilePreviewViewModel,
    navigator: Navigator,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dismiss callback does nothing, so nothing here reacts to a dismiss request while loading
    // is true.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = {},
    ) {
        // The onPageSelected method reference is the only path by which the pager's page reaches
        // the view model; every other argument flows down only.
        FilePreviewContent(
            title = viewModel.title,
            mode = viewModel.mode,
            navigator = navigator,
            files = viewModel.fileList,
            currentIndex = viewModel.currentIndex,
            shareFid = viewModel.shareFid,
            fromUid = viewModel.fromUid,
            parentReadOnly = viewModel.parentReadOnly,
            share = viewModel.isShare,
            localPath = viewModel.localPath,
            local = viewModel.isLocal,
            previewType = viewModel.previewType,
            onBackClick = onBackClick,
            onPageSelected = viewModel::onPageSelected,
            modifier = modifier,
        )
    }
}

@Composable
fun FilePreviewContent(
    title: String,
    mode: FilePreviewOpenMode,
    navigator: Navigator,
    files: List<FilePreviewModelDto>,
    currentIndex: Int,
    shareFid: String,
    fromUid: String,
    parentReadOnly: Int,
    share: Int,
    localPath: String,
    local: Boolean,
    previewType: FilePreviewType,
    onBackClick: () -> Unit,
    onPageSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    WithFilePreviewPreviewPorts {
        // The open mode and navigator are provided as composition locals so nested preview content
        // can read them without being passed them as parameters.
        CompositionLocalProvider(
            LocalFilePreviewOpenMode provides mode,
            LocalFileSwitchNavigator provides navigator,
        ) {
            when (mode) {
                FilePreviewOpenMode.SWITCH -> {
                    val suppression = LocalMainTabBottomBarSuppression.current
                    // The flag starts false and survives recomposition; it is shared by the
                    // composition local, the pager's scroll lock and the settle effect below.
                    val playerExpanded = remember { mutableStateOf(false) }
                    // The setter is remembered per suppression instance and always updates the
                    // local flag and the bottom bar suppression together, so the two cannot
                    // disagree.
                    val setPlayerExpanded =
                        remember(suppression) {
                            { expanded: Boolean ->
                                playerExpanded.value = expanded
                                suppression.setSuppressed(expanded)
                            }
                        }

                    CompositionLocalProvider(
                        LocalFileSwitchPlayerExpansion provides
                            FileSwitchPlayerExpansion(
                                isExpanded = playerExpanded.value,
                                setExpanded = setPlayerExpanded,
                            ),
                    ) {
                        // Keyed on Unit, so it registers once; its dispose step clears the
                        // suppression, so leaving the screen while the player is expanded does not
                        // leave the bottom bar hidden.
                        DisposableEffect(Unit) { bottomBarSuppressionEffect(suppression, this) }

                        FileSwitchChrome(
                            title = title,
                            currentFile = files.getOrNull(currentIndex),
                            shareFid = shareFid,
                            fromUid = fromUid,
                            parentReadOnly = parentReadOnly,
                            share = share,
                            navigator = navigator,
                            onBackClick = onBackClick,
                            modifier = modifier,
                        ) {
                            // The empty case must be handled before the pager, because coerceIn(0,
                            // files.lastIndex) with a lastIndex of -1 throws
                            // IllegalArgumentException.
                            if (files.isEmpty()) {
                                Box(modifier = Modifier.fillMaxSize().background(Color.Black))
                            } else {
                                // The initial page is clamped into range; for example,
                                // currentIndex 7 with three files starts on page 2.
                                val pagerState =
                                    rememberPagerState(
                                        initialPage = currentIndex.coerceIn(0, files.lastIndex),
                                    ) { pageCount(files) }

                                // Jump to the requested index when it changes, unless that file is already shown
                                LaunchedEffect(currentIndex, files.size) {
                                    // Example: currentIndex 2 while the pager shows page 0 with a
                                    // different fid scrolls to page 2. A blank target fid scrolls
                                    // whenever the page differs. Matching fids skip the scroll
                                    // even when the page numbers differ.
                                    val targetPage = currentIndex.coerceIn(0, files.lastIndex)
                                    val targetFid = files.getOrNull(targetPage)?.fid.orEmpty()
                                    val currentFid = files.getOrNull(pagerState.currentPage)?.fid.orEmpty()
                                    if (
                                        pagerState.currentPage != targetPage &&
                                        (targetFid.isBlank() || currentFid != targetFid)
                                    ) {
                                        pagerState.scrollToPage(targetPage)
                                    }
                                }

                                LaunchedEffect(pagerState) {
                                    // currentPage can change during a drag, before the swipe
                                    // settles; distinctUntilChanged forwards only real changes,
                                    // and the first emission reports the initial page.
                                    snapshotFlow { currentPage(pagerState) }
                                        .distinctUntilChanged()
                                        .collect(onPageSelected)
                                }

                                LaunchedEffect(pagerState) {
                                    // lastPage is seeded with the starting settled page, so the
                                    // flow's first emission does not collapse the player; only
                                    // settling on a different page does.
                                    var lastPage = pagerState.settledPage
                                    snapshotFlow { settledPage(pagerState) }.distinctUntilChanged().collect { page ->
                                        if (page != lastPage) {
                                            setPlayerExpanded(false)
                                            lastPage = page
                                        }
                                    }
                                }

                                // One neighbour on each side stays composed. Swiping is off while
                                // the player is expanded, so gestures inside the player cannot
                                // change the page.
                                HorizontalPager(
                                    state = pagerState,
                                    modifier = Modifier.fillMaxSize(),
                                    beyondViewportPageCount = 1,
                                    userScrollEnabled = !playerExpanded.value,
                                    key = { page -> pageKey(page, files) },
                                ) { page ->
                                    val modelDto = files.getOrNull(page)
                                    // Only the settled page gets shouldRender true, so composed
                                    // neighbours are told not to render. Switch pages always pass
                                    // an empty local path and isActive false. The tag joins page
                                    // and fid, using "unknown" when the model is null.
                                    FilePreviewSwitchPageContent(
                                        filePreviewModelDto = modelDto,
                                        shareFid = shareFid,
                                        fromUid = fromUid,
                                        pageIndex = page,
                                        pageCount = files.size,
                                        localPath = "",
                                        isActive = false,
                                        shouldRender = pagerState.settledPage == page,
                                        fragmentTag = "file_preview_switch_${page}_${modelDto?.fid ?: "unknown"}",
                                    )
                                }
                            }
                        }
                    }
                }

                FilePreviewOpenMode.SINGLE -> {
                    ScaffoldDefault(
                        title = title,
                        onBackClick = onBackClick,
                        modifier = modifier,
                    ) {
                        // Only the first file is used here; pageCount 0 and the real localPath,
                        // isActive and previewType values are passed only in this mode.
                        val singleModel = files.firstOrNull()
                        FilePreviewSwitchPageContent(
                            filePreviewModelDto = singleModel,
                            shareFid = shareFid,
                            fromUid = fromUid,
                            pageIndex = 0,
                            pageCount = 0,
                            localPath = localPath,
                            isActive = local,
                            shouldRender = true,
                            fragmentTag = "file_preview_single_${singleModel?.fid ?: "unknown"}",
                            fragmentType = previewType,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns the onDispose result, which the DisposableEffect needs; disposal always sets the
 * suppression back to false.
 */
internal fun bottomBarSuppressionEffect(
    suppression: MainTabBottomBarSuppression,
    scope: DisposableEffectScope,
): DisposableEffectResult = scope.onDispose { suppression.setSuppressed(false) }

/**
 * A missing or blank fid is passed as a null key, together with the page index and the "page" slot
 * prefix.
 */
internal fun pageKey(page: Int, files: List<FilePreviewModelDto>): Any {
    val fid = files.getOrNull(page)?.fid?.takeIf { it.isNotBlank() }
    return uniqueLazyListKey(key = fid, index = page, slotPrefix = "page")
}

/**
 * Read by the pager's page-count lambda, so the count follows the files list it closes over.
 */
internal fun pageCount(files: List<FilePreviewModelDto>): Int = files.size

/**
 * Reading currentPage inside snapshotFlow makes the flow re-emit whenever the pager's current page
 * changes.
 */
internal fun currentPage(pagerState: PagerState): Int = pagerState.currentPage

/**
 * The settled page only changes once a scroll animation finishes, unlike currentPage.
 */
internal fun settledPage(pagerState: PagerState): Int = pagerState.settledPage

/*
 * Shows a paged list of recently played music as a grid under a title bar whose first action goes
 * back. The screen gets a Hilt view model, collects its pager into LazyPagingItems, and hands them
 * to GridContent. GridContent sizes each cell by peeking at the item's type and passes each item
 * to RecentItemContent. Audio items open the player on tap and the more-actions dialog on long
 * press or via the more button, while day and detail labels are drawn as text headers.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.base.RouteBuilder.currentSharedTransitionScope
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.music.composable.AudioFileItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.dialog.MusicFileMoreDialogFragment

@Composable
fun MusicRecentListScreen(
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    type: String,
    title: String,
) {
    // The view model comes from Hilt, and collectAsLazyPagingItems turns its pager flow into items
    // that recompose as pages load.
    val vm = hiltViewModel<MusicRecentListViewModel>()
    val lazyPagingItems = vm.pager.collectAsLazyPagingItems()
    // Captured once here so the item callbacks, which run outside composition, can still reach the
    // hosting activity for dialogs.
    val context = LocalContext.current

    // Descendants that read LocalNavAnimatedVisibilityScope get this destination's scope only
    // inside this block.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        currentSharedTransitionScope()
        TabScaffold(
            withTitleBar = true,
            title = title,
            onFirstAction = { navigator.popBackStack() },
            mainContent = {
                GridContent(
                    lazyPagingItems = lazyPagingItems,
                    context = context,
                    navigator = navigator,
                )
            }
        )
    }
}

@Composable
private fun GridContent(
    lazyPagingItems: LazyPagingItems<Any>,
    context: Context,
    navigator: DestinationsNavigator,
) {
    // Adaptive columns fit as many 250dp cells as the width allows, so an 800dp width gives 3
    // columns. The span lambda uses peek, which reads an item without triggering a page load. Any
    // non-file item, including a null placeholder for an unloaded slot, takes maxLineSpan. Only
    // audio files share rows: on 3 columns, a label fills its row and the files after it pack
    // three per row.
    PagingLazyVerticalGrid(
        lazyPagingItems,
        columns = GridCells.Adaptive(minSize = 250.dp),
        contentPadding = PaddingValues(vertical = 16.dp),
        span = { index ->
            val item = lazyPagingItems.peek(index)
            GridItemSpan(
                when (item) {
                    is FilePreviewModel -> 1
                    else -> maxLineSpan
                }
            )
        },
        pagingItemContent = { item ->
            RecentItemContent(item, context, navigator)
        }
    )
}

/**
 * Items that are not a file or one of the two label types render nothing.
 */
@Composable
private fun LazyGridItemScope.RecentItemContent(
    item: Any,
    context: Context,
    navigator: DestinationsNavigator,
) {
    when (item) {
        is FilePreviewModel -> {
            // The name prefers a non-blank title. A title of "  " falls back to file_name, and a
            // null file_name gives an empty string.
            AudioFileItem(
                false,
                false,
                name = item.title?.takeIf { it.isNotBlank() } ?: item.file_name ?: "",
                artistName = item.artist ?: "",
                album = item.album ?: "",
                cover = item.thumb ?: "",
                count = item.play_count,
                showMore = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .combinedClickable(
                        onClick = { item.navigateToPlayer(navigator) },
                        onLongClick = { item.showMusicFileMoreDialog(context) }
                    ),
                onMoreClick = { item.showMusicFileMoreDialogFromItem(context) }
            )
        }

        is DayTimeLabel -> {
            // Day labels get the container background and 12dp vertical padding, which sets them
            // apart from detail labels.
            Text(
                text = item.label,
                fontSize = 14.sp,
                color = FebTheme.colors.onContainer,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(FebTheme.colors.container)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }

        is DetailTimeLabel -> {
            // Detail labels have no background and only 8dp vertical padding.
            Text(
                text = item.label,
                fontSize = 14.sp,
                color = FebTheme.colors.onContainer,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}

// 扩展函数，处理文件更多操作
private fun FilePreviewModel.showMusicFileMoreDialog(context: Context) {
    // If no activity can be found from the context, no dialog is shown. A null fid is passed as an
    // empty string.
    context.getActivity()?.let {
        it.showDialogFragment(MusicFileMoreDialogFragment.newInstance(fid ?: ""))
    }
}

/**
 * Used by the more button, and builds the same dialog as the long-press path.
 */
private fun FilePreviewModel.showMusicFileMoreDialogFromItem(context: Context) {
    context.getActivity()?.let {
        it.showDialogFragment(MusicFileMoreDialogFragment.newInstance(fid ?: ""))
    }
}

// 扩展函数，导航到播放器
private fun FilePreviewModel.navigateToPlayer(navigator: DestinationsNavigator) {
    // The player receives the tapped file wrapped in MusicHome with serviceType "recent".
    navigator.navigate(
        MusicPlayBottomScreenDestination(
            musicFiles = MusicFiles.MusicHome(
                file = this,
                serviceType = "recent"
            )
        )
    )
}

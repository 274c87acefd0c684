/*
 * Shows a screen of movie lists: it reads the view model's UI state, turns its paging flow into
 * lazy paging items and lays everything out in one paging grid. Full-width header rows come first:
 * the recommend slot, the favorite-collect card, an optional strip of "mine" entries and an
 * optional collection title. The paged movie lists follow as grid cells. The caller supplies the
 * card content and every click handler, so this code only places the slots and routes clicks.
 * TopCollectList chooses between a single scrolling row and a pager by comparing the screen width
 * with the number of entry groups.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.theater.api.bridge.FavoriteCollectSummary
import com.soltetec.diskpanda.feature.theater.api.bridge.MineMovieListEntry
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem

/**
 * Width in dp shared by three things: the minimum grid column width, the width of each card in the
 * "mine" strip, and the divisor that decides how many strip groups fit across the screen. It is a
 * Float, so each use converts it with .dp or toInt().
 */
private val MovieListCardWidth = 300f

/**
 * Builds the grid body; every header row is a full-line item and the paged items fill the adaptive
 * columns below it.
 */
@Composable
private fun MediaListContent(
    collectCount: Int,
    mineList: List<List<MineMovieListEntry>>,
    pagingItems: LazyPagingItems<TheaterMovieListsMovieItem>,
    onMovieListClick: (TheaterMovieListsMovieItem) -> Unit,
    onMoreMineClick: () -> Unit,
    onMoreCollectClick: () -> Unit,
    onRecommendClick: () -> Unit,
    onFavoriteCollectClick: () -> Unit,
    favoriteCollect: FavoriteCollectSummary,
    onRefresh: () -> Unit,
    movieListItemContent: @Composable (TheaterMovieListsMovieItem) -> Unit,
    topRecommendContent: @Composable (onClick: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Adaptive columns fit as many 300dp-minimum columns as the width allows. For example, a 700dp
    // width minus 32dp of padding leaves 668dp, and (668 + 12) / (300 + 12) gives 2 columns.
    // Keying items by id keeps each cell's state tied to its movie list across refreshes.
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(MovieListCardWidth.dp),
        modifier = modifier,
        key = { it.id },
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(16.dp),
        header = {
            item(span = { GridItemSpan(maxLineSpan) }) {
                // The slot receives the recommend click handler, so the caller decides which part
                // of its content is clickable.
                topRecommendContent(onRecommendClick)
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                // Read on each recomposition, so rotating the device switches the card between
                // full width and fixed width.
                val isLandscape =
                    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
                TheaterFavoriteCollectCardContent(
                    favoriteCollect.cover,
                    favoriteCollect.count,
                    Modifier
                        .favoriteCollectCardWidth(isLandscape)
                        .clickable(onClick = onFavoriteCollectClick),
                )
            }

            if (mineList.isNotEmpty()) {
                // maxLineSpan makes the row span every column, whatever column count Adaptive
                // chose.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    TopCollectList(
                        list = mineList,
                        onItemClick = onMovieListClick,
                        onMoreClick = onMoreMineClick,
                        movieListItemContent = movieListItemContent,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            if (collectCount > 0) {
                // Shown only when there is at least one collected list; the whole title row opens
                // the full collection.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    TitleItem(
                        title = stringResource(R.string.collection),
                        count = collectCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onMoreCollectClick),
                    )
                }
            }
        },
        onRefresh = onRefresh,
        showRefreshIndicatorOnInitialLoad = true,
    ) { item -> movieListsGridItem(onMovieListClick, movieListItemContent, this, item) }
}

/**
 * 我的更多收藏单数量
 */
@Composable
private fun MoreMineCollect(
    total: Int,
    modifier: Modifier = Modifier,
) {
    // Sits in a "mine" slot in place of a movie card, and shows the total count of lists.
    Column(
        modifier = modifier
    ) {
        // 收藏数量
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.45f)
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
        ) {
            // The string resource takes total as its format argument, and " >" is appended as a
            // plain suffix.
            BodyMainText(
                stringResource(R.string.all_num_movielists, total) + " >",
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // 下面为占位部分
        Row(modifier = Modifier.fillMaxWidth()) {
            // Empty texts reserve the height of one caption line, so this block takes vertical
            // space like a card with a caption row.
            BodyText(
                text = "",
                modifier = Modifier.weight(1f),
                maxLines = 1
            )
            Spacer(Modifier.width(5.dp))
            LabelLightText("")
        }
    }
}

/**
 * Entry point of the screen. It collects the state flow as Compose state, so any new UI state
 * recomposes the whole tree below it.
 */
@Composable
fun TheaterMovieListsScreen(
    viewModel: TheaterMovieListsViewModel,
    onMovieListClick: (TheaterMovieListsMovieItem) -> Unit,
    onMoreMineClick: () -> Unit,
    onMoreCollectClick: () -> Unit,
    onRecommendClick: () -> Unit,
    onFavoriteCollectClick: () -> Unit,
    movieListItemContent: @Composable (TheaterMovieListsMovieItem) -> Unit,
    topRecommendContent: @Composable (onClick: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsState()
    // The LazyPagingItems object is remembered by Compose across recompositions. A pull-to-refresh
    // is forwarded to viewModel.refresh rather than handled by the paging items.
    val pagingItems = uiState.collectPagingData.collectAsLazyPagingItems()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        MediaListContent(
            collectCount = uiState.collectCount,
            mineList = uiState.mineList,
            pagingItems = pagingItems,
            onMovieListClick = onMovieListClick,
            onMoreMineClick = onMoreMineClick,
            onMoreCollectClick = onMoreCollectClick,
            onRecommendClick = onRecommendClick,
            onFavoriteCollectClick = onFavoriteCollectClick,
            favoriteCollect = uiState.favoriteCollect,
            onRefresh = viewModel::refresh,
            movieListItemContent = movieListItemContent,
            topRecommendContent = topRecommendContent,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Header row with the bold title on the left and the count and arrow pushed to the right edge.
 */
@Composable
private fun TitleItem(
    title: String,
    count: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(
            text = title,
            fontWeight = FontWeight.Bold
        )
        // The weighted spacer takes all the free width, which right-aligns everything after it.
        Spacer(Modifier.weight(1f))
        LabelLightText(count.toString())
        Spacer(Modifier.width(3.dp))
        ImmutableImage(
            resId = R.mipmap.ic_right_arrow,
            modifier = Modifier.size(12.dp)
        )
    }
}

/**
 * One page of the "mine" pager: a column of entries, each a movie list card or the "more" tile,
 * with 16dp after every entry.
 */
@Composable
internal fun TopCollectItem(
    list: List<MineMovieListEntry>,
    onItemClick: (TheaterMovieListsMovieItem) -> Unit,
    onMoreClick: () -> Unit,
    movieListItemContent: @Composable (TheaterMovieListsMovieItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // A fixed 300dp width matches the grid column width.
    Column(modifier = modifier.width(MovieListCardWidth.dp)) {
        list.forEach { entry ->
            when (entry) {
                is MineMovieListEntry.Item -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick(entry.movieList) },
                    ) {
                        movieListItemContent(entry.movieList)
                    }
                }
                is MineMovieListEntry.More -> {
                    MoreMineCollect(
                        total = entry.total,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onMoreClick),
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
        }
        // With a single entry, an invisible block of the same shape is added below it, so the page
        // keeps the height of a two-entry page.
        if (list.size == 1) {
            // Placeholder laid out like MoreMineCollect
            Column(modifier = modifier) {
                // A Spacer with the same 2.45 aspect ratio takes up the tile's area without
                // drawing anything.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.45f)
                )
                Spacer(Modifier.height(8.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    BodyText(
                        text = "",
                        modifier = Modifier.weight(1f),
                        maxLines = 1
                    )
                    Spacer(Modifier.width(5.dp))
                    LabelLightText("")
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Lays out the grouped "mine" entries: one scrolling row if every group fits across the screen,
 * otherwise one pager page per group.
 */
@Composable
internal fun TopCollectList(
    list: List<List<MineMovieListEntry>>,
    onItemClick: (TheaterMovieListsMovieItem) -> Unit,
    onMoreClick: () -> Unit,
    movieListItemContent: @Composable (TheaterMovieListsMovieItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count comes from a lambda, so a list with a different size changes the pager's page
    // count.
    val pagerState = rememberPagerState { list.size }
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Integer division gives how many 300dp groups fit across the screen. A 411dp phone gives 1,
    // so two groups fall through to the pager; a 1280dp screen gives 4.
    val maxDisplayItemCount = screenWidth / MovieListCardWidth.toInt()
    Column(modifier = Modifier.fillMaxWidth()) {
        if (maxDisplayItemCount >= list.size) {
            // Flattens the groups into one entry list, rebuilt only when the list changes.
            val itemEntries = remember(list) {
                val entries = mutableListOf<MineMovieListEntry>()
                list.forEach { entries.addAll(it) }
                entries
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each entry is 300dp wide, like the cards in TopCollectItem, so the row and the
                // pager show cards of one size.
                items(itemEntries) { entry ->
                    when (entry) {
                        is MineMovieListEntry.Item -> {
                            Box(
                                modifier = Modifier
                                    .width(MovieListCardWidth.dp)
                                    .clickable { onItemClick(entry.movieList) },
                            ) {
                                movieListItemContent(entry.movieList)
                            }
                        }
                        is MineMovieListEntry.More -> {
                            MoreMineCollect(
                                total = entry.total,
                                modifier = Modifier
                                    .width(MovieListCardWidth.dp)
                                    .clickable(onClick = onMoreClick),
                            )
                        }
                    }
                }
            }
        } else {
            // Each page is 316dp wide, 16dp more than a 300dp page column, so the next page shows
            // at the edge.
            HorizontalPager(
                state = pagerState,
                modifier = modifier,
                pageSize = PageSize.Fixed(316.dp),
            ) { pager ->
                TopCollectItem(
                    list[pager],
                    onItemClick = onItemClick,
                    onMoreClick = onMoreClick,
                    movieListItemContent = movieListItemContent,
                )
            }
        }
        // The divider cancels the parent's 16dp horizontal padding, like the banner divider.
        LineLight(modifier = Modifier.ignoreHorizontalParentPadding(16.dp))
    }
}

/**
 * In landscape the card is held to the start edge at card width; in portrait it stretches across
 * the grid line.
 */
private fun Modifier.favoriteCollectCardWidth(isLandscape: Boolean): Modifier {
    if (isLandscape) {
        // wrapContentWidth lets the 300dp width apply inside the full-line span instead of being
        // stretched to the whole line.
        return wrapContentWidth(Alignment.Start).width(MovieListCardWidth.dp)
    }
    return fillMaxWidth()
}

/**
 * Content for one paged grid cell; the whole cell width is clickable and opens that movie list.
 */
@Composable
internal fun movieListsGridItem(
    onMovieListClick: (TheaterMovieListsMovieItem) -> Unit,
    movieListItemContent: @Composable (TheaterMovieListsMovieItem) -> Unit,
    scope: LazyGridItemScope,
    item: TheaterMovieListsMovieItem,
) {
    // The clickable Box wraps the caller's content, so the click target is the full cell whatever
    // the content draws.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onMovieListClick(item) },
    ) {
        movieListItemContent(item)
    }
}

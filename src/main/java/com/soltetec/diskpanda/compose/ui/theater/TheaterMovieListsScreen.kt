/*
 * Builds the theater movie-lists screen. The screen collects the view model's UI state, turns its
 * paging flow into lazy items, and hands both to a paged vertical grid. The grid's header stacks a
 * recommend banner, the user's own lists and a collection title row above the paged movie-list
 * tiles. The user's own lists come as groups. When every group fits across the screen width they
 * are flattened into one LazyRow; otherwise each group becomes one pager page. Clicks are passed
 * up as callbacks and end in navigator calls or a view-model refresh, so the composables below
 * hold no navigation state themselves.
 */
package com.soltetec.diskpanda.compose.ui.theater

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.CollectMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MineMovieListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieListDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecommendMovieListScreenDestination
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.dpToPx
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.ui.common.composables.FillPageWidthSize
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.core.model.MovieList

/**
 * One movie-list tile: a cover image at a 2.45:1 ratio with the name and count below it. Other
 * tiles in this file copy this image, spacer and text-row structure so that they line up with it.
 */
@Composable
fun MovieListItem(
    id: String,
    name: String,
    count: Int,
    cover: String, modifier: Modifier = Modifier,
    flag: Boolean = true
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        RemoteImage(
            model = cover,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.45f)
                .clip(MaterialTheme.shapes.large)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // The name takes all width left over after the count, so a long name is cut to one
            // line instead of pushing the count off the row.
            BodyText(name, modifier = Modifier.weight(1f), maxLines = 1)
            Spacer(modifier = Modifier.width(5.dp))
            // A count of zero shows no label, and the name row keeps only the 5dp spacer after the
            // weighted name.
            if (count != 0)
                LabelLightText(count.toString())
        }
    }
}

@Composable
fun TheaterMovieListsScreen(
    viewModel: TheaterMovieListsViewModel,
    parentDestinationsNavigator: ParentDestinationsNavigator
) {
    // The lifecycle-aware collection stops gathering state while the screen is below the started
    // state. Paging data is read from that same state object.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val pageItems = uiState.collectPagingData.collectAsLazyPagingItems()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // The navigation callbacks all go through the parent navigator's inner navigator. The
        // refresh callback becomes the grid's retry action.
        MediaListContent(
            collectCount = uiState.collectCount,
            mineList = uiState.mineList,
            items = pageItems,
            onMovieClick = {
                parentDestinationsNavigator.navigator.navigate(MovieListDetailScreenDestination(it))
            }, onMineClick = {
                parentDestinationsNavigator.navigator.navigate(MineMovieListScreenDestination)
            }, onCollectClick = {
                parentDestinationsNavigator.navigator.navigate(CollectMovieListScreenDestination)
            }, onRecommendClick = {
                parentDestinationsNavigator.navigator.navigate(RecommendMovieListScreenDestination)
            }, onRefresh = {
                viewModel.refresh()
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Lays out the header rows and the paged tiles in one grid so that the whole screen scrolls as one
 * list.
 */
@Composable
private fun MediaListContent(
    collectCount: Int,
    mineList: List<List<BaseMineMovieListItem>>,
    items: LazyPagingItems<MovieList>, onMovieClick: (MovieList) -> Unit, onMineClick: () -> Unit,
    onCollectClick: () -> Unit, onRecommendClick: () -> Unit,
    onRefresh: () -> Unit, modifier: Modifier = Modifier
) {
    PagingLazyVerticalGrid(
        items = items,
        columns = GridCells.Adaptive(300.dp),
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(16.dp),
        header = {
            item(span = { GridItemSpan(maxLineSpan) }) {
                TopRecommend(onClick = onRecommendClick, modifier = Modifier.fillMaxWidth())
            }
            if (mineList.isNotEmpty()) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    TopCollectList(
                        list = mineList,
                        onMovieClick = onMovieClick,
                        onMoreClick = onMineClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            if (collectCount > 0) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    TitleItem(
                        stringResource(R.string.collection),
                        collectCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onCollectClick))
                }
            }
        },
        onRetry = onRefresh
    ) { item ->
        MovieListItem(
            id = item.id,
            name = item.name,
            count = item.movie_count,
            cover = item.cover,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onMovieClick(item) }
        )
    }
}

/**
 * A "see all" tile the same size as a movie-list tile. It has a container-coloured box at the 2.45
 * ratio that shows the total with an arrow.
 */
@Composable
internal fun MoreMineCollect(count: Int, modifier: Modifier = Modifier) {

    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(2.45f)
                .background(
                    FebTheme.colors.container,
                    MaterialTheme.shapes.medium
                ),
            contentAlignment = Alignment.TopStart
        ) {
            BodyMainText(
                "${stringResource(R.string.all_num_movielists, count)} >",
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // The empty texts and spacer copy the name row of MovieListItem, so this tile is as
            // tall as its neighbours.
            BodyText("", modifier = Modifier.weight(1f), maxLines = 1)
            Spacer(modifier = Modifier.width(5.dp))
            LabelLightText("")
        }
    }
}

/**
 * A header row. The weighted spacer pushes the count and arrow to the end, and the title sits at
 * the start.
 */
@Composable
private fun TitleItem(title: String, count: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(title, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.weight(1f))
        LabelLightText(count.toString())
        Spacer(modifier = Modifier.width(3.dp))
        ImmutableImage(
            com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
            Modifier.size(12.dp)
        )
    }
}

/**
 * One pager page. It stacks a group's entries in a 300dp column and draws movie lists as tiles and
 * the "more" entry as the see-all tile.
 */
@Composable
private fun TopCollectItem(
    list: List<BaseMineMovieListItem>,
    onMovieClick: (MovieList) -> Unit, onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.width(300.dp), verticalArrangement = Arrangement.Top
    ) {
        // A 16dp gap follows every entry, including the last, and the placeholder below repeats
        // that gap.
        list.forEach { item ->
            when (item) {
                is MovieListMineMovieListItem -> {
                    item.movieList.run {
                        MovieListItem(
                            id = id, name = name, count = movie_count,
                            cover = cover, modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onMovieClick(item.movieList) })
                    }
                }

                is MoreMineMovieListItem -> {
                    MoreMineCollect(
                        count = item.total, modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onMoreClick))
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // A single entry is padded with an empty placeholder so the page keeps its height
        if (list.size == 1) {
            // The placeholder has the same parts as a tile: an image-sized spacer, the 8dp gap, an
            // empty text row and then the 16dp gap.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.45f)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    BodyText("", modifier = Modifier.weight(1f), maxLines = 1)
                    Spacer(modifier = Modifier.width(5.dp))
                    LabelLightText("")
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws a single entry as a 300dp-wide tile for the flattened row. An entry that is not a
 * MovieListMineMovieListItem draws nothing here, so the caller sends "more" entries to
 * MoreMineCollect instead.
 */
@Composable
private fun TopCollectItemFew(
    item: BaseMineMovieListItem,
    onMovieClick: (MovieList) -> Unit,
    modifier: Modifier = Modifier
) {
    when (item) {
        is MovieListMineMovieListItem -> {
            MovieListItem(
                id = item.movieList.id,
                name = item.movieList.name,
                count = item.movieList.movie_count,
                cover = item.movieList.cover,
                modifier = modifier
                    .width(300.dp)
                    .clickable {
                        onMovieClick(item.movieList)
                    }
            )
        }
    }
}

/**
 * Picks between a flat row and a pager for the own-list groups, based on screen width, and ends
 * with a divider in both cases.
 */
@Composable
private fun TopCollectList(
    list: List<List<BaseMineMovieListItem>>,
    onMovieClick: (MovieList) -> Unit, onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count lambda reads the list size each time it runs, so the pager follows changes to
    // the number of groups.
    val pageState = rememberPagerState(pageCount = {
        list.size
    })
    val context = LocalConfiguration.current
    // All groups fit on screen when each 300dp column has room
    val size = remember(key1 = context.screenWidthDp, key2 = list.size) {
        // Integer division counts the whole 300dp columns. A 720dp screen gives 2, so two groups
        // use the flat row and three groups use the pager. Padding and spacing are not counted.
        context.screenWidthDp / 300 >= list.size
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        if (size) {
            // Flattening is remembered per list, so it is redone only when the groups change. For
            // example, [[a, b], [c, more]] becomes [a, b, c, more].
            val flat = remember(list) {
                val result = arrayListOf<BaseMineMovieListItem>()
                list.forEach {
                    result.addAll(it)
                }
                result
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {
                // "More" entries become see-all tiles that open the full own-list screen. Every
                // other entry goes to TopCollectItemFew.
                items(flat) { item ->
                    if (item is MoreMineMovieListItem) {
                        MoreMineCollect(
                            count = item.total, modifier = Modifier
                                .width(300.dp)
                                .clickable(onClick = onMoreClick))
                    } else {
                        TopCollectItemFew(item = item, onMovieClick = onMovieClick)
                    }
                }
            }
        } else {
            HorizontalPager(
                state = pageState,
                modifier = modifier,
                pageSize = FillPageWidthSize(316.dp.dpToPx().toInt())
            ) {
                // Each page shows the group at its own index, so the page count and the group list
                // must stay the same size.
                TopCollectItem(
                    list[it], onMovieClick = onMovieClick,
                    onMoreClick = onMoreClick
                )
            }
        }
        // The divider uses the 16dp parent padding, like the banner divider.
        LineLight(Modifier.ignoreHorizontalParentPadding(16.dp))
    }
}

/**
 * The recommend banner with its fixed texts over a background image, followed by a gap and a
 * divider.
 */
@Composable
private fun TopRecommend(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(verticalArrangement = Arrangement.Top, modifier = modifier) {
        // Only the banner box is clickable. The gap and divider below it do not respond to taps.
        Box(modifier = Modifier.clickable(onClick = onClick)) {
            ImmutableImage(
                com.soltetec.diskpanda.R.drawable.movie_list_recommend_bg,
                Modifier
                    .widthIn(max = 400.dp)
                    .aspectRatio(5.35f)
            )
            // The text row is centred over the image. The weighted text column pushes the arrow to
            // the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "RECOMMEND",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                    Text(
                        "Featured Movies, TV Shows and MovieLists",
                        fontSize = 12.sp,
                        color = Color.White.copy(alpha = 0.5f)
                    )
                }
                ImmutableImage(
                    com.soltetec.diskpanda.R.mipmap.ic_recommend_movie_list_arrow,
                    Modifier.size(20.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The divider uses the 16dp parent padding, the same as the own-lists divider.
        LineLight(Modifier.ignoreHorizontalParentPadding(16.dp))
    }
}

/*
 * Renders a theater home feed driven by TheaterHomeViewModel. The screen shows an error panel, a
 * delayed full-screen loading view, or a lazy column of feed sections, all inside a
 * pull-to-refresh container. State flows from the view model's uiState into that list, and
 * lifecycle resume and pause events are passed back to it. TheaterHomeItem dispatches each section
 * on its concrete DTO type, either to a title row or to a horizontal LazyRowContent strip whose
 * cells are built by small composables and by helpers such as offlineRowItems and genreRowItems.
 * Taps are not handled here; they leave through the callback lambdas.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibilityScope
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.android.resources.R
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileTagText
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LazyColumnWithHeight
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.TrackScrollJank
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeGenreDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeWatchAgainDto
import com.soltetec.diskpanda.feature.theater.api.bridge.lazyContentType
import com.soltetec.diskpanda.feature.theater.api.bridge.lazyListKey
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.showsCinemaLoading
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.showsPullRefreshIndicator
import kotlinx.coroutines.delay

/**
 * Public entry point. It forwards every callback unchanged to TheaterHomeScreenContent, renames
 * homeIcons to icons and passes isLoading = false.
 */
@Composable
fun TheaterHomeScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    homeIcons: TheaterHomeIcons,
    onBackClick: () -> Unit,
    onTitleClick: (TheaterHomeItemDto) -> Unit,
    onMediaClick: (TheaterHomeItemDto, TheaterHomeImdbDto) -> Unit,
    onGenreClick: (MovieGenre) -> Unit,
    onFestivalClick: (TheaterHomeItemDto, TheaterHomeFestivalEntryDto) -> Unit,
    onOfflineClick: (TheaterHomeOfflineMediaDto) -> Unit,
    onSearchClick: () -> Unit,
    onRecentPlayClick: (TheaterHomeImdbDto) -> Unit,
) {
    TheaterHomeScreenContent(
        animatedVisibilityScope = animatedVisibilityScope,
        icons = homeIcons,
        isLoading = false,
        onBackClick = onBackClick,
        onTitleClick = onTitleClick,
        onMediaClick = onMediaClick,
        onGenreClick = onGenreClick,
        onFestivalClick = onFestivalClick,
        onOfflineClick = onOfflineClick,
        onSearchClick = onSearchClick,
        onRecentPlayClick = onRecentPlayClick
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TheaterHomeScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    icons: TheaterHomeIcons,
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onTitleClick: (TheaterHomeItemDto) -> Unit,
    onMediaClick: (TheaterHomeItemDto, TheaterHomeImdbDto) -> Unit,
    onGenreClick: (MovieGenre) -> Unit,
    onFestivalClick: (TheaterHomeItemDto, TheaterHomeFestivalEntryDto) -> Unit,
    onOfflineClick: (TheaterHomeOfflineMediaDto) -> Unit,
    onSearchClick: () -> Unit,
    onRecentPlayClick: (TheaterHomeImdbDto) -> Unit,
) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so recompositions
    // and configuration changes keep the same instance.
    val viewModel = hiltViewModel<TheaterHomeViewModel>()
    // LifecycleEventEffect fires on every ON_RESUME and ON_PAUSE while this composable is in the
    // tree, not only the first time, so the view model sees each return to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onSurfaceResumed()
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        viewModel.onSurfacePaused()
    }
    val uiState by viewModel.uiState.collectAsState()
    val list = uiState.items
    val loadError = uiState.loadError
    val refreshWarning = uiState.refreshWarning
    // Keyed on refreshWarning, so the effect runs again only when that value changes. The text
    // consumed from the view model wins, and the state's own warning is the fallback. A null or
    // blank message shows no toast. The same warning arriving twice in a row does not change the
    // key and is not shown again.
    LaunchedEffect(refreshWarning) {
        val msg = viewModel.consumeRefreshWarning()
            ?: uiState.refreshWarning
        if (!msg.isNullOrBlank()) {
            ToastUtils.showShort(msg)
        }
    }
    // A blank loadError is treated like a null one, so both fall back to the generic load-failure
    // string.
    val errMsg = loadError?.takeIf { it.isNotBlank() }
        ?: stringResource(R.string.pay_dialog_load_failed_generic)
    // Only show the full-screen cinema loading after showsCinemaLoading has stayed true for 600 ms.
    var showCinemaLoading by remember { mutableStateOf(false) }
    val cinemaCandidate = uiState.showsCinemaLoading()
    // Changing the key cancels a pending delay. If showsCinemaLoading is true for 400 ms and then
    // false, the coroutine is cancelled before 600 ms and the cinema view never appears. Hiding
    // the view is immediate.
    LaunchedEffect(cinemaCandidate) {
        if (!cinemaCandidate) {
            showCinemaLoading = false
        } else {
            delay(600L)
            showCinemaLoading = true
        }
    }
    // The pull indicator is suppressed while the full-screen cinema loading view is visible, so
    // the two loaders are never drawn together.
    val pullRefreshing = uiState.showsPullRefreshIndicator() && !showCinemaLoading
    val pullRefreshState = rememberPullRefreshState(
        refreshing = pullRefreshing,
        onRefresh = { viewModel.refresh(true) }
    )
    val listState = rememberLazyListState()
    listState.TrackScrollJank("theater:home")
    // rememberSaveable keeps the flag across configuration changes and saved-state restoration, so
    // the initial scroll below runs only once per saved screen.
    var initialScrollDone by rememberSaveable { mutableStateOf(false) }
    val density = LocalDensity.current
    // Keyed on list.size, so this runs the first time the feed becomes non-empty. Index 1 is the
    // first feed section, because index 0 is the search field. The 8.dp offset is converted to
    // pixels for the current density: at density 2.625 it is 21 px. The field therefore starts
    // just scrolled out of view.
    LaunchedEffect(list.size) {
        if (!initialScrollDone && list.isNotEmpty()) {
            listState.scrollToItem(1, with(density) { 8.dp.roundToPx() })
            initialScrollDone = true
        }
    }
    // The modal loading state is viewModel.loading, and dismissing the dialog clears that flag.
    // pullRefresh sits on the outer container, so a drag anywhere on the screen can start a
    // refresh.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .pullRefresh(pullRefreshState)
    ) {
        // The Box lets the PullRefreshIndicator overlay the column rather than take layout space.
        androidx.compose.foundation.layout.Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                // Branch order matters. The error panel replaces the screen only when there are no
                // items, so a failed refresh over existing data keeps the list (its message goes
                // through the toast path). The delayed cinema view comes next, and otherwise the
                // list is shown.
                when {
                    loadError != null && list.isEmpty() -> {
                        DefaultErrorContent(
                            message = errMsg,
                            modifier = Modifier.fillMaxSize(),
                            onRetry = { viewModel.refresh(true) },
                        )
                    }
                    showCinemaLoading -> {
                        TheaterHomeCinemaLoading(Modifier.fillMaxSize())
                    }
                    else -> {
                        LazyColumnWithHeight(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(14.dp),
                        ) {
                            // The search field is added only when there are feed items, which
                            // keeps it at index 0 for the initial scroll. It gets empty text,
                            // no-op lambdas and false; onSearchClick is the only real callback it
                            // receives.
                            if (list.isNotEmpty()) {
                                item {
                                    SearchFileTextField(
                                        "",
                                        {},
                                        {},
                                        Modifier.fillMaxWidth(),
                                        onSearchClick,
                                        {},
                                        false,
                                    )
                                }
                            }
                            // Keys and content types come from the DTO extension functions.
                            // Compose lazy lists throw on duplicate keys, so lazyListKey must be
                            // unique across the whole list. Equal content types let compositions
                            // of the same section kind be reused.
                            itemsWithStableKeys(
                                items = list,
                                key = { _, item -> item.lazyListKey() },
                                contentType = { _, item -> item.lazyContentType() },
                            ) { item ->
                                TheaterHomeItem(
                                    animatedVisibilityScope = animatedVisibilityScope,
                                    homeIcons = icons,
                                    homeItem = item,
                                    titleClick = onTitleClick,
                                    mediaClick = onMediaClick,
                                    genreClick = onGenreClick,
                                    festivalClick = onFestivalClick,
                                    recentClick = onRecentPlayClick,
                                    offlineClick = onOfflineClick,
                                )
                                // A divider follows every section except title rows, so each title
                                // stays attached to the strip below it. The 16.dp passed to
                                // ignoreHorizontalParentPadding matches the column's
                                // contentPadding.
                                if (item !is TheaterHomeTitleDto) {
                                    Spacer(modifier = Modifier.height(16.dp))
                                    LineLight(
                                        Modifier
                                            .fillMaxWidth()
                                            .ignoreHorizontalParentPadding(16.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // It is declared after the Column inside the Box, so it is drawn on top of the content
            // at the top center.
            PullRefreshIndicator(
                refreshing = pullRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/**
 * Picks a rendering for one feed section from its runtime type. A title DTO becomes a TitleItem,
 * and the other listed types become LazyRowContent strips with per-type heights.
 */
@Composable
fun TheaterHomeItem(
    animatedVisibilityScope: AnimatedVisibilityScope,
    homeIcons: TheaterHomeIcons,
    homeItem: TheaterHomeItemDto,
    titleClick: (TheaterHomeItemDto) -> Unit,
    mediaClick: (TheaterHomeItemDto, TheaterHomeImdbDto) -> Unit,
    genreClick: (MovieGenre) -> Unit,
    festivalClick: (TheaterHomeItemDto, TheaterHomeFestivalEntryDto) -> Unit,
    recentClick: (TheaterHomeImdbDto) -> Unit,
    offlineClick: (TheaterHomeOfflineMediaDto) -> Unit,
) {
    when (homeItem) {
        is TheaterHomeTitleDto -> {
            // The whole 22.dp row is clickable and passes the title DTO itself to titleClick.
            TitleItem(
                title = homeItem.title,
                total = homeItem.total,
                titleIcon = homeIcons.titleArrowRes,
                modifier = Modifier
                    .height(22.dp)
                    .clickable {
                        titleClick(homeItem)
                    }
            )
        }

        is TheaterHomeOfflineDto -> {
            // Offline strips use a fixed 166.dp height, and offlineRowItems builds their cells
            // inside this row's LazyListScope.
            LazyRowContent(modifier = Modifier, itemHeight = 166.dp) {
                offlineRowItems(homeItem, offlineClick, this)
            }
        }

        is TheaterHomeRecentDto,
        is TheaterHomeWatchAgainDto,
        -> {
            // Recent and watch-again sections share one rendering. The inner when only extracts
            // the list; its else branch cannot be reached from the outer branch.
            val recentList = when (homeItem) {
                is TheaterHomeRecentDto -> homeItem.list
                is TheaterHomeWatchAgainDto -> homeItem.list
                else -> emptyList()
            }
            // itemHeight 0.dp makes LazyRowContent skip the fixed height, so this strip takes the
            // height of its cards.
            LazyRowContent(modifier = Modifier, itemHeight = 0.dp) {
                // Null DTO fields become empty strings. Progress is formatted as
                // "S{season}E{episode}", so season 2, episode 5 gives "S2E5", and a missing
                // movieProgress gives "". Tapping the card calls recentClick(item), while the info
                // icon calls mediaClick with the section and the item.
                items(recentList) { item ->
                    TheaterRecentItem(
                        animatedVisibilityScope = animatedVisibilityScope,
                        homeIcons = homeIcons,
                        type = item.type,
                        posterType = "theater_home",
                        imdbId = item.imdbId.orEmpty(),
                        poster = item.poster.orEmpty(),
                        quality = item.quality.orEmpty(),
                        progress = item.movieProgress?.let { "S${it.season}E${it.episode}" }.orEmpty(),
                        name = item.title.orEmpty(),
                        desc = item.progressDesc.orEmpty(),
                        imdbRating = item.rating,
                        infoClick = { mediaClick(homeItem, item) },
                        modifier = Modifier.clickable { recentClick(item) },
                    )
                }
            }
        }

        is TheaterHomeGenreDto -> {
            // Genre tiles sit in a strip with a fixed 60.dp height.
            LazyRowContent(modifier = Modifier, itemHeight = 60.dp) {
                genreRowItems(homeItem, genreClick, this)
            }
        }

        is TheaterHomeFestivalDto -> {
            // Festival entries use FestivalPoster, and a tap reports both the section and the
            // tapped entry.
            LazyRowContent(modifier = Modifier, itemHeight = 88.dp) {
                items(homeItem.list) {
                    FestivalPoster(it.img, Modifier.clickable { festivalClick(homeItem, it) })
                }
            }
        }

        is TheaterHomeMediaDto -> {
            // Media entries reuse FestivalPoster in a 166.dp strip, with a null poster passed as
            // an empty string.
            LazyRowContent(modifier = Modifier, itemHeight = 166.dp) {
                items(homeItem.list) {
                    FestivalPoster(
                        poster = it.poster.orEmpty(),
                        modifier = Modifier.clickable { mediaClick(homeItem, it) }
                    )
                }
            }
        }
    }
}

/**
 * One offline card. A 0.66 aspect ratio makes the poster height about 1.52 times its width. The
 * placeholder depends on type: 1 picks the movie holder, and any other value picks the TV holder.
 */
@Composable
private fun TheaterHomeOfflineRow(
    type: Int,
    imgUrl: String,
    imdbRating: Float,
    title: String,
    size: String,
    episodeOrAll: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.66f)
                .clip(MaterialTheme.shapes.medium)
        ) {
            RemoteImage(
                data = imgUrl,
                modifier = Modifier.fillMaxSize(),
                placeholder = if (type == 1) R.mipmap.ic_movie_holder else R.mipmap.ic_tv_holder,
                contentScale = ContentScale.Crop,
                contentDescription = "thumb",
            )
            // A rating of exactly 0f is treated as absent, and the tag is hidden.
            if (imdbRating != 0f) {
                Box(
                    modifier = Modifier
                        .padding(start = 5.dp, bottom = 5.dp)
                        .align(Alignment.BottomStart)
                ) {
                    // Float.toString gives the text, so 7.5f shows "7.5" and 8f shows "8.0".
                    ImdbRatingTag(imdbRating = imdbRating.toString())
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(title, maxLines = 1)
        Spacer(modifier = Modifier.height(4.dp))
        // With fileCount 3 and fileSizeFormat "1.2 GB", the footer reads "3 files · 1.2 GB".
        LabelLightText("$episodeOrAll files · $size")
    }
}

/**
 * A bare remote image with no placeholder or scaling set here; its size comes only from the
 * caller's modifier and the strip height.
 */
@Composable
internal fun FestivalPoster(
    poster: String,
    modifier: Modifier = Modifier,
) {
    RemoteImage(
        data = poster,
        modifier = modifier
    )
}

/**
 * A recent-play card with a poster of about 16:9 (1.78). Box children are drawn in order, so the
 * play icon, progress badge, gradient strip and rating tag are layered over the poster in that
 * sequence.
 */
@Composable
fun TheaterRecentItem(
    animatedVisibilityScope: AnimatedVisibilityScope,
    homeIcons: TheaterHomeIcons,
    type: Int,
    posterType: String,
    imdbId: String,
    poster: String,
    quality: String,
    progress: String,
    name: String,
    desc: String,
    imdbRating: Float,
    infoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
        ) {
            RemoteImage(
                data = poster,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78f),
                placeholder = R.mipmap.ic_movie_holder,
            )
            ImmutableImage(
                resId = homeIcons.playButtonRes,
                modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.Center)
            )
            // Type 1 shows the progressOverRes icon in the top-end corner. Any other type shows
            // the progress tag only when the text is non-blank, so an empty "" progress shows
            // nothing.
            if (type == 1/*movie*/) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 5.dp, end = 5.dp)
                ) {
                    ImmutableImage(
                        resId = homeIcons.progressOverRes,
                        modifier = Modifier.size(12.dp)
                    )
                }
            } else {
                if (progress.isNotBlank()) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 5.dp, end = 5.dp)
                    ) {
                        FileTagText(text = progress)
                    }
                }
            }
            // The background is applied before padding, so the transparent-to-black gradient
            // covers the full 30.dp strip while the info icon is inset 8.dp from the start and
            // bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                    .padding(start = 8.dp, bottom = 8.dp)
                    .align(Alignment.BottomStart)
            ) {
                // The icon has its own clickable, nested inside the card's clickable, so a tap on
                // it runs infoClick instead of the card's click.
                ImmutableImage(
                    resId = homeIcons.mediaInfoRes,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.BottomStart)
                        .clickable(onClick = infoClick)
                )
            }
            Box(
                modifier = Modifier
                    .padding(end = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomEnd)
            ) {
                // Unlike the offline card, this rating tag is always shown, and a 0f rating reads
                // "0.0".
                ImdbRatingTag(imdbRating = imdbRating.toString())
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(name, maxLines = 1)
        Spacer(modifier = Modifier.height(4.dp))
        LabelLightText(desc)
    }
}

/**
 * A genre tile is just a remote image sized by its modifier; genreRowItems renders each genre's
 * img through it.
 */
@Composable
fun MovieGenre(imgUrl: String, modifier: Modifier = Modifier) {
    RemoteImage(
        imgUrl,
        modifier = modifier
    )
}

/**
 * Title row. The weighted spacer pushes the count and the arrow icon to the end of the row.
 */
@Composable
internal fun TitleItem(
    title: String,
    total: Int,
    @DrawableRes titleIcon: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TitleText(text = title, style = TextStyle(fontWeight = FontWeight.Bold))
        Spacer(modifier = Modifier.weight(1f))
        // The count appears only above 10: a total of 11 shows "11", and a total of 10 shows
        // nothing.
        if (total > 10) {
            LabelLightText(text = "$total")
        }
        Spacer(modifier = Modifier.width(3.dp))
        ImmutableImage(
            resId = titleIcon,
            modifier = Modifier.size(12.dp)
        )
    }
}

/**
 * Horizontal strip used by every non-title section, with 8.dp between items. An itemHeight of 0.dp
 * means no fixed height, and any other value fixes the strip to that height.
 */
@Composable
@JvmName("LazyRowContent")
internal fun LazyRowContent(
    itemHeight: Dp,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit
) {
    LazyRow(
        // A height of 0.dp lets the row wrap its content.
        modifier = if (itemHeight != 0.dp) {
            modifier
                .fillMaxWidth()
                .height(itemHeight)
        } else {
            modifier.fillMaxWidth()
        },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = content
    )
}

/**
 * Builds offline cards into the given scope. The unchecked cast throws ClassCastException if the
 * item is not a TheaterHomeOfflineDto; TheaterHomeItem calls this only from that branch. fileCount
 * becomes episodeOrAll, and fileSizeFormat becomes size.
 */
internal fun offlineRowItems(
    homeItem: TheaterHomeItemDto,
    offlineClick: (TheaterHomeOfflineMediaDto) -> Unit,
    scope: LazyListScope,
) = with(scope) {
    items((homeItem as TheaterHomeOfflineDto).list) { item ->
        TheaterHomeOfflineRow(
            type = item.type,
            imgUrl = item.poster,
            imdbRating = item.rating,
            title = item.title,
            size = item.fileSizeFormat,
            episodeOrAll = item.fileCount,
            modifier = Modifier.clickable { offlineClick(item) }
        )
    }
}

/**
 * Adds one genre tile per entry, under the same cast precondition as offlineRowItems but for
 * TheaterHomeGenreDto. The list elements are passed straight to genreClick, so each one is a
 * MovieGenre model that also carries the img URL.
 */
internal fun genreRowItems(
    homeItem: TheaterHomeItemDto,
    genreClick: (MovieGenre) -> Unit,
    scope: LazyListScope,
) = with(scope) {
    items((homeItem as TheaterHomeGenreDto).list) {
        MovieGenre(it.img, Modifier.clickable { genreClick(it) })
    }
}

/*
 * Builds the theater home page as a pull-to-refresh, vertically scrolling list of sections that
 * come from TheaterHomeScreenViewModel. Each section is drawn as either a clickable title row or a
 * horizontal strip of posters, genres, festivals or offline entries. TheaterHomeScreen turns every
 * click callback into a navigation call on the parent navigator. TheaterHomeScreenContent collects
 * the view model's list, puts a disabled search field in front once the list has content, and
 * hands each section to TheaterHomeItem, which picks a layout from the section's runtime type.
 * TheaterRecentItem draws one recent-watch card and must sit inside shared transition and animated
 * visibility scopes because its poster is a shared element.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.FestivalDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.GenreMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MediaFestivalListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieGenreListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterFavoriteScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterRecentListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.TitleText
import com.soltetec.diskpanda.compose.base.RouteBuilder.currentAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.base.RouteBuilder.currentSharedTransitionScope
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.model.MovieGenre
import com.soltetec.diskpanda.compose.model.TheaterHomeFestivalItem
import com.soltetec.diskpanda.compose.model.TheaterHomeGenreItem
import com.soltetec.diskpanda.compose.model.TheaterHomeMediaItem
import com.soltetec.diskpanda.compose.model.TheaterHomeOfflineItem
import com.soltetec.diskpanda.compose.model.TheaterHomeRecentItem
import com.soltetec.diskpanda.compose.model.TheaterHomeTitleItem
import com.soltetec.diskpanda.compose.model.TheaterHomeType
import com.soltetec.diskpanda.compose.model.TheaterHomeWatchAgainItem
import com.soltetec.diskpanda.compose.ui.common.FileTagText
import com.soltetec.diskpanda.compose.ui.common.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LazyColumnWithHeight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.common.composables.SearchFileTextField
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.media.MediaCollectionType
import com.soltetec.diskpanda.compose.ui.media.OfflineMediaInfo
import com.soltetec.diskpanda.compose.ui.search.SearchArgType
import com.soltetec.diskpanda.compose.util.MediaFileSharedElementKey
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.dp2Px

/**
 * Holds no state of its own. Every lambda only picks a destination and calls navigate or
 * popBackStack on the same navigator, so changing where a click leads means editing only this
 * function.
 */
@Composable
fun TheaterHomeScreen(
    parentDestinationsNavigator: ParentDestinationsNavigator,
) {
    val navigator = parentDestinationsNavigator.navigator
    TheaterHomeScreenContent(
        false,
        homeUpClick = {
            navigator.popBackStack()
        },
        titleClick = {
            when (it.type) {
                // RECENT and WATCH_AGAIN rows open the same list destination, and the clicked
                // row's title and serviceType are passed through unchanged.
                TheaterHomeType.RECENT, TheaterHomeType.WATCH_AGAIN -> {
                    navigator.navigate(
                        TheaterRecentListScreenDestination(
                            it.title,
                            it.serviceType
                        )
                    )
                }
                TheaterHomeType.MOVIE_GENRE -> {
                    navigator.navigate(
                        MovieGenreListScreenDestination(
                            it.title,
                            it.serviceType
                        )
                    )
                }
                TheaterHomeType.MEDIA -> {
                    navigator.navigate(
                        TheaterMediaListScreenDestination(
                            it.title,
                            it.serviceType
                        )
                    )
                }
                // LIST and TITLE rows have no list screen to open, so a click on them does
                // nothing.
                TheaterHomeType.LIST, TheaterHomeType.TITLE -> {
                }
                TheaterHomeType.OFFLINE ->{
                    navigator.navigate(OfflineMediaScreenDestination)
                }
                TheaterHomeType.FESTIVAL_AWARDS -> {
                    // Only the exact string "streaming" selects the STREAMING collection. Any
                    // other serviceType falls back to FESTIVAL, and both branches pass the same
                    // title and serviceType.
                    if (it.serviceType == "streaming") {
                        navigator.navigate(
                            MediaFestivalListScreenDestination(
                                it.title, it.serviceType, MediaCollectionType.STREAMING
                            )
                        )
                    } else {
                        navigator.navigate(
                            MediaFestivalListScreenDestination(
                                it.title, it.serviceType, MediaCollectionType.FESTIVAL
                            )
                        )
                    }
                }

                TheaterHomeType.FAVORITE -> {
                    navigator.navigate(TheaterFavoriteScreenDestination)
                }
            }
        },
        mediaClick = { it, type ->
            if (it.type == 1) {
                // Only type 1 opens the movie detail; every other type value opens the TV show
                // detail. A null imdb_id or poster becomes an empty string. The last argument
                // appends the caller's string to the prefix, so a media row titled "Trending"
                // produces "theater_homeTrending".
                navigator.navigate(
                    MovieDetailScreenDestination(
                        it.imdb_id ?: "",
                        it.poster ?: "",
                        "theater_home$type"
                    )
                )
            } else {
                // A non-blank parent_imdb_id takes priority over imdb_id: a record with
                // parent_imdb_id "tt1" and imdb_id "tt2" opens "tt1". A null or blank parent falls
                // back to imdb_id, or to an empty id if that is null too.
                navigator.navigate(
                    TvShowDetailScreenDestination(
                        if (it.parent_imdb_id.isNullOrBlank()) it.imdb_id.orEmpty() else it.parent_imdb_id!!,
                        it.poster ?: "",
                        "theater_home$type"
                    )
                )
            }
        },
        genreClick = {
            navigator.navigate(
                GenreMediaListScreenDestination(it.name, it.name)
            )
        },
        festivalClick = { item, homeItem ->
            if (homeItem.serviceType == "streaming") {

                // This is the same "streaming" test as the title click, but it reads serviceType
                // from the festival section that holds the clicked festival, not from the festival
                // itself.
                navigator.navigate(
                    FestivalDetailScreenDestination(
                        MediaCollectionType.STREAMING,
                        item
                    )
                )
            } else {
                navigator.navigate(
                    FestivalDetailScreenDestination(
                        MediaCollectionType.FESTIVAL,
                        item
                    )
                )
            }
        },
        onOfflineItemClick = {
            // Navigate to the specific offline media list
            navigator.navigate(
                OfflineMediaListScreenDestination(
                    it.type,
                    it.imdbId,
                    it.title,
                    false
                )
            )
        },
        searchBarClick = {
            navigator.navigate(
                SearchScreenDestination(
                    "0",
                    "",
                    "",
                    "",
                    type = SearchArgType.MEDIA
                )
            )
        }
    )
}

/**
 * Reads list, refreshing and loading from the view model. The only calls back into it are refresh,
 * clearing loading on dismiss, and recent-card clicks; every other click goes to the caller's
 * lambdas. ExperimentalMaterialApi is required by the material pull-refresh APIs used here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TheaterHomeScreenContent(
    autoFocus: Boolean,
    homeUpClick: () -> Unit,
    titleClick: (TheaterHomeTitleItem) -> Unit,
    mediaClick: (IMDBInfo, String) -> Unit,
    genreClick: (MovieGenre) -> Unit,
    festivalClick: (MediaFestival, TheaterHomeFestivalItem) -> Unit,
    onOfflineItemClick: (OfflineMediaInfo) -> Unit,
    searchBarClick: () -> Unit,
) {
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so the same instance
    // and its list survive recomposition and configuration changes.
    val viewModel = hiltViewModel<TheaterHomeScreenViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; in
    // between, list keeps the last value it received.
    val list by viewModel.list.collectAsStateWithLifecycle()
    // The lifecycle owner and context are captured here only to be handed to itemClickedOnRecent
    // when a recent card is clicked.
    val lifeCycle = LocalLifecycleOwner.current
    val context = LocalContext.current

    // The refreshing flag is read straight from viewModel.refreshing, so the indicator shows for
    // as long as that flag is true, whoever sets it.
    val state = rememberPullRefreshState(
        viewModel.refreshing,
        onRefresh = {
            viewModel.refresh()
        },
    )

    val listState = rememberLazyListState()

    // Track if we've done the initial scroll
    var initialScrollDone by rememberSaveable { mutableStateOf(false) }

    // Scroll only when list is not empty and we haven't done the initial scroll
    LaunchedEffect(list.size) {
        // list.size is the effect key, so this check runs again whenever the section count
        // changes, but the saveable flag limits the jump to once, even across activity recreation.
        // Index 1 exists exactly when the list is non-empty, because the search field at index 0
        // is added under the same condition. The offset is 8dp converted to pixels, scrolled
        // beyond the start of item 1.
        if (!initialScrollDone && list.isNotEmpty()) {
            // Scroll past the search bar item
            listState.scrollToItem(1, dp2Px(8))
            initialScrollDone = true
        }
    }

    // pullRefresh sits on the outer container, so a pull anywhere on the screen can trigger
    // refresh. Dismissing the loading dialog here only sets viewModel.loading to false.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismiss = {
            viewModel.loading = false
        },
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background)
            .pullRefresh(state),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 16dp content padding applies on all sides, and the 14dp spacing separates every
            // entry, including the search field and title rows.
            LazyColumnWithHeight(
                modifier = Modifier,
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // The search field is added only once sections exist. It is disabled and its query
                // callbacks do nothing, so it works purely as a button that opens the search
                // screen through onClick.
                if (list.isNotEmpty()) {
                    item {
                        SearchFileTextField(
                            keyword = "",
                            onSearchQueryChanged = { },
                            onSearchTriggered = { },
                            modifier = Modifier.fillMaxWidth(),
                            onClick = searchBarClick,
                            enabled = false,
                        )
                    }
                }

                // No key is given, so sections are identified by position. Recent clicks are
                // routed to itemClickedOnRecent with the context, view model and lifecycle owner
                // instead of to a caller lambda; every other click is forwarded unchanged.
                items(list) { homeItem ->
                    TheaterHomeItem(
                        homeItem = homeItem,
                        titleClick = titleClick,
                        mediaClick = mediaClick,
                        genreClick = genreClick,
                        festivalClick = festivalClick,
                        recentClick = {
                            itemClickedOnRecent(
                                data = it,
                                context = context,
                                viewModel = viewModel,
                                lifecycleOwner = lifeCycle,
                            )
                        },
                        offlineClick = onOfflineItemClick,
                    )
                }
            }
        }

        // Because it is declared after the column, the indicator is drawn on top of the list,
        // centred at the top.
        PullRefreshIndicator(
            viewModel.refreshing,
            state,
            Modifier.align(Alignment.TopCenter),
            contentColor = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Picks a layout from the runtime type of homeItem; a section matching no branch emits nothing.
 * Strips use different fixed heights: 166dp for offline and media rows, 60dp for genres, 88dp for
 * festivals, and 0dp, meaning unconstrained, for recent and watch-again cards.
 */
@Composable
fun TheaterHomeItem(
    homeItem: BaseTheaterHomeItem,
    titleClick: (TheaterHomeTitleItem) -> Unit,
    mediaClick: (IMDBInfo, String) -> Unit,
    genreClick: (MovieGenre) -> Unit,
    festivalClick: (MediaFestival, TheaterHomeFestivalItem) -> Unit,
    recentClick: (IMDBInfo) -> Unit,
    offlineClick: (OfflineMediaInfo) -> Unit,
) {
    when (homeItem) {
        is TheaterHomeTitleItem -> {
            // The whole 22dp title row is clickable and passes the full item, so titleClick can
            // branch on its type and serviceType.
            TitleItem(
                homeItem.title,
                homeItem.total,
                modifier = Modifier
                    .height(22.dp)
                    .clickable {
                        titleClick(homeItem)
                    },
            )
        }

        is TheaterHomeOfflineItem -> {
            // Items are produced by index. OfflineItemContent receives the full list and returns
            // item content, which is then invoked with this item scope and the index.
            LazyRowContent(166.dp) {
                items(homeItem.list.size) { index ->
                    OfflineItemContent(homeItem.list, offlineClick)(this, index)
                }
            }
        }

        is TheaterHomeRecentItem -> {
            // Recent and watch-again rows pass 0dp, so the row takes its height from the cards.
            // Their builders also receive the section itself and both click lambdas.
            LazyRowContent(0.dp) {
                items(homeItem.list.size) { index ->
                    RecentItemsContent(homeItem.list, homeItem, mediaClick, recentClick)(this, index)
                }
            }
        }

        is TheaterHomeWatchAgainItem -> {
            LazyRowContent(0.dp) {
                items(homeItem.list.size) { index ->
                    WatchAgainItemsContent(homeItem.list, homeItem, mediaClick, recentClick)(this, index)
                }
            }
        }


        is TheaterHomeGenreItem -> {
            // Each genre tile fills the 60dp row height and is 60dp wide, giving a square. The
            // clip comes before clickable, so the click ripple stays inside the rounded corners.
            LazyRowContent(60.dp) {
                items(homeItem.list) { genre ->
                    MovieGenre(
                        genre.img,
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(60.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .clickable {
                                genreClick(genre)
                            },
                    )
                }
            }
        }

        is TheaterHomeFestivalItem -> {
            // Padding comes before fillMaxHeight, so inside the 88dp row each festival image is
            // 88dp wide and 80dp tall. The clip and the click area cover only those inner 80dp.
            LazyRowContent(88.dp) {
                items(homeItem.list) { festival ->
                    MediaFestival(
                        imgUrl = festival.img,
                        modifier = Modifier
                            .width(88.dp)
                            .padding(vertical = 4.dp).fillMaxHeight().clip(
                                RoundedCornerShape(
                                    4.dp
                                )
                            )
                            .clickable {
                                // The section is passed along with the festival because navigation
                                // reads serviceType from the section.
                                festivalClick(festival, homeItem)
                            },
                    )
                }
            }
        }


        is TheaterHomeMediaItem -> {
            // mediaClick receives the section title as its second argument, and TheaterHomeScreen
            // appends it to the detail prefix.
            LazyRowContent(166.dp) {
                items(homeItem.list) { info ->
                    MediaItem(info) { imdbSearched ->
                        mediaClick(imdbSearched, homeItem.title)
                    }
                }
            }
        }
    }
}

/**
 * Layers inside the clipped box, bottom to top: the 1.78:1 poster, a centred 44dp play icon, a
 * top-end badge, a 30dp bottom gradient holding the info icon, and the rating tag. Name and
 * description follow below the box. Only the info icon is clickable here, so any click on the
 * whole card must come through modifier.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun TheaterRecentItem(
    seen: Int,
    posterType: String,
    imdbId: String,
    poster: String,
    quality: String,
    progress: String,
    name: String,
    desc: String,
    rating: Float,
    infoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This card must be composed inside a shared transition and an animated visibility scope:
    // outside them the `!!` in currentSharedTransitionScope() or currentAnimatedVisibilityScope()
    // throws a NullPointerException.
    val sharedContentScope = currentSharedTransitionScope()
    Column(modifier = modifier) {
        Box(
            modifier = Modifier.fillMaxWidth().clip(MaterialTheme.shapes.medium),
        ) {
            // The poster is the shared element, keyed by imdbId and posterType, so the other
            // screen must use an equal MediaFileSharedElementKey for the transition to match.
            // OverlayClip keeps the medium corners while the poster moves. A card 160dp wide gets
            // a poster about 89.9dp tall (160 / 1.78).
            RemoteImage(
                poster,
                sharedContentScope.run {
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.78F)
                        .sharedElement(
                            rememberSharedContentState(
                                MediaFileSharedElementKey(
                                    imdbId,
                                    posterType,
                                )
                            ),
                            animatedVisibilityScope = currentAnimatedVisibilityScope(),
                            clipInOverlayDuringTransition = OverlayClip(MaterialTheme.shapes.medium),
                        )
                },
                R.mipmap.ic_movie_holder,
            )
            ImmutableImage(
                R.mipmap.ic_play_button,
                modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.Center),
            )


            // seen == 1 wins: the check icon replaces any progress text. With any other seen
            // value, a non-blank progress string is shown as a tag, and a blank one shows no
            // badge.
            if (seen == 1) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 5.dp, end = 5.dp)
                ) {
                    ImmutableImage(
                        R.mipmap.ic_blue_right, modifier = Modifier.size(12.dp),
                    )
                }
            } else if (progress.isNotBlank()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 5.dp, end = 5.dp)
                ) {
                    FileTagText(progress)
                }
            }

            // The background comes before the padding, so the transparent-to-black gradient covers
            // the full 30dp strip, while the info icon sits 8dp in from the start and the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.Black),
                        )
                    )
                    .padding(start = 8.dp, bottom = 8.dp)
                    .align(Alignment.BottomStart),
            ) {
                ImmutableImage(
                    R.mipmap.ic_media_gantan,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.BottomStart)
                        .clickable(onClick = infoClick),
                )
            }

            Box(modifier = Modifier
                .padding(end = 5.dp, bottom = 5.dp)
                .align(Alignment.BottomEnd)) {
                // rating.toString() prints the float as it is, so 7f reads "7.0" and 0f reads
                // "0.0". The tag is shown for every rating value.
                ImdbRatingTag(rating.toString())
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The name is limited to one line, while the description below has no line limit set here.
        BodyText(
            name,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(4.dp))
        LabelLightText(desc)
    }
}


/**
 * The weighted spacer pushes the count and the arrow to the end of the row. The count appears only
 * above 10: a total of 10 shows just the arrow, while 11 shows "11" and then the arrow.
 */
@Composable
private fun TitleItem(
    title: String,
    total: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TitleText(
            title,
            style = TextStyle(
                fontWeight = FontWeight.ExtraBold,
            ),
        )

        Spacer(modifier = Modifier.weight(1F))
        if (total > 10) {
            LabelLightText(total.toString())
        }

        Spacer(modifier = Modifier.width(3.dp))
        ImmutableImage(
            R.mipmap.ic_right_arrow,
            modifier = Modifier.size(12.dp),
        )
    }
}

/**
 * A thin wrapper around RemoteImage. Unlike the recent card, it passes no placeholder resource, so
 * size, clipping and clicks all come from modifier.
 */
@Composable
fun MovieGenre(imgUrl: String, modifier: Modifier = Modifier) {
    RemoteImage(
        imgUrl,
        modifier,
    )
}

/**
 * Same shape as MovieGenre; the festival row supplies width, padding, clip and click through
 * modifier.
 */
@Composable
fun MediaFestival(imgUrl: String, modifier: Modifier = Modifier) {
   RemoteImage(
       imgUrl,
       modifier,
   )
}

/**
 * Horizontal list with 8.dp spacing; a zero [height] leaves the height unconstrained.
 */
@Composable
private fun LazyRowContent(
    height: Dp,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) {
    // fillMaxWidth is applied in both cases. The 8dp spacing goes only between items, not before
    // the first item or after the last.
    LazyRow(
        modifier = if (height != 0.dp) modifier.fillMaxWidth().height(height) else modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content()
    }
}

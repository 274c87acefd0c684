/*
 * Shows a paged, scrollable list of recommendation rows and turns each kind of tap on them into a
 * navigation call. RecommendMovieListScreen gets a paging flow and a loading flag from a
 * Hilt-provided view model, wraps the content in a loading dialog container, and passes the
 * collected items plus one callback per tap kind to MainContent. MainContent draws a title bar
 * above a PagingLazyColumn that renders each item through TheaterHomeItem and puts a spacer and a
 * divider under every row except title rows. All routing decisions live in the lambdas built in
 * RecommendMovieListScreen, while MainContent only lays out the rows and forwards the taps.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.FestivalDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.GenreMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MediaFestivalListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MovieGenreListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaScreenDestination
import com.ramcosta.composedestinations.generated.destinations.RecommendMediaListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TheaterFavoriteScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.model.MovieGenre
import com.soltetec.diskpanda.compose.model.TheaterHomeFestivalItem
import com.soltetec.diskpanda.compose.model.TheaterHomeTitleItem
import com.soltetec.diskpanda.compose.model.TheaterHomeType
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.media.MediaCollectionType
import com.soltetec.diskpanda.compose.ui.media.OfflineMediaInfo
import com.soltetec.diskpanda.compose.ui.theater.TheaterHomeItem
import com.soltetec.diskpanda.model.IMDBInfo

/**
 * Entry screen registered on the root navigation graph; it receives the transition scope and the
 * navigator from the destinations library and builds every navigation target from the tapped
 * item's fields.
 */
@Composable
@Destination<RootGraph>
fun RecommendMovieListScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navigator: DestinationsNavigator
) {
    // Exposes the navigation transition scope through LocalNavAnimatedVisibilityScope so
    // composables deeper in the tree can read it without passing it as a parameter.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // hiltViewModel ties the view model to the current ViewModelStoreOwner, so the pager and
        // loading flag outlive recomposition and are not recreated on every pass.
        val viewModel: RecommendMovieListViewModel = hiltViewModel()
        // Converts the view model's pager flow into LazyPagingItems, which load further pages as
        // the list scrolls and drive recomposition when data arrives.
        val items = viewModel.pager.collectAsLazyPagingItems()
        // Read once per composition and handed to the container; the container's dismiss callback
        // writes the flag back to false on the view model.
        val loading = viewModel.loading
        LoadingDialogContainer(
            loading, { viewModel.loading = false }, modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            MainContent(
                items,
                onTitleClick = {
                    when (it.type) {
                        // The when covers each TheaterHomeType, so a new enum value will not
                        // compile until it gets a branch here.
                        TheaterHomeType.OFFLINE -> {
                            navigator.navigate(OfflineMediaScreenDestination)
                        }

                        TheaterHomeType.FAVORITE -> {
                            navigator.navigate(TheaterFavoriteScreenDestination)
                        }

                        // Title taps for RECENT and WATCH_AGAIN rows are accepted but lead
                        // nowhere.
                        TheaterHomeType.RECENT,
                        TheaterHomeType.WATCH_AGAIN -> {

                        }

                        // The title text and serviceType of the row are forwarded unchanged as the
                        // genre list screen's arguments.
                        TheaterHomeType.MOVIE_GENRE -> {
                            navigator.navigate(
                                MovieGenreListScreenDestination(
                                    it.title, it.serviceType
                                )
                            )
                        }

                        TheaterHomeType.FESTIVAL_AWARDS -> {
                            // Only an exact "streaming" serviceType selects
                            // MediaCollectionType.STREAMING; any other string, such as "festival",
                            // goes to the FESTIVAL collection with the same title and serviceType.
                            if (it.serviceType == "streaming") {
                                navigator.navigate(
                                    MediaFestivalListScreenDestination(
                                        it.title, it.serviceType,
                                        collectionType = MediaCollectionType.STREAMING
                                    )
                                )
                            } else {
                                navigator.navigate(
                                    MediaFestivalListScreenDestination(
                                        it.title, it.serviceType,
                                        collectionType = MediaCollectionType.FESTIVAL
                                    )
                                )
                            }

                        }

                        // MEDIA titles open the generic recommend-media list, again keyed only by
                        // the row's title and serviceType.
                        TheaterHomeType.MEDIA -> {
                            navigator.navigate(
                                RecommendMediaListScreenDestination(
                                    it.title, it.serviceType
                                )
                            )
                        }

                        TheaterHomeType.LIST -> TODO()
                        TheaterHomeType.TITLE -> TODO()
                    }
                }, onImdbClick = { it, type ->
                    if (it.type == 1) {
                        // type 1 opens the movie detail screen and every other type value opens
                        // the TV show detail screen. A null imdb_id or poster becomes an empty
                        // string, and posterType joins a fixed prefix with the row type, so a type
                        // of "media" gives "theater_home-media".
                        navigator.navigate(
                            MovieDetailScreenDestination(
                                imdbId = it.imdb_id ?: "",
                                poster = it.poster ?: "",
                                posterType = "theater_home-$type"
                            )
                        )
                    } else {
                        navigator.navigate(
                            TvShowDetailScreenDestination(
                                imdbId = it.imdb_id ?: "", poster = it.poster ?: "",
                                posterType = "theater_home-$type"
                            )
                        )
                    }
                }, onGenreClick = {
                    navigator.navigate(GenreMediaListScreenDestination(title = it.name, genre = it.name))
                }, onFestivalClick = { it, homeItem ->
                    if (homeItem.serviceType == "streaming") {
                        // The streaming-or-festival choice is made from the containing home item's
                        // serviceType, not from the tapped MediaFestival, using the same exact
                        // "streaming" test as the title branch.
                        navigator.navigate(
                            FestivalDetailScreenDestination(
                                MediaCollectionType.STREAMING, it
                            )
                        )
                    } else {
                        navigator.navigate(
                            FestivalDetailScreenDestination(
                                MediaCollectionType.FESTIVAL, it
                            )
                        )
                    }
                }, onOfflineClick = {
                    navigator.navigate(
                        OfflineMediaListScreenDestination(
                            it.type, it.imdbId, it.title, false
                        )
                    )
                }, onBackClick = {
                    navigator.popBackStack()
                }
            )
        }
    }
}

/**
 * Stateless layout that takes the paged items and the tap callbacks; it holds no navigation logic
 * of its own, so it can be reused or previewed with stub lambdas.
 */
@Composable
private fun MainContent(
    items: LazyPagingItems<BaseTheaterHomeItem>,
    onTitleClick: (TheaterHomeTitleItem) -> Unit,
    onImdbClick: (IMDBInfo, String) -> Unit,
    onGenreClick: (MovieGenre) -> Unit,
    onFestivalClick: (MediaFestival, TheaterHomeFestivalItem) -> Unit,
    onOfflineClick: (OfflineMediaInfo) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar title is a fixed literal rather than a string resource, and back taps are
        // delegated to the caller.
        CommonTitleBar(
            title = "Recommend",
            onBackClick = onBackClick
        )
        // Every side of the list gets 16dp of padding, with 14dp between items; the 16dp divider
        // below non-title rows is added inside each item, so two such rows end up 14dp apart
        // beyond their own dividers.
        PagingLazyColumn(
            items = items,
            modifier = Modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) { item ->
            TheaterHomeItem(
                homeItem = item,
                titleClick = onTitleClick,
                mediaClick = onImdbClick,
                genreClick = onGenreClick,
                festivalClick = onFestivalClick,
                recentClick = { },
                offlineClick = onOfflineClick
            )
            // Title rows get no divider below them
            if (item !is TheaterHomeTitleItem) {
                // The spacer keeps the divider 16dp below the row content, on top of the 14dp item
                // spacing.
                Spacer(modifier = Modifier.height(16.dp))
                // The 16.dp given to ignoreHorizontalParentPadding matches the column's 16dp
                // content padding; changing one without the other will make the divider stop short
                // of, or run past, the list edges.
                LineLight(modifier = Modifier.fillMaxWidth().ignoreHorizontalParentPadding(16.dp))
            }
        }
    }
}

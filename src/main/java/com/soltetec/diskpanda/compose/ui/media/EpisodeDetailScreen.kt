/*
 * Shows one episode's details and its related files, and picks a grid layout or a single-column
 * layout from the window state. EpisodeDetailScreen builds the "<title> S..E.." heading and the
 * back, research and URL callbacks. It wraps the chosen layout in a loading dialog bound to the
 * Hilt view model's loading flag. Landscape and PortraitContent render the same BindEpisode: a
 * header with poster, episode line, date, description and IMDb link, then file rows from a
 * per-layout factory or NoRelatedFilesContent when there are no files, then a trailing spacer. The
 * view model and lifecycle owner are only passed on to those row factories.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.generated.destinations.SearchScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.ui.main.rememberAppState
import com.soltetec.diskpanda.feature.media.impl.components.NoRelatedFilesContent
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.format2
import com.soltetec.diskpanda.utils.getActivity

/**
 * Fixed 20dp vertical gap for use as a LazyColumn item; the LazyItemScope receiver only limits
 * where it can be called.
 */
@Composable
private fun LazyItemScope.itemSpacerContent() {
    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * Grid counterpart with a 12dp gap, the same as the vertical spacing of the landscape grid.
 */
@Composable
private fun LazyGridItemScope.gridSpacerContent() {
    Spacer(modifier = Modifier.height(12.dp))
}

@Composable
fun EpisodeDetailScreen(
    imdbId :String,
    bindEpisode: BindEpisode,
    title: String,
    navigator: DestinationsNavigator
) {
    // Obtained through Hilt and scoped to the current navigation entry, so its loading flag
    // outlives recomposition and configuration changes while this destination stays on the back
    // stack.
    val viewModel: EpisodeDetailViewModel = hiltViewModel()

    val context = LocalContext.current

    // remember has no keys, so it keeps the lambda from the first composition together with the
    // navigator and title captured then. It opens the search screen with the plain title, without
    // the season and episode suffix that onResearchClick adds.
    val onTieSearchScreen = remember {
        { episodeImdbId: String ->
            navigator.navigate(SearchScreenDestination("0", "", "", "", title))
        }
    }

    // getActivity() must find an Activity behind the composition's context; if it returns null,
    // the !! throws, so the screen needs an Activity host.
    val activity = context.getActivity()!!
    // The window size class is computed from the activity's window and recomputed on configuration
    // changes, so rotating or resizing can switch the branch below.
    val appState = rememberAppState(calculateWindowSizeClass(activity))

    // The dialog is shown while viewModel.loading is true; dismissing it clears the flag directly
    // on the view model.
    LoadingDialogContainer(
        loading = viewModel.loading,
        onDismiss = { viewModel.loading = false },
        modifier = Modifier.fillMaxWidth()
    ) {
        // shouldShowNavRail selects the grid layout, otherwise the single-column layout is used.
        // Both branches get identical arguments, so a callback changed in one must be changed in
        // the other.
        if (appState.shouldShowNavRail) {
            // The title argument is "<title> S<season>E<episode>", with both numbers passed
            // through format2. The same heading is used as the research search query and is passed
            // to NoRelatedFilesContent.
            Landscape(
                imdbId = imdbId,
                title = "$title S${bindEpisode.season.format2()}E${bindEpisode.episode.format2()}",
                episode = bindEpisode,
                model = viewModel,
                navigationClick = onTieSearchScreen,
                onBackClick = {
                    navigator.popBackStack()
                },
                onResearchClick = {
                    navigator.navigate(
                        SearchScreenDestination(
                            "0",
                            "",
                            "",
                            "",
                            "$title S${bindEpisode.season.format2()}E${bindEpisode.episode.format2()}"
                        )
                    )
                },
                onFileListItemClick = {
                    CommonUtils.startBrowser(context, it)
                },
            )

        } else {
            // Research navigation builds the same SearchScreenDestination as onTieSearchScreen
            // ("0" and three empty strings). Only the last argument differs: here it is the
            // suffixed heading, not the plain title. File-list clicks hand the URL to
            // CommonUtils.startBrowser with this screen's context.
            PortraitContent(
                imdbId = imdbId,
                title = "$title S${bindEpisode.season.format2()}E${bindEpisode.episode.format2()}",
                episode = bindEpisode,
                model = viewModel,
                navigationClick = onTieSearchScreen,
                onBackClick = {
                    navigator.popBackStack()
                },
                onResearchClick = {
                    navigator.navigate(
                        SearchScreenDestination(
                            "0",
                            "",
                            "",
                            "",
                            "$title S${bindEpisode.season.format2()}E${bindEpisode.episode.format2()}"
                        )
                    )
                },
                onFileListItemClick = {
                    CommonUtils.startBrowser(context, it)
                },
            )
        }

    }

}


/**
 * Grid layout: the header, the section title, the no-files content and the end spacer span every
 * column through maxLineSpan, while each file row fills one cell. GridCells.Adaptive(250.dp) fits
 * as many columns of at least 250dp as the width allows after the 16dp side padding and 12dp gaps.
 * For an 840dp-wide window, (840 − 32 + 12) / (250 + 12) ≈ 3.1 gives 3 columns.
 */
@Composable
private fun Landscape(
    imdbId: String,
    title: String,
    episode: BindEpisode,
    model: EpisodeDetailViewModel,
    navigationClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onResearchClick: () -> Unit,
    onFileListItemClick: (url: String) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    LazyVerticalGrid(
        columns = GridCells.Adaptive(250.dp),
        modifier = Modifier
            .fillMaxWidth()
            .background(color = FebTheme.colors.dialogBackground),
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The header row is given the same 16dp as the grid's horizontal contentPadding through
        // ignoreHorizontalParentPadding. Poster and text each take half the row width via
        // weight(1f).
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .ignoreHorizontalParentPadding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    RemoteImage(
                        episode.poster,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.78f)
                    )
                    // The rating tag is drawn over the poster's bottom-start corner, 4dp in. The
                    // rating is shown through toString() with no formatting.
                    ImdbRatingTag(
                        episode.rating.toString(),
                        modifier = Modifier
                            .padding(start = 4.dp, bottom = 4.dp)
                            .align(Alignment.BottomStart)
                    )
                }
                // The text column has the same width and 1.78 aspect ratio as the poster box, so
                // both halves are equally tall. For a 400dp half, both are about 225dp (400 /
                // 1.78). The column height comes from the ratio, not from its text, and the
                // description is limited to four lines.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1.78f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The episode line reads "<episode number>.<title>", e.g. "3.Title" for
                    // episode 3 titled Title.
                    BodyText(
                        text = "${episode.episode}.${episode.title}",
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // A null release date or description renders as empty text, so the spacers
                    // around it still take their height.
                    LabelLightText(
                        text = episode.release_date ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    LabelSecondText(
                        text = episode.description ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        maxLines = 4
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Opens the IMDb title page for the screen's imdbId parameter through
                        // CommonUtils.startBrowser.
                        ImmutableImage(
                            resId = R.mipmap.ic_imdb_arrow,
                            modifier = Modifier
                                .size(width = 50.dp, height = 24.dp)
                                .clickable {
                                    CommonUtils.startBrowser(context, "https://www.imdb.com/title/$imdbId")
                                },
                        )
                    }
                }
            }
        }

        item(span = { GridItemSpan(maxLineSpan) }) {
            // The section item is always added to the grid but draws nothing when file_list is
            // null or empty. In that case NoRelatedFilesContent appears further down instead.
            if (!episode.file_list.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        BodyText(
                            text = "Related Files in Your FEB",
                            modifier = Modifier.align(Alignment.CenterStart)
                        )
                        // The search icon at the end of the section title runs the caller's
                        // onResearchClick.
                        ImmutableImage(
                            resId = R.mipmap.ic_file_search,
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.CenterEnd)
                                .clickable(
                                    onClick = onResearchClick
                                )
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }

        // A null file_list is treated as empty and gives zero file cells. LandscapeEpisodeItem
        // returns a function that is called with the grid item scope and the row index.
        // items(list.size) keys the cells by position only.
        val list = episode.file_list ?: emptyList()
        // Each file row plays the file on tap and opens its details from the info icon.
        val episodeItem = LandscapeEpisodeItem(list, model, context, lifecycleOwner, imdbId, episode, onBackClick)
        items(list.size) { index ->
            episodeItem(this, index)
        }
        // This tests file_list itself rather than list, with the same outcome. A null or empty
        // list shows the no-files content across the whole row, with the release time, the
        // suffixed heading and both callbacks.
        if (episode.file_list.isNullOrEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                NoRelatedFilesContent(
                    episode.release_time,
                    title,
                    onResearchClick,
                    onFileListItemClick,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
        // A full-width 16dp spacer ends the grid whether or not there are files.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Single-column layout of the same data. The header, the divider and the section title share one
 * LazyColumn item, and each file follows as its own item. Unlike the grid, the poster falls back
 * to R.mipmap.ic_tv_holder on a load error, the description has no line limit, and no rating tag
 * is drawn.
 */
@Composable
private fun PortraitContent(
    imdbId: String,
    title: String,
    episode: BindEpisode,
    model: EpisodeDetailViewModel,
    navigationClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onResearchClick: () -> Unit,
    onFileListItemClick: (url: String) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = FebTheme.colors.dialogBackground),
    ) {
        item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RemoteImage(
                    episode.poster,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.78f),
                    errorRes = R.mipmap.ic_tv_holder
                )

                Spacer(modifier = Modifier.height(12.dp))

                BodyText(
                    text = "${episode.episode}.${episode.title}",
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                Spacer(modifier = Modifier.height(4.dp))
                LabelLightText(
                    text = episode.release_date ?: "",
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                Spacer(modifier = Modifier.height(8.dp))

                LabelSecondText(
                    text = episode.description ?: "",
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                Spacer(modifier = Modifier.height(8.dp))

                Box(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    ImmutableImage(
                        resId = R.mipmap.ic_imdb_arrow,
                        modifier = Modifier
                            .size(width = 50.dp, height = 24.dp)
                            .clickable {
                                // Same IMDb link as in the grid header, built from the screen's
                                // imdbId parameter.
                                CommonUtils.startBrowser(context, "https://www.imdb.com/title/$imdbId")
                            },
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // The divider is drawn even when there are no files, so it separates the header
                // from NoRelatedFilesContent.
                LineLight(modifier = Modifier.fillMaxWidth())

                // The section title appears only when there is at least one file; its search icon
                // calls onResearchClick.
                if (!episode.file_list.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(12.dp))
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            BodyText(
                                text = "Related Files in Your FEB",
                                modifier = Modifier.align(Alignment.CenterStart)
                            )
                            ImmutableImage(
                                resId = R.mipmap.ic_file_search,
                                modifier = Modifier
                                    .size(16.dp)
                                    .align(Alignment.CenterEnd)
                                    .clickable(
                                        onClick = onResearchClick
                                    )
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
        }

        // PortraitItemContent gets the same inputs as the landscape factory and returns a function
        // called with the LazyItemScope and an index. itemsIndexed passes that index; the element
        // argument is discarded, because the factory was built with the list.
        val list = episode.file_list ?: emptyList()
        // Rows are separated by a 12dp gap, none after the last one.
        val episodeItem = PortraitItemContent(list, model, context, lifecycleOwner, imdbId, episode, onBackClick)
        itemsIndexed(items = list) { index, _ ->
            episodeItem.invoke(this, index)
        }
        // Same null-or-empty rule as the grid. The no-files content becomes one column item padded
        // 16dp on every side.
        if (episode.file_list.isNullOrEmpty()) {
            item {
                NoRelatedFilesContent(
                    episode.release_time,
                    title,
                    onResearchClick,
                    onFileListItemClick,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
        // A trailing 16dp spacer follows either the file rows or the no-files content.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

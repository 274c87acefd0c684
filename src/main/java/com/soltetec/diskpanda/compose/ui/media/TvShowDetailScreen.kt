/*
 * Renders a TV show's details from TvShowDetailViewModel's uiState: a title bar, then a rating
 * line, a "Season current/total" line, the description and a horizontal cast row. Unlike the movie
 * detail screen, info is taken only from the Success state, so any other state shows an empty list
 * under an empty title. The small label helpers produce text pieces for grid and row scopes. The
 * row helpers take their strings from com.android.resources.R.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.utils.getActivity

@Composable
private fun LazyGridItemScope.seasonLabelContent() {
    BodyLightText("Season")
}

/**
 * Adds 20dp above the "Year" label, so it sits lower than a bare label such as the season one.
 */
@Composable
private fun LazyGridItemScope.yearLabelContent() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(20.dp))
        BodyLightText("Year")
    }
}

/**
 * 30dp gap between list sections; the grid variant below uses the same height.
 */
@Composable
private fun LazyItemScope.itemSpacerContent() {
    Spacer(modifier = Modifier.height(30.dp))
}

@Composable
private fun LazyGridItemScope.gridSpacerContent() {
    Spacer(modifier = Modifier.height(30.dp))
}

/**
 * Each of these four helpers renders one BodyText from a string resource of
 * com.android.resources.R, the only R imported here. RowScope only limits where they can be
 * called.
 */
@Composable
private fun RowScope.downloadMoreContent() {
    BodyText(stringResource(R.string.download_more_files))
}

@Composable
private fun RowScope.cancelButtonContent() {
    BodyText(stringResource(R.string.cancel))
}

@Composable
private fun RowScope.viewDownloadedContent() {
    BodyText(stringResource(R.string.view_downloaded_files))
}

@Composable
private fun RowScope.gotoDownloadListContent() {
    BodyText(stringResource(R.string.goto_download_list))
}

/**
 * TV show detail of the destination's nav args (TvShowDetailScreenDestinationNavArgs):
 * TvShowDetailViewModel reads them from its SavedStateHandle and loads the show, which is shown as
 * rating line, season count, description and cast under the title. Back finishes the hosting
 * activity when the screen was opened from one, otherwise it pops this destination.
 */
@Composable
fun TvShowDetailScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    navigator: DestinationsNavigator,
    imdbId: String,
    poster: String,
    posterType: String,
    fromActivity: Boolean,
    lang: String,
    viewModel: TvShowDetailViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    // as? yields null for any state other than Success, and for a null state, so nothing but the
    // title bar shows until Success arrives.
    val info = (uiState as? TvShowDetailState.Success)?.info
    // If fromActivity is true but getActivity() returns null, back does nothing.
    val back: () -> Unit = {
        if (fromActivity) {
            context.getActivity()?.finish()
        } else {
            navigator.popBackStack()
        }
    }
    // System back runs the same lambda as the title bar arrow.
    BackHandler(onBack = back)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        CommonTitleBar(info?.name.orEmpty(), onBackClick = back)
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(16.dp)
        ) {
            if (info != null) {
                // Rating, year and durationText are separated by two spaces. The next line shows
                // e.g. "Season 2/5" for currSeason 2 and totalSeason 5.
                item { BodyText("${info.imdbRating}  ${info.year}  ${info.durationText}") }
                item { BodyLightText("Season ${info.currSeason}/${info.totalSeason}") }
                item { itemSpacerContent() }
                item { BodyLightText(info.desc) }
                item { itemSpacerContent() }
                // The cast row scrolls horizontally inside the vertical list. Each actor is 80dp
                // wide, and a missing avatar, name or role shows as an empty string.
                item {
                    LazyRow {
                        items(info.actorList) { actor ->
                            MediaActor(
                                actor.avatar.orEmpty(),
                                actor.name.orEmpty(),
                                actor.role.orEmpty(),
                                modifier = Modifier.width(80.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

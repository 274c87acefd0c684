/*
 * Connects the music feature's search page to navigation. The view model is created with the
 * query's title and artist. An applied result is copied field by field into this package's
 * MusicInfo and handed back, and the edit screen receives it through its search result recipient.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoRoute
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoViewModel

/**
 * Search for music info by [title] and [artist]: hands them to the search page and its view
 * model; an applied result goes back to the caller through [resultBackNavigator].
 */
@Composable
fun SearchMusicInfoScreen(
    navigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<MusicInfo>,
    title: String,
    artist: String,
) {
    // Title and artist seed the view model only when it is created, so later changes to these
    // arguments do not reach an instance that already exists for this entry.
    val viewModel = hiltViewModel<SearchMusicInfoViewModel, SearchMusicInfoViewModel.Factory>(
        creationCallback = { factory -> factory.create(title, artist) },
    )
    SearchMusicInfoRoute(
        onBackClick = { navigator.popBackStack() },
        onApply = { info ->
            resultBackNavigator.navigateBack(
                MusicInfo(
                    title = info.title,
                    cover = info.cover,
                    artist = info.artist,
                    album = info.album,
                    composer = info.composer,
                    lyricist = info.lyricist,
                    genre = info.genre,
                    releaseDate = info.releaseDate,
                    disc = info.disc,
                    track = info.track,
                    fid = info.fid,
                )
            )
        },
        viewModel = viewModel,
    )
}

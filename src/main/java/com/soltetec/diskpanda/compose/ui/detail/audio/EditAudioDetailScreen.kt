/*
 * Bridges navigation and the music feature's edit page for one audio file. The view model is built
 * for fid through its assisted factory. Results from the cover picker and the search screen arrive
 * through the two recipients and become actions on that view model, while the route's callbacks
 * drive navigation outward. This package's MusicInfo and the feature's AudioMusicInfo carry the
 * same eleven fields, so each crossing between them copies the fields one by one.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.generated.destinations.ChooseCoverScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SearchMusicInfoScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailAction
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailRoute
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo as AudioMusicInfo

/**
 * Edits the tags of the audio file [fid]: hands it to the edit page and its view model, feeds the
 * picked cover and the applied search result back in, and returns the saved info through
 * [resultBackNavigator].
 */
@Composable
fun EditAudioDetailScreen(
    navigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<MusicInfo>,
    coverResultRecipient: ResultRecipient<ChooseCoverScreenDestination, ChooseAlbumCoverResult>,
    searchResultRecipient: ResultRecipient<SearchMusicInfoScreenDestination, MusicInfo>,
    fid: String,
) {
    // The factory gets fid so the view model is tied to this file; hiltViewModel returns the
    // existing instance on recomposition, so the creation callback runs only when no instance
    // exists yet for this back stack entry.
    val viewModel = hiltViewModel<EditAudioDetailViewModel, EditAudioDetailViewModel.Factory>(
        creationCallback = { factory -> factory.create(fid) },
    )
    // The search result is copied by position, so the argument order here must follow the feature
    // constructor's order (title, cover, artist, album, composer, lyricist, genre, releaseDate,
    // disc, track, fid); two fields of the same type in swapped places would still compile.
    searchResultRecipient.onResult { info ->
        viewModel.onAction(
            EditAudioDetailAction.UpdateInfo(
                AudioMusicInfo(
                    info.title, info.cover, info.artist, info.album, info.composer, info.lyricist,
                    info.genre, info.releaseDate, info.disc, info.track, info.fid,
                )
            )
        )
    }
    // A picked cover travels as an info holding only the chosen uri, in cover and fid.
    coverResultRecipient.onResult { result ->
        viewModel.onAction(
            EditAudioDetailAction.ChooseCover(
                AudioMusicInfo("", result.uri, "", "", "", "", "", "", "", "", result.uri)
            )
        )
    }
    // onSaveSuccess hands the saved info to the screen that opened this one and leaves this
    // screen, and onSearchActionClick passes the current title and artist on as the search
    // screen's arguments.
    EditAudioDetailRoute(
        onBackClick = { navigator.popBackStack() },
        onChooseCoverClick = { navigator.navigate(ChooseCoverScreenDestination()) },
        onSearchActionClick = { title, artist ->
            navigator.navigate(SearchMusicInfoScreenDestination(title = title, artist = artist))
        },
        onSaveSuccess = { info ->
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

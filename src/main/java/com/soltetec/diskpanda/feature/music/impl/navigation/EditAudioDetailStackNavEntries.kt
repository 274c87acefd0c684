/*
 * Registers two navigation entries for editing an audio item's details: the edit screen, and a
 * music info search shown over it. Results travel back through the shared result event bus. The
 * search sends SearchApplied and closes. The edit screen listens for that result and for a picked
 * cover, and turns each into an action on its view model. Saving sends EditSaved to a listener
 * outside this file and then pops the edit screen. Each result is keyed by the string form of its
 * subclass's KClass, so the sender and the listener must build the same string.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import androidx.navigation3.runtime.result.ResultEventBus
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailNavResult
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseCoverNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseCoverNavResult
import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioDetailNavResult
import com.soltetec.diskpanda.feature.music.api.navigation.SearchMusicInfoNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailAction
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailRoute
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoRoute
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoViewModel

/**
 * Both entries get the same navigator, which they use to push further keys and to go back.
 */
internal fun EntryProviderScope<NavKey>.editAudioDetailStackEntries(
    navigator: Navigator,
) {
    entry<EditAudioDetailNavKey> { key ->
        editAudioDetailEntryContent(navigator, key)
    }
    // The music info search is shown as a bottom sheet.
    entry<SearchMusicInfoNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { key ->
        searchMusicInfoEntryContent(navigator, key)
    }
}

@Composable
private fun editAudioDetailEntryContent(
    navigator: Navigator,
    key: EditAudioDetailNavKey,
) {
    // The same bus from the composition local is used both to listen here and to send EditSaved
    // below, so the results reach listeners that read this local.
    val navResultBus = LocalResultEventBus.current
    // The view model comes from its assisted factory, which is given the fid of this entry's key
    // through editAudioDetailViewModelFor.
    val viewModel = hiltViewModel<EditAudioDetailViewModel, EditAudioDetailViewModel.Factory>(
        creationCallback = { viewModelFactory -> editAudioDetailViewModelFor(key, viewModelFactory) },
    )

    // Listens under the same key string that dispatchSearchApplied sends with, and passes the
    // found info on as UpdateInfo.
    ResultEffect<EditAudioDetailNavResult>(EditAudioDetailNavResult.SearchApplied::class.toString(), navResultBus) { result ->
        when (result) {
            is EditAudioDetailNavResult.SearchApplied ->
                viewModel.onAction(EditAudioDetailAction.UpdateInfo(result.musicInfo))
        }
    }

    // A picked cover arrives under the key its sender uses, CoverSelected's class. It is carried as
    // a MusicInfo holding only the chosen uri, placed in the second and the last argument; every
    // other field is left as an empty string.
    ResultEffect<ChooseCoverNavResult>(ChooseCoverNavResult.CoverSelected::class.toString(), navResultBus) { result ->
        when (result) {
            is ChooseCoverNavResult.CoverSelected ->
                viewModel.onAction(
                    EditAudioDetailAction.ChooseCover(
                        MusicInfo(
                            "",
                            result.result.uri,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            result.result.uri,
                        ),
                    ),
                )
        }
    }

    // The arguments are positional: back, open the cover picker, open the search with the current
    // title and artist, save, modifier, view model. Reordering EditAudioDetailRoute's parameters
    // would silently swap these lambdas.
    EditAudioDetailRoute(
        navigator::goBack,
        {
            navigateToChooseCover(navigator)
        },
        { title, artist ->
            navigateToSearchMusicInfo(navigator, title, artist)
        },
        { musicInfo -> dispatchEditSaved(navResultBus, navigator, musicInfo) },
        Modifier,
        viewModel,
    )
}

private fun editAudioDetailViewModelFor(
    key: EditAudioDetailNavKey,
    viewModelFactory: EditAudioDetailViewModel.Factory,
): EditAudioDetailViewModel = viewModelFactory.create(key.fid)

internal fun navigateToChooseCover(
    navigator: Navigator,
) {
    // The picked cover comes back through the CoverSelected listener in
    // editAudioDetailEntryContent, not as a return value.
    navigator.navigate(ChooseCoverNavKey)
}

internal fun navigateToSearchMusicInfo(
    navigator: Navigator,
    title: String,
    artist: String,
) {
    // The title and artist become the search view model's inputs through
    // searchMusicInfoViewModelFor.
    navigator.navigate(
        SearchMusicInfoNavKey(
            title,
            artist,
        ),
    )
}

private fun dispatchEditSaved(
    navResultBus: ResultEventBus,
    navigator: Navigator,
    musicInfo: MusicInfo,
) {
    // The result is sent while the edit entry is still on the stack, and only then is the entry
    // popped.
    navResultBus.sendResult(
        AudioDetailNavResult.EditSaved(musicInfo),
        AudioDetailNavResult.EditSaved::class.toString(),
    )
    navigator.goBack()
}

@Composable
private fun searchMusicInfoEntryContent(
    navigator: Navigator,
    key: SearchMusicInfoNavKey,
) {
    // This is the same bus the edit entry listens on, so a sent SearchApplied reaches that
    // listener.
    val navResultBus = LocalResultEventBus.current
    val viewModel = hiltViewModel<SearchMusicInfoViewModel, SearchMusicInfoViewModel.Factory>(
        creationCallback = { viewModelFactory -> searchMusicInfoViewModelFor(key, viewModelFactory) },
    )
    // The arguments are positional: back, apply the chosen info, modifier, view model.
    SearchMusicInfoRoute(
        navigator::goBack,
        { musicInfo -> dispatchSearchApplied(navResultBus, navigator, musicInfo) },
        Modifier,
        viewModel,
    )
}

private fun searchMusicInfoViewModelFor(
    key: SearchMusicInfoNavKey,
    viewModelFactory: SearchMusicInfoViewModel.Factory,
): SearchMusicInfoViewModel = viewModelFactory.create(key.title, key.artist)

private fun dispatchSearchApplied(
    navResultBus: ResultEventBus,
    navigator: Navigator,
    musicInfo: MusicInfo,
) {
    // The key string must match the one in the SearchApplied listener of
    // editAudioDetailEntryContent, or the result goes unheard.
    navResultBus.sendResult(
        EditAudioDetailNavResult.SearchApplied(musicInfo),
        EditAudioDetailNavResult.SearchApplied::class.toString(),
    )
    // Popping the sheet returns to the edit screen, which then applies the received info.
    navigator.goBack()
}

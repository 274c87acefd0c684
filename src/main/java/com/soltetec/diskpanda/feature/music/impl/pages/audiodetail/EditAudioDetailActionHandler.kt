package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

/**
 * The action handler of EditAudioDetailRoute as a named function: back, choose cover and search
 * also navigate, and every action then reaches the view model.
 */
internal fun onEditAction(
    onBackClick: () -> Unit,
    onChooseCoverClick: () -> Unit,
    onSearchActionClick: (title: String, artist: String) -> Unit,
    viewModel: EditAudioDetailViewModel,
    action: EditAudioDetailAction,
) {
    when (action) {
        EditAudioDetailAction.BackClicked -> onBackClick()
        EditAudioDetailAction.ChooseCoverClicked -> onChooseCoverClick()
        // The search uses the title and artist the view model kept as the originals.
        EditAudioDetailAction.SearchActionClick -> onSearchActionClick(viewModel.originTitle, viewModel.originArtist)
        else -> Unit
    }
    viewModel.onAction(action)
}

package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore

import androidx.compose.runtime.MutableState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreType

/**
 * The action handler of MusicFileMoreScreen as a named function: add to music list and detail go
 * to the callers with the file id, removal only opens the confirmation dialog, and every other
 * action goes to the view model.
 */
internal fun handleMoreAction(
    onAddToMusicList: (String) -> Unit,
    viewModel: MusicFileMoreViewModel,
    onDetail: (String) -> Unit,
    showRemoveDialog: MutableState<Boolean>,
    action: MusicFileMoreAction,
) {
    when (action) {
        is MusicFileMoreAction.ActionClick -> {
            when (action.type) {
                MusicFileMoreType.ADD_TO_MUSIC_LIST -> {
                    onAddToMusicList(viewModel.getFid())
                    return
                }
                MusicFileMoreType.DETAIL -> {
                    onDetail(viewModel.getFid())
                    return
                }
                MusicFileMoreType.REMOVE_FROM_MUSIC_LIST -> {
                    showRemoveDialog.value = true
                    return
                }
                else -> Unit
            }
            viewModel.onAction(action)
        }
        else -> viewModel.onAction(action)
    }
}

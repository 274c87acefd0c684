/*
 * Lists the closed set of actions for the audio detail screen, each carrying only the data it
 * needs: tag labels, edit arguments, cover or remark strings, or album and artist ids.
 */
package com.soltetec.diskpanda.view.vm

import com.soltetec.diskpanda.compose.ui.detail.audio.EditAudioDetailScreenArgs
import com.soltetec.diskpanda.model.ImageLabel

sealed class AudioDetailAction {
    /**
     * Actions without payload are data objects, so each is a single shared instance.
     */
    data object Back : AudioDetailAction()
    data class DeleteTag(val label: ImageLabel) : AudioDetailAction()
    data class AddTag(val label: ImageLabel) : AudioDetailAction()
    data class TagClick(val label: ImageLabel) : AudioDetailAction()
    data class EditClicked(val args: EditAudioDetailScreenArgs) : AudioDetailAction()
    data class UpdateCover(val cover: String) : AudioDetailAction()
    data class OnRemarkChange(val remark: String) : AudioDetailAction()
    data object Reload : AudioDetailAction()
    data object NavigateToFolder : AudioDetailAction()
    data class NavigateToAlbumDetail(val id: String) : AudioDetailAction()
    data class NavigateToArtistDetail(val id: String) : AudioDetailAction()
}

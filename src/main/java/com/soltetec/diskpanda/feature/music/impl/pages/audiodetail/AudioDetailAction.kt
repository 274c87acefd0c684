/*
 * Lists every input the audio detail page accepts as a sealed hierarchy, so a when over an
 * AudioDetailAction can be exhaustive without an else branch. Tag actions carry a whole
 * ImageLabelDto, while artist and album navigation carry a String id.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import com.soltetec.diskpanda.feature.music.api.model.ImageLabelDto

sealed class AudioDetailAction {

    data object Back : AudioDetailAction()

    data class TagClick(val label: ImageLabelDto) : AudioDetailAction()

    data class AddTag(val label: ImageLabelDto) : AudioDetailAction()

    data class DeleteTag(val label: ImageLabelDto) : AudioDetailAction()

    data class UpdateCover(val cover: String) : AudioDetailAction()

    /**
     * Carries no folder id, unlike AudioDetailEvent.NavigateToFolder.
     */
    data object NavigateToFolder : AudioDetailAction()

    data class NavigateToArtistDetail(
        val id: String
    ) : AudioDetailAction()

    data class NavigateToAlbumDetail(
        val id: String
    ) : AudioDetailAction()


    data class OnRemarkChange(val remark: String) : AudioDetailAction()

    data class EditClicked(val args: EditAudioDetailScreenArgs) : AudioDetailAction()


    data object Reload : AudioDetailAction()

}

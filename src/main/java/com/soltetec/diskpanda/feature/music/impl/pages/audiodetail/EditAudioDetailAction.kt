/*
 * Sealed set of inputs for editing audio details. The object subtypes carry no data: back, save,
 * refresh, choosing a cover, the search action and hiding the search popup. The data classes carry
 * a search keyword with its field type, a whole MusicInfo, or the new text for one tag field.
 * Because the class is sealed, a `when` over it can list every subtype without an `else` branch.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo

sealed class EditAudioDetailAction {

    data object BackClicked : EditAudioDetailAction()

    data object SaveClicked : EditAudioDetailAction()

    data object Refresh : EditAudioDetailAction()

    data object ChooseCoverClicked : EditAudioDetailAction()
    data object SearchActionClick : EditAudioDetailAction()

    /**
     * Carries the keyword together with its EditAudioDetailType, so both travel as one value.
     */
    data class OnSearchKeywordClicked(val type: EditAudioDetailType, val keyword: String) : EditAudioDetailAction()

    data class UpdateInfo(
        val musicInfo: MusicInfo,
    ) : EditAudioDetailAction()

    data class ChooseCover(val result: MusicInfo) : EditAudioDetailAction()

    data object HidePopSearch : EditAudioDetailAction()

    /**
     * Field edits hold the text as typed, as a String even for track, CD and release values.
     */
    data class OnTitleChange(val value: String) : EditAudioDetailAction()

    data class OnArtistChange(val value: String) : EditAudioDetailAction()

    data class OnAlbumChange(val value: String) : EditAudioDetailAction()

    data class OnTrackChange(val value: String) : EditAudioDetailAction()

    data class OnCDChange(val value: String) : EditAudioDetailAction()

    data class OnGenreChange(val value: String) : EditAudioDetailAction()

    data class OnReleasedChange(val value: String) : EditAudioDetailAction()

    data class OnLyricistChange(val value: String) : EditAudioDetailAction()

    data class OnComposerChange(val value: String) : EditAudioDetailAction()
}

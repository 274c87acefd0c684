/*
 * Defines the closed set of events for editing an audio item's details, so a `when` over them can
 * be exhaustive. Events with no payload are singleton data objects, and events that carry input
 * are data classes that wrap it.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult

sealed class EditAudioDetailAction{
    data object Refresh: EditAudioDetailAction()
    data object BackClicked: EditAudioDetailAction()
    data class  UpdateInfo(val musicInfo: MusicInfo): EditAudioDetailAction()
    data class OnTitleChange(val value:String):EditAudioDetailAction()
    data class OnAlbumChange(val value:String):EditAudioDetailAction()
    /**
     * CD, track and release values arrive as raw text, not numbers, so partial or non-numeric
     * input passes through unparsed.
     */
    data class OnCDChange(val value:String):EditAudioDetailAction()
    data class OnTrackChange(val value:String):EditAudioDetailAction()
    data class OnArtistChange(val value:String):EditAudioDetailAction()
    data class OnComposerChange(val value:String):EditAudioDetailAction()
    data class OnLyricistChange(val value:String):EditAudioDetailAction()
    data class OnGenreChange(val value:String):EditAudioDetailAction()
    data class OnReleasedChange(val value:String):EditAudioDetailAction()
    data object ChooseCoverClicked:EditAudioDetailAction()
    data class ChooseCover(val result: ChooseAlbumCoverResult):EditAudioDetailAction()
    data object SearchActionClick: EditAudioDetailAction()
    data object HidePopSearch: EditAudioDetailAction()
    /**
     * Pairs the chosen keyword with the field type it applies to.
     */
    data class OnSearchKeywordClicked(val type: EditAudioDetailType,val keyword:String):EditAudioDetailAction()
    data object SaveClicked:EditAudioDetailAction()
}

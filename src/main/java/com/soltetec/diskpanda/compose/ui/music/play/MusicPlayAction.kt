/*
 * Lists every action the music play screen can emit as one sealed hierarchy, so a when over it can
 * be exhaustive. Actions with no input are data objects and need no allocation per use. Actions
 * that carry input are data classes, which compare by value.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import com.soltetec.diskpanda.model.FilePreviewModel

sealed class MusicPlayAction {
    data object LoadMusicList : MusicPlayAction()

    /**
     * Holds the list, a position and a file as separate values. Nothing here checks that index
     * lies within files or that file matches that entry.
     */
    data class SimilarClick(
        val files: List<FilePreviewModel>,
        val index: Int,
        val file: FilePreviewModel
    ) : MusicPlayAction()

    data object MusicArtistClick : MusicPlayAction()

    data object MatchLyricClick : MusicPlayAction()

    data object MatchInfoClick : MusicPlayAction()

    data object TogglePlayClick : MusicPlayAction()

    data object PreClick : MusicPlayAction()

    data object NextClick : MusicPlayAction()

    data object ListClick : MusicPlayAction()

    /**
     * The index is a plain Int with no range check at this point.
     */
    data class MusicClick(val index: Int) : MusicPlayAction()

    data class SpeedChoose(val speed: MusicPlaySpeed) : MusicPlayAction()

    /**
     * Carries the chosen mode itself. ShuffleClick carries no value at all.
     */
    data class RepeatClick(val mode: MusicPlayMode) : MusicPlayAction()

    data class ReplaceClick(val files: List<FilePreviewModel>) : MusicPlayAction()

    data class LoadSimilarMusic(val fid: String) : MusicPlayAction()

    data class ReplaceCurrentInfo(val musicInfo: MusicInfo) : MusicPlayAction()

    data class SeekTo(val progress: Long) : MusicPlayAction()

    data class UpdateCurrentInfo(val musicInfo: MusicInfo) : MusicPlayAction()

    data object TimerClick : MusicPlayAction()

    data object EditTitleClick : MusicPlayAction()

    data object TitleClick : MusicPlayAction()

    data object FavoriteClick : MusicPlayAction()

    data object ConfirmPlay : MusicPlayAction()

    data object CancelConfirm : MusicPlayAction()

    data object ShuffleClick : MusicPlayAction()
}

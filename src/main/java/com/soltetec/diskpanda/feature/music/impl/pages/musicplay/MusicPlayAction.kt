/*
 * Defines the closed set of messages the music play page can send, as a sealed interface whose
 * cases are either payload-free data objects or data classes carrying the values a handler needs.
 * Because the interface is sealed, a when over it can be exhaustive, so adding a case forces every
 * such when to handle it.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTrackInfo

/**
 * 音乐播放页 Action（用户意图与页面内行为）。
 */
sealed interface MusicPlayAction {
    /** 切换收藏状态 */
    data object FavoriteClick : MusicPlayAction

    /** 查看歌曲信息 */
    data object MatchInfoClick : MusicPlayAction

    /** 查看歌词匹配 */
    data object MatchLyricClick : MusicPlayAction

    /** 查看歌手 */
    data object MusicArtistClick : MusicPlayAction

    /** 文件列表加载数据 */
    data object LoadMusicList : MusicPlayAction

    /** 加载相似音乐 */
    data class LoadSimilarMusic(val fid: String) : MusicPlayAction

    data object TogglePlayClick : MusicPlayAction

    data object TimerClick : MusicPlayAction

    data object TitleClick : MusicPlayAction

    data object EditTitleClick : MusicPlayAction

    data object CancelConfirm : MusicPlayAction

    data object ConfirmPlay : MusicPlayAction

    data object ListClick : MusicPlayAction

    data object PreClick : MusicPlayAction

    data object NextClick : MusicPlayAction

    data object ShuffleClick : MusicPlayAction

    data class RepeatClick(val mode: MusicPlayMode) : MusicPlayAction

    data class SpeedChoose(val speed: MusicPlaySpeed) : MusicPlayAction

    /**
     * 替换当前播放信息
     */
    data class ReplaceCurrentInfo(val musicInfo: MusicPlayTrackInfo) : MusicPlayAction

    /**
     * 更新当前播放信息
     */
    data class UpdateCurrentInfo(val musicInfo: MusicPlayTrackInfo) : MusicPlayAction

    /**
     * Carries the list, a position and an item together; nothing here checks that index lies
     * within files or that file equals files[index].
     */
    data class SimilarClick(
        val files: List<MusicPlayFileItem>,
        val index: Int,
        val file: MusicPlayFileItem
    ) : MusicPlayAction

    data class ReplaceClick(val files: List<MusicPlayFileItem>) : MusicPlayAction

    data class MusicClick(val index: Int) : MusicPlayAction

    /**
     * progress is a raw Long; its unit and range are not fixed by this type.
     */
    data class SeekTo(val progress: Long) : MusicPlayAction
}

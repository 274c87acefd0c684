/*
 * Holds one match result: the stored file entity, its current info, the info offered to replace
 * it, and a selection flag that starts false. Both subclasses carry identical fields, so only the
 * subtype tells the two cases apart.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.db.entity.MusicFileEntity

sealed class MatchMusicData(
    open val musicEntity: MusicFileEntity,
    open val musicInfo: MusicInfo,
    open val replaceMusicInfo: MusicInfo,
    open val select: Boolean = false
) {
    /**
     * As data classes, entries compare by value and can be copied with a different select flag.
     */
    data class FidMatched(
        override val musicEntity: MusicFileEntity,
        override val musicInfo: MusicInfo,
        override val replaceMusicInfo: MusicInfo,
        override val select: Boolean = false
    ) : MatchMusicData(musicEntity, musicInfo, replaceMusicInfo, select)

    data class InfoMatched(
        override val musicEntity: MusicFileEntity,
        override val musicInfo: MusicInfo,
        override val replaceMusicInfo: MusicInfo,
        override val select: Boolean = false
    ) : MatchMusicData(musicEntity, musicInfo, replaceMusicInfo, select)

}

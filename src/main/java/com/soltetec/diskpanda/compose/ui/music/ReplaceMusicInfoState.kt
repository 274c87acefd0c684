/*
 * Holds an immutable snapshot of a music-info replace: the target field type, the query and
 * replacement text, a preview flag, the files and the replace entries.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType
import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.db.entity.MusicFileEntity

@Immutable
data class ReplaceMusicInfoState(
    val musicInfoType: ReplaceMusicInfoType,
    val queryText: String,
    val replaceText: String,
    val preview: Boolean,
    val files: List<MusicFileEntity>,
    val replaceList: List<ReplaceFile>,
) {
    companion object {
        /**
         * Starts on the song title field with empty texts, preview off and empty lists.
         */
        val DEFAULT = ReplaceMusicInfoState(
            musicInfoType = ReplaceMusicInfoType.SONG_TITLE,
            queryText = "",
            replaceText = "",
            preview = false,
            files = listOf(),
            replaceList = listOf(),
        )
    }
}

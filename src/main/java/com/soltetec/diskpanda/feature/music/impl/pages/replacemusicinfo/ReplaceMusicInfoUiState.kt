/*
 * Holds one immutable snapshot of the replace-music-info screen: the field type, query and
 * replacement text, preview flag, files and replace list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType

data class ReplaceMusicInfoUiState(
    val musicInfoType: ReplaceMusicInfoType,
    val queryText: String,
    val replaceText: String,
    val preview: Boolean,
    val files: List<ReplaceMusicInfoFileItem>,
    val replaceList: List<ReplaceMusicFileItem>,
) {
    companion object {
        /**
         * Starting state, with the song-title type selected, both texts empty, preview off and
         * both lists empty.
         */
        val DEFAULT = ReplaceMusicInfoUiState(
            musicInfoType = ReplaceMusicInfoType.SONG_TITLE,
            queryText = "",
            replaceText = "",
            preview = false,
            files = emptyList(),
            replaceList = emptyList(),
        )
    }
}

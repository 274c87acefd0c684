/*
 * Sealed, serializable result type, so receivers can handle every case exhaustively.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo
import kotlinx.serialization.Serializable

/** 详情页返回的结果，可序列化。 */
@Serializable
sealed interface EditAudioDetailNavResult {
    /**
     * Hands the applied search's MusicInfo back to the caller.
     */
    @Serializable
    data class SearchApplied(val musicInfo: MusicInfo) : EditAudioDetailNavResult
}

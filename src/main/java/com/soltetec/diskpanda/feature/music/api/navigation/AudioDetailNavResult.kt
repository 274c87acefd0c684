/*
 * Results that the audio detail screen can send back to its caller.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo
import kotlinx.serialization.Serializable

/**
 * Being a sealed type, a when over these results covers every case.
 */
@Serializable
sealed interface AudioDetailNavResult {
    @Serializable
    data class EditSaved(val musicInfo: MusicInfo) : AudioDetailNavResult
}

/*
 * Serializable enum of the kinds carried by the audio track dialog key.
 */
package com.soltetec.diskpanda.feature.playback.api.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class InPlayerAudioTrackDialogKind {
    IJK,
    VLC,
    EXO,
}

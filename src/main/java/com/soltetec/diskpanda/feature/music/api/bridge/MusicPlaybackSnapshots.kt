package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * Player position and length in milliseconds, as the playback connection reports them.
 */
data class MusicPlaybackProgressSnapshot(
    val position: Long,
    val duration: Long,
)

/**
 * Whether the playback connection is bound to the player service.
 */
enum class MusicPlaybackConnectionSnapshot {
    DISCONNECTED,
    CONNECTED,
}

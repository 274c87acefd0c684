package com.soltetec.diskpanda.core.common

/** State of read-aloud playback. */
enum class TtsPlaybackStatus {
    PLAYING,
    PAUSE,
    STOP,
}

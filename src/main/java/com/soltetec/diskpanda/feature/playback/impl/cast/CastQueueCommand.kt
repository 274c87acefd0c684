package com.soltetec.diskpanda.feature.playback.impl.cast

/** Queue actions for Chromecast. */
internal enum class CastQueueCommand {
    LOAD,
    INSERT_AND_PLAY,
    APPEND,

    /** Append requested while a [LOAD] is still in flight. */
    DEFER_APPEND,
}

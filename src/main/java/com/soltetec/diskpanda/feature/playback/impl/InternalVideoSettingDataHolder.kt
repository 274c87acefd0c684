package com.soltetec.diskpanda.feature.playback.impl

/**
 * Process-wide playback flags shared inside the playback feature.
 */
internal object InternalVideoSettingDataHolder {
    /** Set when an episode is switched to and starts playing. */
    @Volatile
    var isPlaying: Boolean = false
}

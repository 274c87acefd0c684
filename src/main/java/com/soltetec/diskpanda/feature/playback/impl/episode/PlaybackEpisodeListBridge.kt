package com.soltetec.diskpanda.feature.playback.impl.episode

internal object PlaybackEpisodeListBridge {
    /**
     * A single global callback slot; assigning it replaces any earlier listener.
     */
    var onPlayFile: ((PlayableFile) -> Unit)? = null
}

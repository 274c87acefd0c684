/*
 * Process-wide holder for a play-file callback, null when unset.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

internal object PlaybackEpisodeListBridge {
    var onPlayFile: ((FilePreviewBridgeDto) -> Unit)? = null
}

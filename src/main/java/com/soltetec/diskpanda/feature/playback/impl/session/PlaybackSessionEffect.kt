/*
 * Defines one-off effects a session can send; its only case asks for an overlay.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest

sealed interface PlaybackSessionEffect {
    data class ShowOverlay(val request: VideoPlaybackOverlayRequest) : PlaybackSessionEffect
}

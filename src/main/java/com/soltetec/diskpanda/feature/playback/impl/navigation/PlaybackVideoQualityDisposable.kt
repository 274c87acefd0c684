/*
 * Acts as a Compose effect result that discards the video-quality dialog session for its nav key.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.compose.runtime.DisposableEffectResult

import com.soltetec.diskpanda.feature.playback.api.navigation.VideoQualityDialogNavKey
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore

/**
 * [androidx.compose.runtime.DisposableEffect] 释放后丢弃会话。
 */
class PlaybackVideoQualityDisposable(
    private val key: VideoQualityDialogNavKey,
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or its keys change.
     */
    override fun dispose() {
        // Passes only the key's sessionId to the store.
        VideoPlaybackDialogSessionStore.discardVideoQuality(key.sessionId)
    }
}

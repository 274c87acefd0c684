/*
 * On dispose, runs the current registry's last-said-subtitle dismiss callback, and does nothing
 * when there is no registry or no callback set.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.compose.runtime.DisposableEffectResult

import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacksRegistry

internal class LastSaidSubtitleDisposeEffect : DisposableEffectResult {
    override fun dispose() {
        VideoPlaybackDialogCallbacksRegistry.current()?.lastSaidSubtitleOnDismiss?.invoke()
    }
}

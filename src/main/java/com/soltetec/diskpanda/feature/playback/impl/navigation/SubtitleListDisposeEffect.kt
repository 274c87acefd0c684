/*
 * On dispose, discards the staged subtitle-list session whose id the dialog's nav key holds, so
 * the store no longer keeps it for that dialog.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.compose.runtime.DisposableEffectResult

import com.soltetec.diskpanda.feature.playback.api.navigation.SubtitleListDialogNavKey
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore

internal class SubtitleListDisposeEffect(private val key: SubtitleListDialogNavKey) : DisposableEffectResult {
    override fun dispose() {
        VideoPlaybackDialogSessionStore.discardSubtitleList(key.sessionId)
    }
}

/*
 * On dispose, discards the bundle staged in VideoPlaybackDialogSessionStore under the trans-code
 * subtitle dialog key's session id.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.compose.runtime.DisposableEffectResult

import com.soltetec.diskpanda.feature.playback.api.navigation.TransCodeSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore

internal class TransCodeSubtitleDisposeEffect(private val key: TransCodeSubtitleDialogNavKey) : DisposableEffectResult {
    override fun dispose() {
        VideoPlaybackDialogSessionStore.discardBundle(key.sessionId)
    }
}

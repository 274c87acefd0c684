/*
 * On dispose, discards the bundle staged in VideoPlaybackDialogSessionStore under the trans-code
 * upload dialog key's session id.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.compose.runtime.DisposableEffectResult

import com.soltetec.diskpanda.feature.playback.api.navigation.TransCodeSubtitleUploadDialogNavKey
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore

internal class TransCodeSubtitleUploadDisposeEffect(private val key: TransCodeSubtitleUploadDialogNavKey) : DisposableEffectResult {
    override fun dispose() {
        VideoPlaybackDialogSessionStore.discardBundle(key.sessionId)
    }
}

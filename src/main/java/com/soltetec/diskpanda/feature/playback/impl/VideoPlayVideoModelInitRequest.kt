/*
 * Loads a shared file's preview, passing blank strings for a null key or password, and converts it
 * to a playback session. A null preview throws IllegalStateException.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.model.toPlaybackFileSession

internal suspend fun VideoPlayVideoModel.requestSharedSession(
    sharedLink: SharedLink
): PlaybackFileSession {
    return videoPlaybackRepository.queryShareFilePreview(
        sharedLink.key.orEmpty(),
        sharedLink.password.orEmpty()
    )?.toPlaybackFileSession()
        ?: throw IllegalStateException("share file missing")
}

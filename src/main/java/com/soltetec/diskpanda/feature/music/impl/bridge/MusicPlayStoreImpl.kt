/*
 * Hands out one playback session per distinct music-files JSON string. The session is created
 * through the runtime port only on the first request and the stored one is returned afterwards,
 * while artist lookups go straight to the runtime port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayArtistInfo
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySession
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayStore
import javax.inject.Inject

internal class MusicPlayStoreImpl @Inject constructor(
    private val musicPlayRuntimePort: MusicPlayRuntimePort
) : MusicPlayStore {
    private val sessions = mutableMapOf<String, MusicPlaySession>()

    override fun openSession(musicFilesJson: String): MusicPlaySession {
        // Keys match by exact text, so the same list serialized with different spacing or field
        // order gets a separate session.
        return sessions.getOrPut(musicFilesJson) {
            musicPlayRuntimePort.createSession(musicFilesJson)
        }
    }

    override fun currentArtist(session: MusicPlaySession): MusicPlayArtistInfo? {
        return musicPlayRuntimePort.currentArtist(session)
    }
}

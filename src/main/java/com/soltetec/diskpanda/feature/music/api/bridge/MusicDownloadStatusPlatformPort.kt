/*
 * Resolves an integer download status from two Long ids and a stored status, which defaults to 0,
 * and exposes refreshSignals as a Flow of Unit.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicDownloadStatusPlatformPort {
    fun resolve(
        fid: Long,
        fidOrg: Long,
        persistedStatus: Int = 0,
    ): Int

    val refreshSignals: Flow<Unit>
}

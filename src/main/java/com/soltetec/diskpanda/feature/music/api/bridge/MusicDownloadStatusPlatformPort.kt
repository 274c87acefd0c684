package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.j_2

interface MusicDownloadStatusPlatformPort {
    /**
     * persistedStatus defaults to 0 when the caller has no stored status.
     */
    fun resolve(
        fid: Long,
        fidOrg: Long,
        persistedStatus: Int = 0,
    ): Int

    /**
     * Emits Unit only as a cue to call resolve again.
     */
    fun getRefreshSignals(): j_2<Unit>
}

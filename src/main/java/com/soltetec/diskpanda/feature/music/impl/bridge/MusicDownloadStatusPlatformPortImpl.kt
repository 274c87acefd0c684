/*
 * Supplies live download states by querying the file feature's status lookup, plus a signal flow
 * that tells collectors when to refresh.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.TransferChangeRefreshState
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusLookupPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

internal class MusicDownloadStatusPlatformPortImpl @Inject constructor(
    private val fileDownloadStatusLookupPort: FileDownloadStatusLookupPort,
) : MusicDownloadStatusPlatformPort {

    /**
     * onStart emits one Unit before any transfer change, so a new collector refreshes once right
     * away.
     */
    override val refreshSignals: Flow<Unit> = TransferChangeRefreshState.refreshSignals.onStart { emit(Unit) }

    /**
     * A fidOrg of 0 is sent as "", and 42 is sent as "42". If no snapshot is found,
     * persistedStatus is returned unchanged.
     */
    override fun resolve(fid: Long, fidOrg: Long, persistedStatus: Int): Int =
        fileDownloadStatusLookupPort.findSnapshot(
            fid = fid.toString(),
            fidOrg = fidOrg.takeIf { it != 0L }?.toString().orEmpty(),
        )?.status ?: persistedStatus
}

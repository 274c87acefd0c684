/*
 * Passes every store call straight to the host port, with no caching or changes to the data.
 * deleteFiles stays suspending, so its callers must call it from a coroutine.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListStore
import javax.inject.Inject

internal class OfflineMediaListStoreImpl @Inject constructor(
    private val hostPort: OfflineMediaListHostPort,
) : OfflineMediaListStore {
    override fun getTransferStatus() = hostPort.getTransferStatus()

    override fun getMediaInfoByImdbId(imdbId: String) = hostPort.getMediaInfoByImdbId(imdbId)

    override fun getFileList(
        type: Int,
        imdbId: String,
    ) = hostPort.getFileList(type, imdbId)

    /**
     * onStart and onSuccess are passed through untouched, so when they run depends entirely on the
     * host port.
     */
    override suspend fun deleteFiles(
        fids: List<String>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
    ) = hostPort.deleteFiles(fids, onStart, onSuccess)
}

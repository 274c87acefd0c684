/*
 * Hands each emitted list of delete targets to the service, which cancels the downloads for those
 * deleted offline files.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.common.DeleteDownloadTarget
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDeleteDownloadsCollector(
    private val service: DownloadService,
) : FlowCollector<List<DeleteDownloadTarget>> {
    override suspend fun emit(value: List<DeleteDownloadTarget>) {
        service.cancelDownloadsForDeletedOfflineFiles(value)
    }
}

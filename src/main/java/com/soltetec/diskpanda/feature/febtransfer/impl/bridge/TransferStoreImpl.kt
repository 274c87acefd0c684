/*
 * Implements TransferStore as a thin layer over TransferHostPort, passing both counts through
 * unchanged. When the host port is TransferHostPortImpl, the numbers come from
 * TransferPlatformPort.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferStore
import javax.inject.Inject

class TransferStoreImpl @Inject constructor(
    private val hostPort: TransferHostPort,
) : TransferStore {
    override suspend fun getDownloadingFilesCount(): Int =
        hostPort.getDownloadingFilesCount()

    override suspend fun getUploadFilesCount(): Int =
        hostPort.getUploadFilesCount()
}

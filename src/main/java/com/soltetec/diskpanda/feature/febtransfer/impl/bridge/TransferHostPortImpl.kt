/*
 * Serves TransferHostPort by forwarding the downloading and upload counts from the injected
 * TransferPlatformPort, unchanged. Both calls suspend, just as the platform port's calls do.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferPlatformPort
import javax.inject.Inject

class TransferHostPortImpl @Inject constructor(
    private val transferPlatformPort: TransferPlatformPort,
) : TransferHostPort {
    override suspend fun getDownloadingFilesCount(): Int =
        transferPlatformPort.getDownloadingFilesCount()

    override suspend fun getUploadFilesCount(): Int =
        transferPlatformPort.getUploadFilesCount()
}

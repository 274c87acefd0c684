/*
 * Forwards a request to open one file of a transfer, named by transfer ID and fid, to the injected
 * file opener, passing the caller's context and both IDs unchanged.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferTransferFileOpenPlatformPort
import javax.inject.Inject

class FebTransferTransferFileOpenPlatformPortImpl @Inject constructor(
    private val fileOpener: FebTransferFilesFileOpener,
) : FebTransferTransferFileOpenPlatformPort {
    override suspend fun openTransferFile(context: Context, transferId: String, fid: String) {
        fileOpener.openFile(context = context, transferId = transferId, fid = fid)
    }
}

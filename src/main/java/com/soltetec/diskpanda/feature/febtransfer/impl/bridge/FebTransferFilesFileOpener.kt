/*
 * Loads every file of a transfer and finds the one with the requested fid. It converts that file
 * and the whole list to bridge DTOs and passes both to the platform port for opening.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesOpenPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.mapper.toBridgeDto
import javax.inject.Inject

class FebTransferFilesFileOpener @Inject constructor(
    private val febTransferRepository: FebTransferRepository,
    private val filesOpenPlatformPort: FebTransferFilesOpenPlatformPort,
) {
    suspend fun openFile(
        context: Context,
        transferId: String,
        fid: String,
    ) {
        val files = febTransferRepository.getFebTransferFiles(transferId)
        // If no file has this fid, the method returns without opening anything, and the first
        // match wins.
        val selectedFile = files.firstOrNull { it.fid == fid } ?: return

        filesOpenPlatformPort.openFile(
            context = context,
            file = selectedFile.toBridgeDto(),
            siblingFiles = files.map { it.toBridgeDto() },
        )
    }
}

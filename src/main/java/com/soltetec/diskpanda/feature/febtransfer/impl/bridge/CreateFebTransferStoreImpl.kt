/*
 * Builds the data shown by a transfer-creation wizard. It loads a transfer's detail and its shared
 * links from the repository in parallel on the IO dispatcher and merges them into one wizard
 * model. It also condenses a list of picked files into a display summary. The two operations are
 * independent and keep no state between calls; the repository is their only shared dependency.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferFileSummary
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferSelectedFile
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferWizardData
import com.soltetec.diskpanda.model.FebTransferItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * One class serves both the store and host port interfaces and holds no mutable state.
 */
class CreateFebTransferStoreImpl @Inject constructor(
    private val febTransferRepository: FebTransferRepository,
) : CreateFebTransferStore, CreateFebTransferHostPort {

    override suspend fun loadWizard(transferId: String): CreateFebTransferWizardData =
        withContext(Dispatchers.IO) {
            // Because of coroutineScope, if either fetch fails the other is cancelled and the
            // error is rethrown from loadWizard.
            coroutineScope {
                // Detail and links are fetched concurrently.
                val detailDeferred = async {
                    febTransferRepository.getFebTransferDetail(transferId)
                }
                val linksDeferred = async {
                    febTransferRepository.getFebTransferLinks(transferId)
                }
                // Both fetches are already running, so awaiting detail first does not serialize
                // them; the result waits for the slower one.
                detailDeferred.await().toWizardData(
                    transferId = transferId,
                    links = linksDeferred.await(),
                )
            }
        }

    override fun summarizeSelection(files: List<CreateFebTransferSelectedFile>): CreateFebTransferFileSummary {
        // An empty list throws IllegalArgumentException, which guards the first() calls below.
        require(files.isNotEmpty())
        return CreateFebTransferFileSummary(
            filenameDesc = if (files.size == 1) {
                files.first().fileName
            } else {
                // For example, files "a.txt" and "b.png" give "a.txt、b.png".
                files.joinToString("、") { it.fileName }
            },
            filename = files.first().fileName,
            fileSize = if (files.size == 1) {
                files.first().fileSize.byte2FitMemorySize()
            } else {
                // Byte counts are summed before formatting, so 1024 and 2048 become 3072 bytes,
                // formatted once.
                files.sumOf { it.fileSize }.byte2FitMemorySize()
            },
            thumb = files.first().thumb,
            dir = files.first().isDir,
            fileNum = files.size,
        )
    }

    /**
     * Links keep the repository's order, each mapped through toFebTransferLinkItem.
     */
    private fun FebTransferItem.toWizardData(
        transferId: String,
        links: List<SharedLink>,
    ): CreateFebTransferWizardData =
        CreateFebTransferWizardData(
            filenameDesc = filenameDesc,
            filename = fileName,
            fileSize = fileSize,
            thumb = thumb,
            dir = dir,
            fileNum = fileNum,
            transferId = transferId,
            links = links.map { it.toFebTransferLinkItem() },
        )
}

/*
 * Fetches a transfer's file list from the repository inside a cold flow, maps each model to a
 * FebTransferFilesItem and wraps the stream with asResult. The fetch runs again on each
 * collection.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.core.common.asResult
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesStore
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FebTransferFilesStoreImpl @Inject constructor(
    private val febTransferRepository: FebTransferRepository
) : FebTransferFilesStore, FebTransferFilesHostPort {

    /**
     * Null model fields become empty strings, so items never carry nulls. Only is_dir equal to 1
     * marks a directory, so 0, null or 2 all give false.
     */
    private fun FilePreviewModel.toItem(): FebTransferFilesItem = FebTransferFilesItem(
        fid = this.fid ?: "",
        fileName = this.file_name ?: "",
        thumb = this.thumb ?: "",
        timeText = this.addTimeFormat ?: "",
        sizeText = this.fileSizeFormat ?: "",
        isDir = this.is_dir == 1
    )

    override fun loadFiles(transferId: String) = flow {
        val models = febTransferRepository.getFebTransferFiles(transferId)
        emit(models.map { it.toItem() })
    }.asResult()
}

/*
 * Deletes the downloads with the given fids. It loads their records, converts them to core
 * download files and hands them to the service binder, together with two callbacks. The start
 * callback sets loading to true. The finish callback sets it back to false and clears the view
 * model's selection.
 */
package com.soltetec.diskpanda.compose.ui.download

import androidx.compose.runtime.MutableState
import com.soltetec.diskpanda.db.entity.toCoreDownloadFile
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper

internal class DeleteDownloadTask(
    private val fids: List<String>,
    private val service: DownloadService?,
    private val loading: MutableState<Boolean>,
    private val viewModel: DownloadingViewModel,
) {
    fun run() {
        val itemsToDelete = DownloadFileHelper.getInstance().getDownloadFilesByFids(fids)
        // If the service or its binder is null, nothing is deleted, no callback runs and loading
        // keeps its value.
        service?.binder?.deleteDownload(
            itemsToDelete.map { it.toCoreDownloadFile() },
            onDeleteStarted(loading),
            onDeleteFinished(viewModel, loading)
        )
    }

    companion object {
        private fun onDeleteStarted(loading: MutableState<Boolean>): () -> Unit = {
            loading.value = true
        }

        private fun onDeleteFinished(
            viewModel: DownloadingViewModel,
            loading: MutableState<Boolean>,
        ): () -> Unit = {
            loading.value = false
            viewModel.onAction(DownloadingAction.ClearSelect)
        }
    }
}

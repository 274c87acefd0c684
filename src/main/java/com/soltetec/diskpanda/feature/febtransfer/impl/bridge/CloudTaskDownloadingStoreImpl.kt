/*
 * Supplies paged rows for active cloud download tasks and deletes tasks, in both cases through
 * FebTransferRepository. activeTasksPager maps every repository page with toItem. toItem picks a
 * title, icon, progress fraction and status for each task, and keeps the task's file list as JSON
 * for a detail view.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.common.isTorrentFile
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.core.model.DownloadingCloudTask
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingStatus
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class CloudTaskDownloadingStoreImpl @Inject constructor(
    private val febTransferRepository: FebTransferRepository,
    private val iconSet: CloudTaskDownloadingIconSet,
    private val gson: Gson,
) : CloudTaskDownloadingStore, CloudTaskDownloadingHostPort {

    internal fun DownloadingCloudTask.toItem(): CloudTaskDownloadingItem {
        // The title is the file name when it is not blank, then the URL, then an empty string.
        val title = file_name?.takeIf { it.isNotBlank() } ?: url ?: ""
        val status = status
        // Torrent files and magnet links share the torrent icon.
        val iconRes = when {
            url.isTorrentFile() -> iconSet.torrentIconRes
            url?.startsWith("magnet") == true -> iconSet.torrentIconRes
            else -> getFilePlaceHolder(url)
        }
        // A zero total avoids division by zero. For example, 512 of 1024 gives 0.5, and a
        // completed size above the total is clamped to 1.
        val progress = if (total_size == 0L) 0f else (complate_size.toFloat() / total_size.toFloat()).coerceIn(0f, 1f)
        // The branch order matters. Status 0 or 3 wins even when the sizes are known, and an
        // unknown total (0) shows as Waiting. For example, status 1 with 1024 of 1024 gives
        // InProgress with showSaving true.
        val taskStatus = when {
            status == 0 -> CloudTaskDownloadingStatus.Waiting
            status == 3 -> CloudTaskDownloadingStatus.Failed
            total_size == 0L -> CloudTaskDownloadingStatus.Waiting
            else -> CloudTaskDownloadingStatus.InProgress(
                sizeText = byte2FitMemorySize(complate_size) + "/" + byte2FitMemorySize(total_size),
                percent = calPercent(complate_size, total_size),
                showSaving = complate_size == total_size,
            )
        }
        // detailFilesJson is null when files is null or empty, so there is no JSON to parse for
        // tasks without a file list.
        return CloudTaskDownloadingItem(
            id = id,
            displayName = title,
            iconResId = iconRes,
            progress = progress,
            status = taskStatus,
            detailFilesJson = files?.takeIf { it.isNotEmpty() }?.let { gson.toJson(it) },
        )
    }

    override fun activeTasksPager(
        onFirstPageCounts: (Int, Int) -> Unit,
    ): Flow<PagingData<CloudTaskDownloadingItem>> {
        // The repository's onFirstPageCounts callback is passed through unchanged. Only the item
        // type of each page is converted.
        return febTransferRepository.getActiveCloudTasksPager(onFirstPageCounts)
            .map { page -> page.map { it.toItem() } }
    }

    override suspend fun deleteTask(id: String) {
        febTransferRepository.deleteCloudDownloadTask(id)
    }
}

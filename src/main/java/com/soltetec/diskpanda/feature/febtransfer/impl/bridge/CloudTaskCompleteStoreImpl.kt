/*
 * Turns the repository's completed cloud tasks into display items for a paging list, and passes
 * clear and delete requests on to that same repository. Each task in each page is mapped by
 * toItem, which picks the name, the icon and a size-and-time line. Storage stays with the
 * repository; this class keeps no state of its own.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatRelativeFileTime
import com.soltetec.diskpanda.core.common.isTorrentFile
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.core.model.DownloadingCloudTask
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class CloudTaskCompleteStoreImpl @Inject constructor(
    private val febTransferRepository: FebTransferRepository,
    private val iconSet: CloudTaskCompleteIconSet,
    private val gson: Gson
) : CloudTaskCompleteStore, CloudTaskCompleteHostPort {

    override fun completedTasksPager(): Flow<PagingData<CloudTaskCompleteItem>> =
        febTransferRepository.getCompletedCloudTasksPager()
            .map { pagingData -> pagingData.map { task -> task.toItem() } }

    override suspend fun clearAllTasks() {
        febTransferRepository.clearCompletedCloudTasks()
    }

    override suspend fun deleteTask(id: String) {
        febTransferRepository.deleteCloudDownloadTask(id)
    }

    private fun DownloadingCloudTask.toItem(): CloudTaskCompleteItem {
        // Falls back to the url when file_name is null or blank, and to an empty string when both
        // are missing.
        val name = file_name?.takeIf { it.isNotBlank() } ?: url?.orEmpty().orEmpty()
        // Torrent files and magnet links share the torrent icon. The magnet test is a
        // case-sensitive prefix match, and every other url gets the getFilePlaceHolder icon.
        val icon = when {
            isTorrentFile(url) -> iconSet.torrentIconRes
            url?.startsWith("magnet") == true -> iconSet.torrentIconRes
            else -> getFilePlaceHolder(url)
        }
        // success_time is multiplied by 1000 before formatting, so a value of 5 reaches
        // formatRelativeFileTime as 5000.
        val info = "${byte2FitMemorySize(total_size)} · ${formatRelativeFileTime(success_time * 1000)}"
        // A null id or path_fid becomes an empty string, and detailFilesJson stays null unless
        // files is a non-empty list serialized with Gson.
        return CloudTaskCompleteItem(
            id = id.orEmpty(),
            displayName = name,
            pathFid = path_fid.orEmpty(),
            detailFilesJson = files?.takeIf { it.isNotEmpty() }?.let { gson.toJson(it) },
            iconResId = icon,
            sizeText = info
        )
    }
}

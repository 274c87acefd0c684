/*
 * Runs batch actions on selected files: deleting them, marking them watched, resolving download
 * links and starting a batch download. Each public method except startDownload switches to
 * Dispatchers.IO and calls a network data source first. Only after that call returns without
 * throwing does it hand the ids or URLs to a platform port. Link resolution splits the selection
 * into directories and plain files. Each directory is fetched alone and enriched by the offline
 * port, while plain files are filtered by that port and fetched together in one call.
 */
package com.soltetec.diskpanda.feature.file.impl.repository

import android.content.Context
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionOfflinePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toDownloadUrlArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 文件批量操作仓库。
 * 负责删除、标记播放、解析下载链接与批量下载。
 */
class FileSelectActionRepository @Inject constructor(
    private val fileOperationsNetworkDataSource: FileOperationsNetworkDataSource,
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
    private val fileSelectActionPlatformPort: FileSelectActionPlatformPort,
    private val fileSelectActionDownloadPlatformPort: FileSelectActionDownloadPlatformPort,
    private val fileSelectActionOfflinePlatformPort: FileSelectActionOfflinePlatformPort
) {
    /**
     * 批量删除文件，清理各文件的本地数据，并通知平台层删除成功。
     *
     * @param fidList 待删除文件标识列表。
     * @param shareFid 分享上下文中的目录 fid。
     * @param fromUid 分享来源用户 id。
     */
    suspend fun deleteFiles(
        fidList: List<String>,
        shareFid: String?,
        fromUid: String?
    ) = withContext(Dispatchers.IO) {
        // A null shareFid or fromUid is sent as an empty string, but unlike the download path,
        // blank values and "0" pass through unchanged.
        fileOperationsNetworkDataSource.deleteFiles(
            fids = fidList,
            shareFid = shareFid.orEmpty(),
            fromUid = fromUid.orEmpty()
        )
        // Local cleanup runs for each fid only after the remote delete returns, so a throwing
        // network call leaves local files untouched and skips onDeleteSuccess.
        fidList.forEach { fid -> fileSelectActionOfflinePlatformPort.cleanupLocalFilesForFid(fid) }
        fileSelectActionPlatformPort.onDeleteSuccess(fidList)
    }

    /**
     * 批量标记观看状态。
     * 先更新远端观看状态，成功后通知平台层。
     *
     * @param fids 待更新文件标识列表。
     * @param over 目标标记值。
     */
    suspend fun markWatch(
        fids: List<String>,
        over: Int
    ) = withContext(Dispatchers.IO) {
        fileOperationsNetworkDataSource.markVideoWatch(
            fids = fids,
            over = over
        )
        // Reached only when the remote update returns normally, so the platform receives the same
        // fids and over value that were just sent.
        fileSelectActionPlatformPort.onMarkWatchSuccess(fids, over)
    }

    /**
     * 在触发下载前，解析并补齐最终下载链接。
     * 目录逐个换取下载链接并交由离线端口补充，普通文件批量换取。
     *
     * @param filePreviewModels 当前页面选中的文件或目录模型列表。
     * @param shareFid 分享上下文中的目录 fid。
     * @param fromUid 分享来源用户 id。
     */
    suspend fun resolveDownloadUrls(
        filePreviewModels: List<FilePreviewModel>,
        shareFid: String?,
        fromUid: String?
    ): ArrayList<DownloadUrl> = withContext(Dispatchers.IO) {
        // Only is_dir == 1 counts as a directory; any other value puts the model in fileList, so
        // the two lists partition the input.
        val dirList = filePreviewModels.filter { it.`is_dir` == 1 }
        val fileList = filePreviewModels.filterNot { it.`is_dir` == 1 }
        val downloadUrls = ArrayList<DownloadUrl>()

        // This makes one network call per directory, in selection order, so directory URLs come
        // before plain-file URLs in the result.
        dirList.forEach { dirModel ->
            val dirDownloadUrls = fetchDownloadUrls(
                fids = listOf(dirModel.fid.orEmpty()),
                shareFid = shareFid,
                fromUid = fromUid
            )
            // A directory that yields no URLs is skipped without calling the offline port.
            if (dirDownloadUrls.isNotEmpty()) {
                val updatedDirDownloadUrls = fileSelectActionOfflinePlatformPort.enrichDirDownloadUrls(
                    file = dirModel,
                    urls = dirDownloadUrls,
                    shareFid = shareFid.orEmpty(),
                    fromUid = fromUid.orEmpty()
                )
                downloadUrls.addAll(updatedDirDownloadUrls)
            }
        }

        // With no plain files selected, neither the offline filter nor the batch fetch runs.
        if (fileList.isNotEmpty()) {
            val normalDownloadUrls = normalFileDownload(
                fids = ArrayList(fileList.map { it.fid.orEmpty() }),
                shareFid = shareFid,
                fromUid = fromUid
            )
            downloadUrls.addAll(normalDownloadUrls)
        }
        // Example: two directories and three files give at most three network calls, one for each
        // directory and one for the files, or fewer when fetches return nothing or the filter
        // drops every file.
        downloadUrls
    }

    /**
     * 执行批量下载
     */
    suspend fun startDownload(
        context: Context,
        urls: ArrayList<DownloadUrl>
    ) {
        // This does not switch dispatchers, so it runs on the caller's context.
        fileSelectActionDownloadPlatformPort.startBatchDownload(context, urls)
    }

    /**
     * Fetches download URLs from the video playback data source.
     *
     * @param fids The list of fids.
     * @param shareFid The share fid.
     * @param fromUid The from uid.
     * @return The list of download URLs.
     */
    private suspend fun fetchDownloadUrls(fids: List<String>, shareFid: String?, fromUid: String?): ArrayList<DownloadUrl> {
        // Null, blank and "0" ids all reach the data source as empty strings.
        val urls = videoPlaybackNetworkDataSource.fetchFileDownloadUrls(
            fids,
            shareFid.normalizeLegacyId().orEmpty(),
            fromUid.normalizeLegacyId().orEmpty()
        )
        return urls.toDownloadUrlArrayList()
    }

    /**
     * Keeps the fids that still need a network fetch, fetches their download URLs
     * and lets the offline port finalize them.
     */
    private suspend fun normalFileDownload(fids: ArrayList<String>, shareFid: String?, fromUid: String?): ArrayList<DownloadUrl> {
        val fidsNeedDownload = fileSelectActionOfflinePlatformPort.filterFidsNeedingNetworkFetch(fids)
        // When the offline port reports that no fid needs fetching, an empty list is returned and
        // no network call is made.
        if (fidsNeedDownload.isEmpty()) {
            return ArrayList()
        }
        val rawDownloadUrls = fetchDownloadUrls(fids = fidsNeedDownload, shareFid = shareFid, fromUid = fromUid)
        return fileSelectActionOfflinePlatformPort.finalizeNormalFileDownloadUrls(rawDownloadUrls)
    }

    // Blank ids and "0" are treated as absent.
    private fun String?.normalizeLegacyId(): String? {
        // Example: " " and "0" become null, while "123" is returned as is.
        return this?.takeIf { it.isNotBlank() && it != "0" }
    }
}

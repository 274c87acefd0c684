/*
 * Builds a play list for a downloaded video from local data instead of the network. Only
 * loadVideoList does anything; the two paging methods are empty, so no earlier or later pages ever
 * arrive.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.compose.util.toFilePreviewModel
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OfflineFileVideoPlayList(
    private val coroutineScope: CoroutineScope,
    private val mediaInfoDao : MediaInfoDao,
    private val fid : String
) : VideoPlayList {
    override fun loadLastVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
    }

    override fun loadNextVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
    }

    override fun loadVideoList(
        start: () -> Unit,
        success: (List<FilePreviewModel>) -> Unit,
        error: (String) -> Unit
    ) {
        coroutineScope.launch {
            start.invoke()
            // If no download matches fid, the coroutine ends after start without calling success
            // or error.
            val downloadFileInfo = DownloadFileHelper.getInstance().findDownloadByFid(fid).firstOrNull()
                ?: return@launch
            // Without a parent id there is nothing to group episodes by, so an empty list is
            // delivered.
            if (downloadFileInfo.parentImdbId.isNullOrEmpty()){
                success.invoke(emptyList())
            } else {
                val mediaInfo = mediaInfoDao.getMediaInfoByImdbId(downloadFileInfo.imdbId ?: "")
                if (mediaInfo == null){
                    success.invoke(emptyList())
                } else {
                    // first downloaded file of every episode in the same season
                    val list = mediaInfoDao.getMediaInfoWithFilesByParentImdbId(downloadFileInfo.parentImdbId ?: "")
                    // This keeps only entries that are in the current file's season and have at
                    // least one file. For example, season-2 episodes 1 to 3 that each have files
                    // yield three models, while a season-1 episode or an episode with no files is
                    // dropped.
                    val showList = list.filter { it.mediaInfo.season == mediaInfo.season }
                        .filter { it.fileList.isNotEmpty() }
                        .map { it.fileList.first() }
                        .map { it.toFilePreviewModel() }
                    success.invoke(showList)
                }
            }
        }
    }
}

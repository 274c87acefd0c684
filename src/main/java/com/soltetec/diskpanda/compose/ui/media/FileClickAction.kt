/*
 * Handles a tap on an offline download row. In edit mode it only toggles the row's selection.
 * Otherwise it turns the download's status code into a pause or resume call on the service binder,
 * and status 1 opens the video player. If the service or its binder is null, no pause or resume
 * call is made.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.view.videoplayer.VideoPlayActivity

class FileClickAction(
    private val viewModel: OfflineMediaListViewModel,
    private val item: OfflineFileUiItem,
    private val service: DownloadService?,
    private val context: Context
): Function0<Unit> {
    override fun invoke() {
        if (viewModel.edit) {
            viewModel.toggleSelectItem(item)
        } else {
            // Statuses 2 and 7, and any code not listed such as 3 or 0, resume the download; 4, 5,
            // 6 and 8 pause it; 1 does nothing in this branch.
            when (item.downloadFile.status) {
                1 -> {}
                2 -> {
                    service?.binder?.apply {
                        resumeDownload(item.downloadFile)
                    }
                }
                4, 5 -> {
                    service?.binder?.apply {
                        pauseDownload(item.downloadFile)
                    }
                }
                6, 8 -> {
                    service?.binder?.apply {
                        pauseDownload(item.downloadFile)
                    }
                }
                7 -> {
                    service?.binder?.apply {
                        resumeDownload(item.downloadFile)
                    }
                }
                else -> {
                    service?.binder?.apply {
                        resumeDownload(item.downloadFile)
                    }
                }
            }
            // Status 1 is a finished download, which opens in the player
            if (item.downloadFile.status == 1) {
                // The preview model is filled from the download record before the player starts,
                // with localPath as its path; the player also receives shareFid, fromUid and
                // imdbId directly.
                val model = FilePreviewModel()
                model.fid = item.downloadFile.fid
                model.path = item.downloadFile.localPath
                model.file_name = item.downloadFile.fileName
                model.oss_fid = item.downloadFile.oss_fid
                model.bind_imdb_id = item.downloadFile.imdbId
                VideoPlayActivity.start(
                    context,
                    model,
                    item.downloadFile.shareFid,
                    item.downloadFile.fromUid,
                    true,
                    item.downloadFile.imdbId
                )
            }
        }
    }
}

/*
 * Fetches download URLs for the share's files on the IO dispatcher, drops entries whose error is
 * 1, and hands the rest to the dialog on the main thread.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分享下载链接获取任务
 */
internal class ShareDownloadUrlsTask(private val dialog: ShareFileDialog) {

    suspend fun run() {
        // A null response or file list sends an empty fid list.
        val fidArray = dialog.shareFileResponse?.file_list?.map { it.fid } ?: arrayListOf()
        val downloadApi = Api.getShareDownloadUrl(fidArray, dialog.shareKey, dialog.pwd)
        val downloadUrls = withContext(Dispatchers.IO) {
            downloadApi.doRequest<List<DownloadUrl>>()
        }.filter { it.error != 1 } // 过滤掉错误的结果

        // No download starts when no URL is left or the dialog has no context.
        if (downloadUrls.isNotEmpty() && dialog.context != null) {
            withContext(Dispatchers.Main) {
                dialog.startDownloadFromList(downloadUrls)
            }
        }
    }
}

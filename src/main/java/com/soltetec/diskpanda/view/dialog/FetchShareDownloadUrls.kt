/*
 * Sends the fids of the selected FilePreviewModel rows, with shareKey and psw, to the share
 * download URL request. It then drops entries with error 1 and passes the rest to
 * ShareFileListDownloadAction on the main thread.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.isSelected
import com.drake.brv.utils.models
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从网络获取分享文件的下载链接
 */
internal suspend fun ShareFileListDialog.fetchShareDownloadUrls() {
    //获取选中的文件id
    val ids = binding.recyclerView.models?.filter {
        // Only selected preview rows count; with no models, ids becomes an empty list and the
        // request is still sent.
        it is FilePreviewModel && it.isSelected
    }?.map {
        (it as FilePreviewModel).fid
    }?.toList() ?: ArrayList()
    // 请求参数
    val json = Api.getShareDownloadUrl(ids, shareKey, psw)
    // doRequest 在 IO 线程执行请求
    val downloadUrls = json.doRequest<List<DownloadUrl>>().filter { downloadUrl ->
        // 如果error特征码为1 扔掉
        downloadUrl.error != 1
    }
    withContext(Dispatchers.Main) {
        //把下载地址返回界面
        ShareFileListDownloadAction(this@fetchShareDownloadUrls, downloadUrls).run()
    }
}

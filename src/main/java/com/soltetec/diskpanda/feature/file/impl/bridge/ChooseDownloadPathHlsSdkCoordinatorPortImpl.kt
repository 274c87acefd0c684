/*
 * Forwards each of the three HLS SDK operations unchanged to the host port, adding no state or
 * checks. The cleanup flow calls removeMedia3Download and pauseHlsDownload for each file before it
 * calls deleteVideoDownloadTasks.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsSdkCoordinatorHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsSdkCoordinatorPort
import javax.inject.Inject

/**
 * 文件路径 [com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathHlsSdkCoordinatorPortImpl]
 * 文件描述：[ChooseDownloadPathHlsSdkCoordinatorPort] 的宿主实现。
 **/
class ChooseDownloadPathHlsSdkCoordinatorPortImpl @Inject constructor(
    private val hlsSdkCoordinatorHostPort: ChooseDownloadPathHlsSdkCoordinatorHostPort,
) : ChooseDownloadPathHlsSdkCoordinatorPort {
    override fun removeMedia3Download(fid: String) {
        hlsSdkCoordinatorHostPort.removeMedia3Download(fid)
    }

    override fun pauseHlsDownload(fid: String) {
        hlsSdkCoordinatorHostPort.pauseHlsDownload(fid)
    }

    override fun deleteVideoDownloadTasks(
        urls: List<String>,
        deleteFiles: Boolean,
    ) {
        // The URL list and the deleteFiles flag go through as given. The cleanup caller has
        // already dropped blank URLs.
        hlsSdkCoordinatorHostPort.deleteVideoDownloadTasks(urls, deleteFiles)
    }
}

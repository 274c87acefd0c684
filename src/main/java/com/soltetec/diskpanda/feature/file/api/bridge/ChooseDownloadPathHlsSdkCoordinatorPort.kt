/*
 * Declares the same three download operations, with identical signatures, as
 * ChooseDownloadPathHlsSdkCoordinatorHostPort.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface ChooseDownloadPathHlsSdkCoordinatorPort {
    fun deleteVideoDownloadTasks(urls: List<String>, deleteFiles: Boolean)
    fun pauseHlsDownload(fid: String)
    fun removeMedia3Download(fid: String)
}

/*
 * Host-side operations on video downloads: delete tasks by a list of URLs, with a flag for
 * removing files, or pause an HLS download or remove a Media3 download by fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface ChooseDownloadPathHlsSdkCoordinatorHostPort {
    fun deleteVideoDownloadTasks(urls: List<String>, deleteFiles: Boolean)
    fun pauseHlsDownload(fid: String)
    fun removeMedia3Download(fid: String)
}

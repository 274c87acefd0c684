package com.soltetec.diskpanda.service

/**
 * Sets the music row to status 1; a non-numeric fid throws on toLong.
 */
suspend fun DownloadService.taskEnd3(
    fid: String
) {
    offlineMusicFileDao?.updateDownloadStatus(
        fid = fid.toLong(),
        downloadStatus = 1
    )
}

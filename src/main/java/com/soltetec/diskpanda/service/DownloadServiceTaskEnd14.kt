/*
 * Sets download status 7 for the file with this fid; does nothing when offlineMusicFileDao is
 * null.
 */
package com.soltetec.diskpanda.service

suspend fun DownloadService.taskEnd14(
    fid: String
) {
    // fid.toLong() throws if fid is not numeric.
    offlineMusicFileDao?.updateDownloadStatus(
        fid = fid.toLong(),
        downloadStatus = 7
    )
}

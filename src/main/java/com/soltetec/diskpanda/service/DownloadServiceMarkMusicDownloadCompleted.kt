/*
 * Sets the fid's offline music download status to 1 when the dao is present.
 */
package com.soltetec.diskpanda.service

suspend fun DownloadService.markMusicDownloadCompleted(
    fid: String
) {
    offlineMusicFileDao?.updateDownloadStatus(
        fid = fid.toLong(),
        downloadStatus = 1
    )
}

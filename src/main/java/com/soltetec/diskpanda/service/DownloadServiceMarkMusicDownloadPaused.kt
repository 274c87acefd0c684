/*
 * Sets the fid's offline music download status to 2 when the dao is present.
 */
package com.soltetec.diskpanda.service

suspend fun DownloadService.markMusicDownloadPaused(
    fid: String
) {
    offlineMusicFileDao?.updateDownloadStatus(
        fid = fid.toLong(),
        downloadStatus = 2
    )
}

/*
 * Declares the download path: a suspend call turns numeric fids into URLs, and a separate
 * non-suspending call then starts them.
 */
package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.model.MusicDownloadUrl

/** 离线音乐下载：获取下载地址并启动下载。 */
interface OfflineMusicDownloadGateway {
    suspend fun fetchDownloadUrls(fids: List<Long>): List<MusicDownloadUrl>

    fun startDownloads(urls: List<MusicDownloadUrl>)

    fun notifyDownloadStarted()

    /**
     * message is nullable.
     */
    fun notifyLoadFailed(message: String?)
}

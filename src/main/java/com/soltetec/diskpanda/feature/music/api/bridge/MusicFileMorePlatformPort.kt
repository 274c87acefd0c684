/*
 * Platform operations keyed by fid: observe download status as an untyped Flow, and start or
 * remove a download.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicFileMorePlatformPort {

    fun observeDownloadStatus(fid: String): Flow<Any?>

    suspend fun startDownload(fid: String)

    suspend fun removeDownloadedFile(fid: String)

}

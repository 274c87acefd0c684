/*
 * Resembles the host port, but it saves frame-shot bytes to a cache File instead of fetching by
 * fid, and it has no upload.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import java.io.File

interface VideoChooseCoverPlatformPort {
    suspend fun saveVideoFrameShotToCache(bytes: ByteArray): File?

    suspend fun downloadToCache(url: String): File?

    fun getFileExtension(path: String): String

    fun notifyCoverSaved(fid: String, imgUrl: String)
}

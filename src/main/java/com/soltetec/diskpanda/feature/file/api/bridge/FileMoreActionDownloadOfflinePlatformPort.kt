/*
 * Suspending steps that prepare downloads for storage on the device and remove offline copies.
 * Single and list preparation take the same share, directory-flag and naming arguments and return
 * the prepared DownloadUrl values.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.DownloadUrl

interface FileMoreActionDownloadOfflinePlatformPort {
    suspend fun prepareSingleDownloadOnDisk(
        url: DownloadUrl,
        tid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?,
    ): DownloadUrl

    suspend fun prepareDownloadListOnDisk(
        tid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?,
        list: ArrayList<DownloadUrl>,
    ): ArrayList<DownloadUrl>

    /**
     * fidOrg and offlinePath may be null.
     */
    suspend fun deleteOfflineFromDevice(fid: String, fidOrg: String?, offlinePath: String?)

    suspend fun notifyOfflineDeleted(fid: String)

    /**
     * Not suspending, so it can turn a relative path into a device path outside a coroutine.
     */
    fun buildOfflineDevicePath(relativePath: String): String
}

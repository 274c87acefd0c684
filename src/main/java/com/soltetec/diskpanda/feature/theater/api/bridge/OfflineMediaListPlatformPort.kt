/*
 * Platform operations the offline media list calls: it can look up the subtitle owner uid and the
 * device language, delete, pause or resume downloads by fid, and play a downloaded file.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context

interface OfflineMediaListPlatformPort {
    fun subtitleOwnerUid(): String
    fun deviceLang(): String
    fun deleteFiles(fids: List<String>, onSuccess: () -> Unit)
    fun pauseDownload(fid: String)
    fun resumeDownload(fid: String)
    fun playDownloadedFile(context: Context, fid: String, mediaType: Int)
}

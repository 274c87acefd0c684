package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context

/** 字幕搜索页 / WebDown 字幕下载落盘（由宿主实现文件 IO） */
interface SubtitleSearchWebPlatformPort {
    /**
     * Where web downloads are staged. Same contract as the host port.
     */
    val webDownloadStagingDirectory: String
    fun showDownloadFailedPrompt(context: Context, message: String)
    suspend fun installDownloadedSubtitle(sourcePath: String, targetDir: String)
    fun showDownloadSuccessPrompt(context: Context, onConfirm: () -> Unit)
}

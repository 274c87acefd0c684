/*
 * Passes every member of the subtitle-search host port straight to the injected platform port and
 * adds no logic of its own, so the staging directory, the installation and both prompts behave
 * exactly as the platform port does.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.playback.api.bridge.SubtitleSearchWebHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.SubtitleSearchWebPlatformPort
import javax.inject.Inject

/**
 * 与字幕下载相关的 **宿主数据/对话框能力** 实现。
 */
internal class SubtitleSearchWebHostPortImpl @Inject constructor(
    private val subtitleSearchWebPlatformPort: SubtitleSearchWebPlatformPort,
) : SubtitleSearchWebHostPort {
    /**
     * Read through on each access rather than cached, so it follows whatever the platform port
     * returns at that moment.
     */
    override val webDownloadStagingDirectory: String
        get() = subtitleSearchWebPlatformPort.webDownloadStagingDirectory

    /**
     * Suspends until the platform install finishes, and any failure reaches the caller unchanged.
     */
    override suspend fun installDownloadedSubtitle(
        sourcePath: String,
        targetDir: String,
    ) {
        subtitleSearchWebPlatformPort.installDownloadedSubtitle(sourcePath, targetDir)
    }

    override fun showDownloadFailedPrompt(
        context: android.content.Context,
        message: String,
    ) {
        subtitleSearchWebPlatformPort.showDownloadFailedPrompt(context, message)
    }

    override fun showDownloadSuccessPrompt(
        context: android.content.Context,
        onConfirm: () -> Unit,
    ) {
        subtitleSearchWebPlatformPort.showDownloadSuccessPrompt(context, onConfirm)
    }
}

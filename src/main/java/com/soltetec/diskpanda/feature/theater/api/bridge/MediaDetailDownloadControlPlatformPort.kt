/*
 * Pause and resume hooks for a download on the detail page.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

/**
 * 播放详情页：下载「暂停 / 续传」。
 */
interface MediaDetailDownloadControlPlatformPort {
    /**
     * Each hook receives the FilePreviewBridgeDto the user acted on.
     */
    fun onDownloadPauseClick(file: FilePreviewBridgeDto)

    fun onDownloadResumeClick(file: FilePreviewBridgeDto)
}

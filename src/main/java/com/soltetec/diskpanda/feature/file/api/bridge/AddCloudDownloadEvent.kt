package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * 添加下载任务页一次性事件。
 */
sealed interface AddCloudDownloadEvent {
    data object Dismiss : AddCloudDownloadEvent
    data object ChooseSaveDir : AddCloudDownloadEvent
    /**
     * Omitting hasParseResult sends false, so callers must pass true explicitly when it applies.
     */
    data class OpenTorrentByPath(
        val filePath: String,
        val hasParseResult: Boolean = false
    ) : AddCloudDownloadEvent

    data class OpenTorrentByFid(val fid: String, val fileName: String) : AddCloudDownloadEvent
    data object ShowMoreTorrents : AddCloudDownloadEvent
    data object NavigateTransfer : AddCloudDownloadEvent
    /**
     * The message text is carried as given in the event.
     */
    data class Toast(val message: String) : AddCloudDownloadEvent
}

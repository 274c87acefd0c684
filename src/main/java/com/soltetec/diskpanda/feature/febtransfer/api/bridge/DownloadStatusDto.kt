/*
 * Sealed status of one download, where each state carries the downloaded size, the total size and
 * the progress.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/**
 * Each subclass overrides all three values and forwards them here, so callers can read sizes
 * without checking the subtype.
 */
sealed class DownloadStatusDto(
    open val downloadSize: Long,
    open val totalSize: Long,
    open val progress: Float
) {

    /**
     * Only the active state carries a speed, and it is kept as a String.
     */
    data class Downloading(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float,
        val speed: String
    ) : DownloadStatusDto(downloadSize, totalSize, progress)

    /**
     * Loading, Pause and Waiting add no fields and differ only by type.
     */
    data class Loading(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float
    ) : DownloadStatusDto(downloadSize, totalSize, progress)

    data class Pause(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float
    ) : DownloadStatusDto(downloadSize, totalSize, progress)

    data class Waiting(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float
    ) : DownloadStatusDto(downloadSize, totalSize, progress)

    /**
     * The failure state adds a message string.
     */
    data class Error(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float,
        val msg: String
    ) : DownloadStatusDto(downloadSize, totalSize, progress)
}

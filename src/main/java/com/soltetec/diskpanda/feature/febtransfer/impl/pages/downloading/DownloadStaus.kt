/*
 * Models a download's state as a closed set of cases, each carrying bytes downloaded, total bytes
 * and a progress value. Only Downloading adds a speed text, and only Error adds a message.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading

/**
 * Each case overrides these open properties and passes the same values up, so any case can be read
 * through the base type.
 */
sealed class DownloadStaus(
    open val downloadSize: Long,
    open val totalSize: Long,
    open val progress: Float,
) {
    data class Waiting(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float
    ) : DownloadStaus(downloadSize, totalSize, progress)

    data class Downloading(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float,
        val speed: String,
    ) : DownloadStaus(downloadSize, totalSize, progress)

    data class Pause(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float
    ) : DownloadStaus(downloadSize, totalSize, progress)

    data class Loading(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float
    ) : DownloadStaus(downloadSize, totalSize, progress)

    /**
     * Error keeps the byte counts and progress next to msg, so they stay readable after a failure.
     */
    data class Error(
        override val downloadSize: Long,
        override val totalSize: Long,
        override val progress: Float,
        val msg: String
    ) : DownloadStaus(downloadSize, totalSize, progress)
}

/*
 * Sealed set of download states where all five cases carry downloadSize and totalSize, Downloading
 * adds a speed string and Error adds a message.
 */
package com.soltetec.diskpanda.compose.ui.download.models

/**
 * Because the interface is sealed, a when over these cases can be exhaustive without an else
 * branch.
 */
sealed interface DownloadStaus {

    data class Downloading(
        val downloadSize: Long,
        val totalSize: Long,
        val speed: String
    ): DownloadStaus

    data class Loading(
        val downloadSize: Long,
        val totalSize: Long,
    ): DownloadStaus

    data class Pause(
        val downloadSize: Long,
        val totalSize: Long,
    ): DownloadStaus

    data class Waiting(
        val downloadSize: Long,
        val totalSize: Long,
    ): DownloadStaus

    data class Error(
        val downloadSize: Long,
        val totalSize: Long,
        val msg: String,
    ): DownloadStaus
}

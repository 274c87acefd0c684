package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.core.model.DownloadUrlEntry

/**
 * Reads the play address and the server's alert from a download-url answer; only the first entry
 * counts, and an empty answer gives an empty entry.
 */
internal object VideoPlaybackUrlMapper {
    fun toMediaUrl(urls: List<DownloadUrlEntry>): DownloadUrlEntry = urls.firstOrNull() ?: DownloadUrlEntry()

    /** Null when the entry has no usable address. */
    fun primaryPlayUrl(mediaUrl: DownloadUrlEntry): String? =
        mediaUrl.download_url?.takeIf { it.isNotBlank() }

    /** The server's reason, only when it flagged an error. */
    fun alertMessage(mediaUrl: DownloadUrlEntry): String? =
        mediaUrl.reason?.takeIf { mediaUrl.error != 0 && it.isNotBlank() }

    /** The alert split into its non-blank lines; empty when there is no alert. */
    fun alertLines(mediaUrl: DownloadUrlEntry): List<String> =
        alertMessage(mediaUrl)?.lines()?.filter { it.isNotBlank() }.orEmpty()
}

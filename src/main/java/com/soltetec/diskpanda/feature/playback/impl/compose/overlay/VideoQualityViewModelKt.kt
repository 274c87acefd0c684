/*
 * Picks which quality entry starts out selected, first by exact download URL and then by quality
 * name.
 */
@file:JvmName("VideoQualityViewModelKt")
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.soltetec.diskpanda.core.model.DownloadUrlEntry

internal fun resolveInitialSelectedIndex(
    urls: List<DownloadUrlEntry>,
    currUrl: DownloadUrlEntry?,
    fileName: String,
    selectAuto: Boolean,
): Int {
    val firstEntry = urls.firstOrNull()
    // An HLS first entry overrides selectAuto, so a match is still sought; otherwise auto yields
    // -1.
    return if (firstEntry != null && firstEntry.hls) {
        resolveSelectedQualityIndex(urls, currUrl, fileName, isHls = true)
    } else if (selectAuto) {
        -1
    } else {
        resolveSelectedQualityIndex(urls, currUrl, fileName, isHls = false)
    }
}

internal fun resolveSelectedQualityIndex(
    urls: List<DownloadUrlEntry>,
    currUrl: DownloadUrlEntry?,
    fileName: String,
    isHls: Boolean,
): Int {
    val matchByUrl =
        urls.indexOfFirst {
            // Null or blank URLs never match, even against an equally missing current URL.
            !it.download_url.isNullOrBlank() && it.download_url == currUrl?.download_url
        }
    if (matchByUrl != -1) {
        return matchByUrl
    }
    // HLS entries match on quality alone, case-insensitively; others must also share fileName.
    return urls.indexOfFirst { entry ->
        entry.quality.equals(currUrl?.quality, ignoreCase = true) &&
            (isHls || entry.file_name == fileName)
    }
}

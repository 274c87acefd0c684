/*
 * Chooses the stream to hand to Cast from download entries. The current entry wins if its URL is
 * http or https. Otherwise, among the castable list entries, it prefers the current entry's
 * quality compared without case, then the entry with isDefault == 1, then the first. It returns
 * null when no entry is castable.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

import com.soltetec.diskpanda.core.model.DownloadUrlEntry

internal fun isCastableRemoteUrl(url: String?): Boolean {
    if (url.isNullOrBlank()) return false
    // Whitespace is ignored only for this check; callers keep the untrimmed URL.
    val trimmed = url.trim()
    return trimmed.startsWith("https://", ignoreCase = true) ||
        trimmed.startsWith("http://", ignoreCase = true)
}

internal fun resolveCastPlaybackSource(
    current: DownloadUrlEntry?,
    list: List<DownloadUrlEntry>,
): CastPlaybackSource? {
    val currentUrl = current?.download_url?.takeIf(::isCastableRemoteUrl)
    if (currentUrl != null) {
        return CastPlaybackSource(url = currentUrl, isHls = current.hls)
    }

    val castable = list.filter { isCastableRemoteUrl(it.download_url) }
    if (castable.isEmpty()) return null

    val selected =
        current?.quality
            ?.takeIf { it.isNotBlank() }
            ?.let { preferred ->
                castable.find { it.quality.equals(preferred, ignoreCase = true) }
            }
            ?: castable.find { it.isDefault == 1 }
            ?: castable.first()

    return CastPlaybackSource(
        url = selected.download_url ?: "",
        isHls = selected.hls,
    )
}

/*
 * Turns a DownloadUrlEntry into an HlsQualityItem, working out the HLS, local-file and
 * original-quality flags from the entry's fields.
 */
package com.soltetec.diskpanda.feature.playback.impl.player

import com.bradetro.videoplayer.player.HlsQualityItem
import com.soltetec.diskpanda.core.model.DownloadUrlEntry

fun DownloadUrlEntry.toHlsQualityItem(): HlsQualityItem {
    val url = download_url.orEmpty()
    // The entry counts as HLS if its flag is set or the URL contains m3u8 in any case, e.g.
    // ".M3U8".
    val isHls = hls || url.contains("m3u8", ignoreCase = true)
    val localFile = this.localFile ||
        path.orEmpty().startsWith("/storage/emulated", ignoreCase = false)
    val isOrg = quality.equals("ORG", ignoreCase = true)
    // cacheFid is a non-blank quality_oss_fid, else a non-blank oss_fid, else null.
    return HlsQualityItem(
        quality = quality,
        url = download_url,
        isHls = isHls,
        isLocalFile = localFile,
        isOriginal = isOrg,
        cacheFid = quality_oss_fid?.takeIf { it.isNotBlank() }
            ?: oss_fid?.takeIf { it.isNotBlank() },
    )
}

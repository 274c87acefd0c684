/*
 * Converts playback quality options and local playback sources into DownloadUrlEntry records,
 * turning boolean flags back into the 1/0 integers that entry uses.
 */
@file:JvmName("PlaybackQualityEntryMapperKt")
package com.soltetec.diskpanda.core.data.videoplayback

import com.soltetec.diskpanda.core.data.videoplayback.model.LocalPlaybackSource
import com.soltetec.diskpanda.core.data.videoplayback.model.PlaybackQualityOption
import com.soltetec.diskpanda.core.model.DownloadUrlEntry

fun PlaybackQualityOption.toDownloadUrlEntry(): DownloadUrlEntry {
    // Each boolean feeds both of its paired integer fields, so isH265 true writes 1 to is_265 and
    // is_h265, and isHdr true likewise sets both is_hdr and hdr.
    return DownloadUrlEntry(
        download_url = this.downloadUrl,
        quality = this.quality,
        isDefault = if (this.isDefault) 1 else 0,
        fps = this.fps,
        file_size = this.fileSize,
        is_265 = if (this.isH265) 1 else 0,
        is_h265 = if (this.isH265) 1 else 0,
        is_hdr = if (this.isHdr) 1 else 0,
        hdr = if (this.isHdr) 1 else 0,
        bitrate = this.bitrate,
        reason = this.reason,
        hls = this.isHls,
        quality_oss_fid = this.qualityOssFid,
        localFile = this.isLocalFile,
    )
}

fun List<PlaybackQualityOption>.toDownloadUrlEntryList(): List<DownloadUrlEntry> {
    return map { it.toDownloadUrlEntry() }
}

fun List<PlaybackQualityOption>.toDownloadUrlEntryArrayList(): ArrayList<DownloadUrlEntry> {
    return ArrayList(map { it.toDownloadUrlEntry() })
}

/**
 * A local source always yields localFile true, with path set to localPath; fields it has no value
 * for, such as isDefault and bitrate, take DownloadUrlEntry's defaults.
 */
fun LocalPlaybackSource.toDownloadUrlEntry(): DownloadUrlEntry {
    return DownloadUrlEntry(
        download_url = playbackUrl,
        path = localPath,
        quality = quality,
        hls = isHls,
        file_size = fileSize,
        localFile = true,
        quality_oss_fid = qualityOssFid,
    )
}

/*
 * Maps playback quality options to DownloadUrl records, turning boolean properties into 1 or 0
 * integer flags.
 */
@file:JvmName("PlaybackQualityOptionMapperKt")
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.data.videoplayback.model.PlaybackQualityOption

/**
 * is_hdr and hdr both come from isHdr, so an HDR option yields 1 in each field.
 */
fun PlaybackQualityOption.toDownloadUrl(): DownloadUrl = DownloadUrl(
    download_url = downloadUrl,
    quality = quality,
    isDefault = if (isDefault) 1 else 0,
    fps = fps,
    file_size = fileSize,
    is_h265 = if (isH265) 1 else 0,
    is_hdr = if (isHdr) 1 else 0,
    hdr = if (isHdr) 1 else 0,
    bitrate = bitrate,
    reason = reason,
    isHls = isHls,
    quality_oss_fid = qualityOssFid,
    isLocalFile = isLocalFile,
)

/**
 * Order is kept, and an empty list gives an empty ArrayList.
 */
fun List<PlaybackQualityOption>.toDownloadUrls(): ArrayList<DownloadUrl> =
    ArrayList(map { option -> option.toDownloadUrl() })

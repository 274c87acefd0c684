/*
 * Turns a video quality response into the flat list of playable qualities. It takes the HLS path
 * only when both hlsList and org_file are present. Otherwise it copies the plain download list
 * field by field. On the HLS path, each remaining stream borrows the source file's oss_fid, and
 * the source entry is appended last.
 */
@file:JvmName("FileDetailVideoExtrasPortImplKt")
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.core.model.VideoQualityResponseEntry

/**
 * Uses the HLS transcodes followed by the original file when both are present,
 * otherwise falls back to the plain download list.
 */
fun mapTranscodeQualityList(response: VideoQualityResponseEntry): List<DownloadQualityUrl> {
    val hlsList = response.hlsList
    val sourceQuality = response.org_file
    // Both values must be non-null for the HLS path: a response with hlsList but no org_file still
    // falls back to list, and a null list there yields an empty result.
    if (hlsList == null || sourceQuality == null) {
        val downloadItems = response.list.orEmpty().map { item ->
            DownloadQualityUrl(
                quality = item.quality,
                oss_fid = item.oss_fid,
                download_url = item.download_url,
                bitrate = item.bitrate,
                file_size = item.file_size,
                is_265 = item.is_265,
                runtime = item.runtime,
                hdr = item.hdr,
                fps = item.fps,
            )
        }
        return downloadItems
    }

    // The "auto" check ignores case and audio tracks are dropped; an entry with a null quality
    // passes the filter and is kept.
    val streamQualities = hlsList
        .filter { item ->
            item.quality?.lowercase() != "auto" && item.type != "audio"
        }
    // When every HLS entry was filtered out, the result is empty even though org_file exists;
    // neither the source nor the download list is used.
    if (streamQualities.isEmpty()) return emptyList()

    val sourceUrl = DownloadQualityUrl(
        quality = sourceQuality.quality,
        oss_fid = sourceQuality.oss_fid,
        download_url = sourceQuality.download_url,
        bitrate = sourceQuality.bitrate,
        file_size = sourceQuality.file_size,
        is_265 = sourceQuality.is_265,
        runtime = sourceQuality.runtime,
        fps = sourceQuality.fps,
        hdr = sourceQuality.hdr,
    )
    // is_265 is 1 only for format "h265", so "hevc" or null maps to 0; a null fps or hdr becomes
    // 0.
    val hlsUrls = streamQualities.map { item ->
        DownloadQualityUrl(
            quality = item.quality,
            oss_fid = sourceQuality.oss_fid,
            download_url = item.m3u8_url,
            bitrate = item.bitrate,
            file_size = item.file_size,
            is_265 = if (item.format == "h265") 1 else 0,
            hls = true,
            fps = item.fps ?: 0,
            hdr = item.hdr ?: 0,
            addTime = item.add_time,
        )
    }
    // Source file goes last, e.g. HLS 1080p and 720p give [1080p, 720p, source].
    return hlsUrls + sourceUrl
}

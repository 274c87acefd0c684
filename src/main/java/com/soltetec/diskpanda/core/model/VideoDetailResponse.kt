/*
 * Groups the detail data for one item into fields that are all nullable and default to null, so
 * any part may be absent.
 */
package com.soltetec.diskpanda.core.model

data class VideoDetailResponse(
    val bind: VideoImdbInfo? = null,
    val file_info: VideoDetailFileInfoEntry? = null,
    val type: String? = null,
    val febbox_info: VideoDetailVideoInfo? = null,
    val audio_list: ArrayList<VideoDetailAudioTrack>? = null,
    val info: ImageInfo? = null,
    val bitrate_curve: ArrayList<Float>? = null,
    val exif: ArrayList<ExifInfo>? = null
)

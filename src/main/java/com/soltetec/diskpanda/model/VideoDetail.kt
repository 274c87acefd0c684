/*
 * Holds the detail payload for a previewed file as an immutable data class, grouping media
 * metadata, file info and EXIF entries.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.ExifInfo
import com.soltetec.diskpanda.core.model.ImageInfo
import com.soltetec.diskpanda.core.model.VideoDetailAudioTrack
import com.soltetec.diskpanda.core.model.VideoDetailVideoInfo
import com.soltetec.diskpanda.core.model.VideoImdbInfo
import java.util.ArrayList

/**
 * Every property is nullable with a null default, so any subset can be supplied; VideoDetail() has
 * all fields null.
 */
data class VideoDetail(
        val bind: VideoImdbInfo? = null,
        val file_info: VideoDetailFileInfo? = null,
        val type: String? = null,
        val febbox_info: VideoDetailVideoInfo? = null,
        val audio_list: ArrayList<VideoDetailAudioTrack>? = null,
        val info: ImageInfo? = null,
        val bitrate_curve: ArrayList<Float>? = null,
        val exif: ArrayList<ExifInfo>? = null,
)

package com.soltetec.diskpanda.core.model

import java.io.Serializable

/**
 * Plain file fields handed across feature bridges, so feature modules need not depend on
 * FilePreviewModel. isMediaComplete and downloadStatus sit at the positions the entry mapping
 * passes them in; the download fields carry progress taken from an attached download record.
 */
data class FilePreviewBridgeDto(
    val fid: String? = null,
    val fid_org: String? = null,
    val file_name: String? = null,
    val file_size: Long = 0,
    val is_dir: Int = 0,
    val thumb: String? = null,
    val thumb_big: String? = null,
    val thumb_small: String? = null,
    val quality: String? = null,
    val is_collect: Int = 0,
    val season: Int = 0,
    val episode: Int = 0,
    val imdbId: String? = null,
    val bindImdbId: String? = null,
    val parentImdbId: String? = null,
    val title: String? = null,
    val videoName: String? = null,
    val fileSizeFormat: String? = null,
    val fileTimeFormat: String? = null,
    val durationFormat: String? = null,
    val percentFormat: String? = null,
    val isMediaComplete: Boolean = false,
    val lastProgressTime: String? = null,
    val localPath: String? = null,
    val downloadStatus: Int = 0,
    val epub: Int = 0,
    val read_only: Int = 0,
    val from_uid: String? = null,
    val share_fid: String? = null,
    val path: String? = null,
    val uid: String? = null,
    val is_shared: Int = 0,
    val video_progress: VideoProgress? = null,
    val rating: Float = 0f,
    val downloadSize: Long = 0L,
    val downloadPercent: Float = 0f,
    val attachedSize: Long = 0L,
    val downloadProgress: Long = 0L,
    val totalSize: Long = 0L,
    val remark: String? = null,
    val runtime: Long = 0,
    val update_time: Long = 0,
    val add_time: Long = 0,
    val thumb_big_width: Int = 0,
    val thumb_big_height: Int = 0,
) : Serializable

/*
 * Bundles bind and IMDB data, a last played entry and a file list, all nullable.
 */
package com.soltetec.diskpanda.core.model

data class VideoInfoResponse(
    val bind: VideoBindInfo? = null,
    val imdb_info: IMDBInfo? = null,
    val last_play_file: FilePreviewEntry? = null,
    val file_list: ArrayList<FilePreviewEntry>? = null
)

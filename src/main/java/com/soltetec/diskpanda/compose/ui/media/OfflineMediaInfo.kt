/*
 * Groups a list of DownloadFile entities under shared title, poster, rating and selection fields.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.db.entity.DownloadFile

/**
 * fileCount is stored separately, so nothing here keeps it equal to fileList.size.
 */
data class OfflineMediaInfo(
    val type: Int,
    val poster: String,
    val rating: Float,
    val title: String,
    val fileSizeFormat: String,
    val fileCount: Int,
    val imdbId: String,
    val select: Boolean,
    val fileList: List<DownloadFile>,
)

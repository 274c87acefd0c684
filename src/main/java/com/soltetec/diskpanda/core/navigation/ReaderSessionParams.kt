package com.soltetec.diskpanda.core.navigation

import android.content.Context

/**
 * Parameters needed to open a reader session, passed via [ReaderPort].
 */
data class ReaderSessionParams(
    val context: Context,
    val ossFid: String,
    val parentFid: String,
    val fid: String,
    val shareFid: String,
    val shareUid: String,
    val time: Long,
    val serverChapter: Int,
    val percent: Double,
    val novel: Int,
    val novelId: String?,
    val bookName: String? = null,
    val txtFile: Boolean = false,
    val thumb: String? = null,
    val rawFid: String? = null,
    val localDownloadPath: String? = null,
    val localDownloadFileName: String? = null
)

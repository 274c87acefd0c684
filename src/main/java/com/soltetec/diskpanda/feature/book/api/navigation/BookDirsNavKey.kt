package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Chapter list and bookmarks of the book being read.
 */
@Serializable
data class BookDirsNavKey(
    val ossFid: String,
    val parentFid: String,
    val fid: String,
    val ownerUid: String,
    val time: Long,
    val currChapter: Int,
    val title: String,
    val novel: Int,
    val novelId: String?,
    val bookId: String?,
    val sourceId: String?,
    val txtFile: Boolean,
) : DiskPandaNavKey

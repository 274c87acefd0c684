/*
 * Holds one bookmark list entry: its chapter, progress, content, time label and source BookRemark.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs

import com.soltetec.diskpanda.core.model.BookRemark

data class BookmarkRow(
    val chapter: Int,
    val progress: Double,
    val content: String,
    val addedTimeLabel: String,
    val remark: BookRemark
)

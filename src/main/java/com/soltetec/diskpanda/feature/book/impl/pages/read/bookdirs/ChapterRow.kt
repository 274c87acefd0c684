/*
 * Holds one chapter list entry: sort order, name, cache flag and its NovelChapter.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs

import com.android.read.reader.model.NovelChapter

data class ChapterRow(
    val sort: Int,
    val name: String,
    val cached: Boolean,
    val chapter: NovelChapter
)

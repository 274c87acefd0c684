/*
 * Holds one book's catalog details, including its reading position and chapter list, in a data
 * class whose properties all have defaults.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.model

import com.android.read.reader.model.NovelChapter

/**
 * Some properties are var so callers can change the ids, chapter, list, type and URL after
 * construction; bookType starts at 128 unless set.
 */
data class ReadBookCatalog(
    var bookid: String? = null,
    var sourceid: String? = null,
    val name: String? = null,
    val author: String? = null,
    val desc: String? = null,
    var chapter: Int = 0,
    var list: ArrayList<NovelChapter>? = null,
    val num: Long = 0,
    val clazz: String? = null,
    var bookType: Int = 128,
    var bookUrl: String? = null
)

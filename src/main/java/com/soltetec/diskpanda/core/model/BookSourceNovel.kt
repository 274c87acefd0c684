/*
 * One source for a novel: its id, source, update time and newest chapter.
 */
package com.soltetec.diskpanda.core.model

data class BookSourceNovel(
    val id: String? = null,
    val source: String? = null,
    val updatetime: Long = 0L,
    val newchapter: NewChapter? = null
)

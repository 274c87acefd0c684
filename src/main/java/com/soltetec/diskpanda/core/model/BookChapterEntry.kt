/*
 * Describes one chapter of a book: its identifiers, sort order, source, update time, path, count
 * and optional text content.
 */
package com.soltetec.diskpanda.core.model

/**
 * Every property has a default, so an entry can be built with no arguments; sort and countNum fall
 * back to zero and the rest to null.
 */
data class BookChapterEntry(val id:String? = null,
                            val bookid:String? = null,
                            val sourceid:String? = null,
                            val sort: Int = 0,
                            val updateTime: String? = null,
                            val sourceUrl: String? = null,
                            val name: String? = null,
                            val path:String? = null,
                            val countNum: Int = 0,
                            val content:String? = null,
                            val new_chapter_name: String? = null)

package com.soltetec.diskpanda.db.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * One chapter of a book in the `chapters` table. A row is keyed by url and bookUrl, so a chapter
 * url only has to be unique within its own book; `variable` holds extra key/value pairs as JSON.
 */
@Entity(
    tableName = "chapters",
    primaryKeys = ["url", "bookUrl"],
    indices = [Index(value = ["bookUrl"]), Index(value = ["bookUrl", "index"], unique = true)],
)
data class BookChapter(
    var url: String = "",
    var title: String = "",
    var isVolume: Boolean = false,
    var baseUrl: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
    var isVip: Boolean = false,
    var isPay: Boolean = false,
    var resourceUrl: String? = null,
    var tag: String? = null,
    var start: Long? = null,
    var end: Long? = null,
    var startFragmentId: String? = null,
    var endFragmentId: String? = null,
    var variable: String? = null,
)

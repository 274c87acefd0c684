package com.soltetec.diskpanda.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A local book in the `books` table, keyed by its path (bookUrl). originName is the file name it
 * was opened from, name the title shown; type carries flag bits, 0x100 (256) marking a local book.
 */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var originName: String = "",
    var name: String = "",
    var coverUrl: String? = null,
    var type: Int = 0,
)

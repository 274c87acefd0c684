package com.soltetec.diskpanda.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A local book in the `book` table, keyed by its path (bookUrl). originName is the file name the
 * book was opened from; type carries flag bits, 0x100 (256) marking a local book.
 */
@Entity(tableName = "book")
data class Book(
    @PrimaryKey
    @ColumnInfo(name = "book_url")
    var bookUrl: String = "",
    @ColumnInfo(name = "file_name")
    var originName: String = "",
    @ColumnInfo(name = "cover_url")
    var coverUrl: String? = null,
    @ColumnInfo(name = "type")
    var type: Int = 0,
)

package com.soltetec.diskpanda.core.data.book.model

/**
 * Holds one book row with booleans for flags and a preformatted progress percentage that stays
 * empty when unparsed.
 */
data class BookListEntry(
    val fid: String,
    val fileName: String,
    val parentId: String,
    val thumb: String,
    val isSelected: Boolean = false,
    val percentFormat: String = "",
    val isProgressOver: Boolean = false,
    val isShared: Boolean = false,
    val fidOrg: String? = null,
    val readOnly: Boolean = false,
    val fileSize: Long = 0L,
)

package com.soltetec.diskpanda.core.data.book.model

/**
 * Holds a book group's id and name, both non-null after mapping.
 */
data class BookGroupEntry(
    val id: String,
    val name: String,
)

/*
 * Wraps one page of book entries, read from the JSON key list.
 */
package com.soltetec.diskpanda.core.network.book.model

data class BookListResponseDto(
    val list: List<BookListItemDto>? = null,
)

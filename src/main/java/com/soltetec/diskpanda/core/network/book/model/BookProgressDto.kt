/*
 * Holds reading progress as a string, plus over, the only mutable field.
 */
package com.soltetec.diskpanda.core.network.book.model

data class BookProgressDto(
    val progress: String? = null,
    var over: Int? = null,
)

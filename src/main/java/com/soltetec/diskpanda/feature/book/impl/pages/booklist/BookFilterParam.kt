/*
 * Data class holding name, param and select; equality compares all three fields.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist

data class BookFilterParam(
    val name: String,
    val param: String,
    val select: Boolean
)

/*
 * Holds one book list entry as plain fields, with an optional untyped originalModel that defaults
 * to null.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

data class BookItem(
    val fid: String,
    val name: String,
    val thumb: String,
    val isSelected: Boolean,
    val percentFormat: String,
    val isProgressOver: Boolean,
    val isShared: Boolean,
    val shareType: String,
    val originalModel: Any? = null
)

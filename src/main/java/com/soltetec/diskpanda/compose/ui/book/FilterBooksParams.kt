/*
 * Bundles the chosen sort, over and ext filter values as plain strings.
 */
package com.soltetec.diskpanda.compose.ui.book

data class FilterBooksParams(
    val sort: String,
    val over: String,
    val ext: String,
)

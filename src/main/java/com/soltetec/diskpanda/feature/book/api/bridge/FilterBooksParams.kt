/*
 * Groups the sort, over and ext filters as plain strings.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

data class FilterBooksParams(val sort: String, val over: String, val ext: String)

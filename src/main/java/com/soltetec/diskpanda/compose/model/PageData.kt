/*
 * Generic page of results: one page's items plus a total count.
 */
package com.soltetec.diskpanda.compose.model

data class PageData<T>(val total: Int, val list: List<T>)

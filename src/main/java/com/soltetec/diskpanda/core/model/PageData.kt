/*
 * Pairs a list of items of any type T with a separate Int total.
 */
package com.soltetec.diskpanda.core.model

data class PageData<T>(
    val total: Int,
    val list: List<T>,
)

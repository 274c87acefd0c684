/*
 * Wraps an optional news_list of NewsCenter entries, left null when absent.
 */
package com.soltetec.diskpanda.core.model

data class NewsCenterResponse (
    val news_list: List<NewsCenter>? = null
)

/*
 * Holds a news entry with nullable id and title, and update_time defaulting to 0.
 */
package com.soltetec.diskpanda.core.model

data class NewsItem(
    val id: String? = null,
    val title: String? = null,
    val update_time: Long = 0
)

/*
 * Holds a chapter position, chapter total, ossFid and percent, each defaulting to zero or null.
 */
package com.soltetec.diskpanda.core.model

data class BookProgressData(
    val chapter: Int = 0,
    val totalChapter: Int = 0,
    val ossFid: String? = null,
    val percent: Double = 0.0
)

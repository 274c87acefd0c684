/*
 * Records chapter position, chapter total and percent progress; the numbers default to zero.
 */
package com.soltetec.diskpanda.model

data class BookProgressData(
    val chapter: Int = 0,
    val totalChapter: Int = 0,
    val ossFid: String? = null,
    val percent: Double = 0.0,
)

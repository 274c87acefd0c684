/*
 * Holds an optional image url plus height and width, both defaulting to 0.
 */
package com.soltetec.diskpanda.core.model

data class ReviewImageEntry(
    val url: String? = null,
    val height: Int = 0,
    val width: Int = 0,
)

/*
 * One named entry at an index, with a download flag defaulting to false.
 */
package com.soltetec.diskpanda.model

data class BookDir(
    val name: String? = null,
    val index: Int = 0,
    val download: Boolean = false,
)

/*
 * Wraps one optional BookSource, which is null when none is given.
 */
package com.soltetec.diskpanda.core.model

data class BookSourceResponse(
    val source: BookSource? = null
)

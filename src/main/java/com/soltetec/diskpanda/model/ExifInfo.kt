/*
 * Pairs an optional key with an optional value, both defaulting to null.
 */
package com.soltetec.diskpanda.model

data class ExifInfo(
    val key: String? = null,
    val value: String? = null
)

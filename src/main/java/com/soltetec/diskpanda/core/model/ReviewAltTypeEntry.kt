/*
 * Holds optional type, url and id strings for a review entry, each defaulting to null.
 */
package com.soltetec.diskpanda.core.model

data class ReviewAltTypeEntry(
    val type: String? = null,
    val url: String? = null,
    val id: String? = null,
)

/*
 * Pairs a display name with an English name; both are required and non-null.
 */
package com.soltetec.diskpanda.model

data class SearchImageLabel(
    val displayName: String,
    val enName: String
)

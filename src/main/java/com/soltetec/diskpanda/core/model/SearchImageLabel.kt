/*
 * Pairs a label's displayName with its enName; both strings are required.
 */
package com.soltetec.diskpanda.core.model

data class SearchImageLabel(
    val displayName: String,
    val enName: String
)

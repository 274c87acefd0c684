/*
 * Immutable data class that pairs a type string with a name string.
 */
package com.soltetec.diskpanda.model

data class SearchFileType(
    val type: String, val name: String
)

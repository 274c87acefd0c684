/*
 * Pairs a type string with a name; data-class equality compares both fields.
 */
package com.soltetec.diskpanda.compose.model

data class SearchFileType(val type: String, val name: String)

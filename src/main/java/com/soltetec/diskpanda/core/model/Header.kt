/*
 * Wraps a single required, non-null name as a value type.
 */
package com.soltetec.diskpanda.core.model

data class Header(
    val name: String,
)

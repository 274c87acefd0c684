/*
 * Holds two flags from a refresh attempt, executed and coalesced, compared by value.
 */
package com.soltetec.diskpanda.core.data.cache

internal data class RefreshRun(
    val executed: Boolean,
    val coalesced: Boolean
)

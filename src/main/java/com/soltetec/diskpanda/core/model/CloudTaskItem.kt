/*
 * Tracks a path with a total length and a completed length, both zero by default.
 */
package com.soltetec.diskpanda.core.model

data class CloudTaskItem(
    val path: String? = null,
    val length: Long = 0L,
    val completedLength: Long = 0L
)

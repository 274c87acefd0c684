/*
 * Describes one cloud task by path, with total and completed length, both defaulting to zero.
 */
package com.soltetec.diskpanda.model

data class CloudTaskItem(
    val path: String? = null,
    val length: Long = 0,
    val completedLength: Long = 0
)

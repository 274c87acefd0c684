/*
 * Display state for the out-of-memory screen; defaults mean zero bytes, not over quota, empty
 * labels.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class OutOfMemoryUiState(
    val usedBytes: Long = 0L,
    val totalBytes: Long = 0L,
    val isOverQuota: Boolean = false,
    val formattedUsed: String = "",
    val formattedTotal: String = "",
)

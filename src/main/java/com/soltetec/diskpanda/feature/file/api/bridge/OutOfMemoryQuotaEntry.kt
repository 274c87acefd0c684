/*
 * Raw quota reading; usedBytes may be null, totalBytes cannot be null.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class OutOfMemoryQuotaEntry(
    val usedBytes: Long?,
    val totalBytes: Long,
)

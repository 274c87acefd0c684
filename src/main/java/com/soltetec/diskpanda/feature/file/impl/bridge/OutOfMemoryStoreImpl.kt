/*
 * Derives the out-of-memory UI state from the quota port's flow, recomputing it for each quota
 * entry. Known usage yields used bytes, an over-quota flag and formatted labels for both values,
 * while unknown usage fills only the total and its label.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryQuotaPort
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryStore
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OutOfMemoryStoreImpl @Inject constructor(
    val quotaPort: OutOfMemoryQuotaPort,
) : OutOfMemoryStore {

    override val uiState: Flow<OutOfMemoryUiState> =
        quotaPort.quota.map { entry ->
            val total = entry.totalBytes
            val used = entry.usedBytes
            when (entry.usedBytes != null) {
                true -> {
                    // Over quota only when used strictly exceeds total: 5 GB used of a 5 GB total
                    // is not over, and with a total of 0 any positive usage counts as over.
                    OutOfMemoryUiState(
                        usedBytes = used ?: 0L,
                        totalBytes = total,
                        isOverQuota = used != null && used > total,
                        formattedUsed = used?.let { quotaPort.formatBytes(it) }.orEmpty(),
                        formattedTotal = quotaPort.formatBytes(total),
                    )
                }
                else -> {
                    // Usage unknown: the remaining fields keep their defaults.
                    OutOfMemoryUiState(
                        totalBytes = total,
                        formattedTotal = quotaPort.formatBytes(total),
                    )
                }
            }
        }
}

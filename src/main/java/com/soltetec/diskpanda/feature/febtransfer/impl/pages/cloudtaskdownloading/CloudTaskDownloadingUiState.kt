/*
 * Holds the downloading and completed task counts, both starting at zero.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading

data class CloudTaskDownloadingUiState(
    val downloadingCount: Int = 0,
    val completedCount: Int = 0,
)

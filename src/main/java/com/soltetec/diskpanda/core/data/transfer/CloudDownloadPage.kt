/*
 * Holds one page of cloud download tasks plus downloading and completed counts, both defaulting to
 * zero.
 */
package com.soltetec.diskpanda.core.data.transfer

import com.soltetec.diskpanda.core.model.DownloadingCloudTask

data class CloudDownloadPage(
    val tasks: List<DownloadingCloudTask>,
    val downloadingCount: Int = 0,
    val completedCount: Int = 0,
)

/*
 * Holds the regular and HLS quality variants as DownloadUrl lists.
 */
package com.soltetec.diskpanda.model

data class DownloadUrlItem(
    val quality_list: List<DownloadUrl>,
    val hls_quality_list: List<DownloadUrl>,
)

/*
 * Pairs two lists of download URL entries, both defaulting to empty rather than null.
 */
package com.soltetec.diskpanda.core.model

data class DownloadUrlItemEntry(
    val quality_list: List<DownloadUrlEntry> = emptyList(),
    val hls_quality_list: List<DownloadUrlEntry> = emptyList(),
)

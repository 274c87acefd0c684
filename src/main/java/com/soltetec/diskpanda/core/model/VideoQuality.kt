/*
 * Immutable record of one quality option with its file size, add time and download URL.
 */
package com.soltetec.diskpanda.core.model

data class VideoQuality(
    val quality: String? = null,
    val file_size: Long = 0L,
    val add_time: Long = 0L,
    val download_url: String? = null,
)

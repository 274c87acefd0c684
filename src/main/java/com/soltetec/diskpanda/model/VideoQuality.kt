/*
 * Holds one quality option; the size and time fields default to 0, and the text fields default to
 * null.
 */
package com.soltetec.diskpanda.model

data class VideoQuality(val quality: String? = null,
                        val file_size: Long = 0,
                        val add_time: Long = 0,
                        val download_url: String? = null)

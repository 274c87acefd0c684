/*
 * Describes one subtitle entry and its files; every property has a default, download_count 0L and
 * the rest null.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class OpenSubtitleItem(
    val subtitle_id: String? = null,
    val language: String? = null,
    val upload_date: String? = null,
    val download_count: Long = 0L,
    val files: ArrayList<OpenSubtitleFile>? = null
)

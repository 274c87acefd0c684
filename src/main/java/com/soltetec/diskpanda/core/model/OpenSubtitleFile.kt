/*
 * Pairs a nullable file name and file id, both defaulting to null.
 */
package com.soltetec.diskpanda.core.model

data class OpenSubtitleFile(
    val file_name: String? = null,
    val file_id: String? = null
)

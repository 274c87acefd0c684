/*
 * Holds an optional link and file name; both default to null.
 */
package com.soltetec.diskpanda.core.model

data class OpenSubtitleDownloadEntry(
    val link: String? = null,
    val file_name: String? = null
)

/*
 * Carries an optional path, file name and FilePreviewEntry, each null by default.
 */
package com.soltetec.diskpanda.core.model

data class CheckShareResponse(
    val path: String? = null,
    val file_name: String? = null,
    val file: FilePreviewEntry? = null
)

/*
 * Holds the result of a share check; each of its three fields may be null.
 */
package com.soltetec.diskpanda.model

data class CheckShareResponse(
    val path: String? = null,
    val file_name: String? = null,
    val file: FilePreviewModel? = null
)

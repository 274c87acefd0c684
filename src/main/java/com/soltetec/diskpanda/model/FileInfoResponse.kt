/*
 * Holds an optional FilePreviewModel and uid; both default to null.
 */
package com.soltetec.diskpanda.model

data class FileInfoResponse(
    val file: FilePreviewModel? = null,
    val uid: String? = null
)

/*
 * Wraps an optional list of file previews; the list is null when absent.
 */
package com.soltetec.diskpanda.model

data class FileParentResponse(
    val list: ArrayList<FilePreviewModel>? = null
)

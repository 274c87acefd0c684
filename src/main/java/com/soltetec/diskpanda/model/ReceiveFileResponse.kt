/*
 * Wraps an optional list of file previews, null when none is given.
 */
package com.soltetec.diskpanda.model

data class ReceiveFileResponse(
    val share_list: ArrayList<FilePreviewModel>? = null,
)

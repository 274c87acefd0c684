/*
 * Holds a file listing under either of two nullable fields, both defaulting to null.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class FileListResponse(
    val file_list: ArrayList<FilePreviewEntry>? = null,
    val list: ArrayList<FilePreviewEntry>? = null
)

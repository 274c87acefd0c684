/*
 * Wraps an optional list of FilePreviewEntry items, defaulting to null rather than empty.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class FileParentResponse(
    val list: ArrayList<FilePreviewEntry>? = null
)

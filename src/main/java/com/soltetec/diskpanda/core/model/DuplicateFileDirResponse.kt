/*
 * Holds a nullable list of groups, each group itself a list of FilePreviewEntry.
 */
package com.soltetec.diskpanda.core.model

data class DuplicateFileDirResponse(
    val list: List<List<FilePreviewEntry>>? = null
)

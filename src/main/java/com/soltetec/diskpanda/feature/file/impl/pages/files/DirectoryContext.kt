package com.soltetec.diskpanda.feature.file.impl.pages.files

/**
 * Private to this file, so only code here can build it.
 */
private data class DirectoryContext(
    val parentId: String,
    val shareFid: String,
    val fromUid: String,
)

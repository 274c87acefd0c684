package com.soltetec.diskpanda.feature.file.impl.pages.files

/**
 * The folder the file list shows: its id and, for a shared folder, the share fid and owner uid.
 */
internal data class DirectoryContext(
    val parentId: String,
    val shareFid: String,
    val fromUid: String,
)

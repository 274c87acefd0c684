/*
 * Folder record; only parentId and fileName can change after construction.
 */
package com.soltetec.diskpanda.core.model

data class FileFolder(
    val shareFid: String? = null,
    var parentId: String? = null,
    val fromUid: String? = null,
    var fileName: String? = null
)

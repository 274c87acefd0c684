/*
 * Nullable folder fields; only parentId and fileName can be reassigned.
 */
package com.soltetec.diskpanda.model

data class FileFolder(
    val shareFid: String? = null,
    var parentId: String? = null,
    val fromUid: String? = null,
    var fileName:String? = null
)

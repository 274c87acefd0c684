/*
 * Parameters of one file-list request; normalized trims order, turns a blank parentId into "0",
 * and turns blank or "0" shareFid and fromUid into empty strings.
 */
package com.soltetec.diskpanda.core.data.filelist.cache

data class FileListCacheQuery(
    val order: String,
    val parentId: String,
    val shareFid: String,
    val fromUid: String,
    val dirOnly: Boolean,
) {
    fun normalized(): FileListCacheQuery {
        return copy(
            order = order.trim(),
            parentId = parentId.ifBlank { "0" },
            shareFid = shareFid.ifBlank { "" }.let { if (it == "0") "" else it },
            fromUid = fromUid.ifBlank { "" }.let { if (it == "0") "" else it },
        )
    }
}

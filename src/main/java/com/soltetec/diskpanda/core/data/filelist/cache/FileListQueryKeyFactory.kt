/*
 * Turns a query into a cache-key string after normalizing, so equivalent queries share one key;
 * e.g. blank parent and order " name " give FILES|parent=0|share=|from=|order=name|dirOnly=false.
 */
package com.soltetec.diskpanda.core.data.filelist.cache

object FileListQueryKeyFactory {
    fun key(query: FileListCacheQuery): String {
        val normalized = query.normalized()
        return buildString {
            append("FILES")
            append("|parent=")
            append(normalized.parentId)
            append("|share=")
            append(normalized.shareFid)
            append("|from=")
            append(normalized.fromUid)
            append("|order=")
            append(normalized.order)
            append("|dirOnly=")
            append(normalized.dirOnly)
        }
    }
}

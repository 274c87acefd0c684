/*
 * Mutations for the file-list cache: a caller obtains a context from captureContext and passes it
 * into each move or copy, rename, delete and parent-scope invalidation, all suspending.
 */
package com.soltetec.diskpanda.core.data.filelist.cache

interface FileListCacheMutationStore {
    fun captureContext(): FileListCacheMutationContext

    suspend fun moveOrCopy(
        context: FileListCacheMutationContext,
        fids: List<String>,
        targetParentId: String,
        isCopy: Boolean,
    )

    suspend fun rename(context: FileListCacheMutationContext, fid: String, name: String)

    suspend fun delete(context: FileListCacheMutationContext, fids: List<String>)

    suspend fun invalidateScope(context: FileListCacheMutationContext, parentId: String)
}

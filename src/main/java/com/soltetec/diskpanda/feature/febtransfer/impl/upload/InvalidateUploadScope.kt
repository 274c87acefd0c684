package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationContext
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore

/**
 * Invalidates the file list cache for the upload parent scope.
 */
internal suspend fun FileListCacheMutationStore.invalidateUploadScope(
    mutationContext: FileListCacheMutationContext,
    parentId: String
) {
    // Only the parent scope of the upload is invalidated, so cached listings of other folders stay
    // as they are.
    invalidateScope(mutationContext, parentId)
}

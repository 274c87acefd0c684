package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationContext
import com.soltetec.diskpanda.core.data.filelist.cache.bestEffortMaintenance
import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationContext

/**
 * Best-effort local cache maintenance after a successful upload.
 *
 * The next upload task is started whether or not these steps succeed.
 */
internal suspend fun onUploadSuccessMaintenance(
    coordinator: UploadCoordinator,
    albumMutationContext: PhotoAlbumCacheMutationContext,
    parentId: String,
    mutationContext: FileListCacheMutationContext
) {
    try {
        // A failure in cache invalidation is absorbed here, so the album completion step below
        // still runs.
        coordinator.fileListCacheMutationStore.bestEffortMaintenance {
            invalidateUploadScope(
                mutationContext = mutationContext,
                parentId = parentId
            )
        }
        coordinator.uploadAlbumCacheCompletion.onCompleted(
            albumMutationContext,
            parentId,
            true
        )
    } finally {
        // Runs in finally so an exception from either maintenance step never stalls the upload
        // queue.
        coordinator.startNextTask()
    }
}

/*
 * Invalidates a cached album's contents after an upload, using a mutation context captured earlier
 * through captureContext. onCompleted does nothing unless the upload succeeded, the album fid is
 * non-blank and the context allows mutation. The invalidation runs inside bestEffortMaintenance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationContext
import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationStore
import com.soltetec.diskpanda.core.data.photo.cache.bestEffortMaintenance
import javax.inject.Inject

class UploadAlbumCacheCompletion @Inject constructor(
    private val cacheMutationStore: PhotoAlbumCacheMutationStore,
) {
    fun captureContext(): PhotoAlbumCacheMutationContext = cacheMutationStore.captureContext()

    suspend fun onCompleted(
        context: PhotoAlbumCacheMutationContext,
        albumFid: String,
        successful: Boolean,
    ) {
        if (!successful || albumFid.isBlank() || !context.canMutate) {
            return
        }
        cacheMutationStore.bestEffortMaintenance {
            invalidateAlbumContent(context, albumFid)
        }
    }
}

/*
 * Invalidating an album's cached content takes a mutation context, such as the one captureContext
 * returns.
 */
package com.soltetec.diskpanda.core.data.photo.cache

interface PhotoAlbumCacheMutationStore {
    fun captureContext(): PhotoAlbumCacheMutationContext

    suspend fun invalidateAlbumContent(
        context: PhotoAlbumCacheMutationContext,
        albumFid: String,
    )
}

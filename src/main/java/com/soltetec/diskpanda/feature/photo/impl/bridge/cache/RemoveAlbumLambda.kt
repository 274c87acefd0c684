/*
 * Captures an album id and fid, then asks the given cache to remove that album and invalidate its
 * content in one call.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

internal class RemoveAlbumLambda(
    private val albumId: Long,
    private val fid: String,
) {
    suspend operator fun invoke(cache: PhotoAlbumCache) {
        cache.removeAlbumAndInvalidateContent(albumId, fid)
    }
}

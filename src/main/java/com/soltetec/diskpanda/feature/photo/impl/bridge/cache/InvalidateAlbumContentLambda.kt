/*
 * Holds one album fid and, when invoked with a cache, invalidates the cached content of that album
 * only.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

internal class InvalidateAlbumContentLambda(
    private val fid: String,
) {
    suspend operator fun invoke(cache: PhotoAlbumCache) {
        cache.invalidateAlbumContent(fid)
    }
}

/*
 * Invalidates the cached contents of every album in the cache it receives.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

internal class InvalidateAllAlbumContentsLambda {
    suspend operator fun invoke(cache: PhotoAlbumCache) {
        cache.invalidateAllAlbumContents()
    }
}

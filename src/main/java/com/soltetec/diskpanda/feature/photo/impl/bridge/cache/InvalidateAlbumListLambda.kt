/*
 * Invalidates the album list in whichever photo album cache it is invoked with.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

internal class InvalidateAlbumListLambda {
    suspend operator fun invoke(cache: PhotoAlbumCache) {
        cache.invalidateAlbumList()
    }
}

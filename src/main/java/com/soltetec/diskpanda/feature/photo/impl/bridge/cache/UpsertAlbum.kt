/*
 * Forwards to upsertAlbumAndInvalidateList without adding any logic of its own.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity

internal suspend fun PhotoAlbumCache.upsertAlbum(entity: AlbumCacheEntity) {
    upsertAlbumAndInvalidateList(entity)
}

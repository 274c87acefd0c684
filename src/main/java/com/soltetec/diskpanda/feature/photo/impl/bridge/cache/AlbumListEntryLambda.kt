/*
 * Turns one cached album row into an album entry by calling toEntry on it.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity

internal class AlbumListEntryLambda {
    suspend operator fun invoke(entity: AlbumCacheEntity): AlbumEntry = entity.toEntry()
}

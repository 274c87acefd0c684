/*
 * Key function for the album row: returns the album's id as the item key and ignores the position
 * index.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem

internal object AlbumIdKeyLambda : (Int, OfflineAlbumListItem) -> Any {
    override fun invoke(index: Int, album: OfflineAlbumListItem): Any {
        return album.id
    }
}

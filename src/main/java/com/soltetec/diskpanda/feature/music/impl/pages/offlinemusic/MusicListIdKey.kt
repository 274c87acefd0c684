/*
 * Keys each music list entry by its id, ignoring the index, for the lists row.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem

internal object MusicListIdKey : (Int, MusicListListItem) -> Any {
    override fun invoke(index: Int, item: MusicListListItem): Any {
        return item.id
    }
}

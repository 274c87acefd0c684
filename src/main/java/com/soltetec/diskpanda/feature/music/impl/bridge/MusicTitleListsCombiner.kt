/*
 * Yields the title and lists as a pair when the title count or favorite count is above zero, and
 * an empty list otherwise, so both hide together.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem

internal class MusicTitleListsCombiner {
    suspend operator fun invoke(
        title: OfflineMusicHubItem.Title,
        lists: OfflineMusicHubItem.MusicLists,
    ): List<OfflineMusicHubItem> {
        return if (title.count > 0 || lists.favoriteCount > 0) {
            listOf(title, lists)
        } else {
            emptyList()
        }
    }
}

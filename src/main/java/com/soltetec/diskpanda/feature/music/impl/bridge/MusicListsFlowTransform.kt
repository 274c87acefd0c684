/*
 * Maps database music lists into the hub's MusicLists item: the favorite count passes through
 * unchanged, and each MusicListWithImages becomes one MusicListListItem, in the same order as the
 * input list.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.list.MusicListWithImages
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem

internal class MusicListsFlowTransform {
    suspend operator fun invoke(
        withImagesList: List<MusicListWithImages>,
        count: Int,
    ): OfflineMusicHubItem.MusicLists {
        return OfflineMusicHubItem.MusicLists(
            favoriteCount = count,
            list = withImagesList.map { item: MusicListWithImages ->
                val list = item.list
                // Fields copy across as they are except id, turned into a String, and images,
                // which come from the wrapper rather than from the inner list.
                MusicListListItem(
                    id = list.id.toString(),
                    name = list.name,
                    desc = list.desc,
                    cover = list.cover,
                    username = list.username,
                    avatar = list.avatar,
                    musicCount = list.musicCount,
                    images = item.images,
                    customCover = list.customCover,
                    top = list.top,
                )
            },
        )
    }
}

/*
 * Click callback for a section title. It casts the hub item to Title and sends onAction the title
 * action for that section type. MUSIC_FILES maps to MusicTitleClicked, and MUSIC_ALBUMS,
 * MUSIC_LISTS and MUSIC_ARTISTS map to their album, list and artist counterparts.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSectionType
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction

internal class TitleClickAction(private val item: OfflineMusicHubItem, private val onAction: (OfflineMusicAction) -> Unit) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException for any hub item that is not a Title.
        val type = (item as OfflineMusicHubItem.Title).type
        when (type) {
            OfflineMusicSectionType.MUSIC_FILES -> {
                onAction(OfflineMusicAction.MusicTitleClicked)
            }
            OfflineMusicSectionType.MUSIC_ALBUMS -> {
                onAction(OfflineMusicAction.MusicAlbumTitleClicked)
            }
            OfflineMusicSectionType.MUSIC_LISTS -> {
                onAction(OfflineMusicAction.MusicListTitleClicked)
            }
            OfflineMusicSectionType.MUSIC_ARTISTS -> {
                onAction(OfflineMusicAction.MusicArtistTitleClicked)
            }
            else -> {
                // Any section type outside the four handled above ends here and throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}

/*
 * Defines every user interaction the music home screen can report, as one sealed type whose
 * variants carry the clicked item. Some variants also carry extra context, such as a type string,
 * the surrounding file list or the shared-element source.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom

/**
 * Being sealed, an exhaustive when over this type must name each variant, so adding a variant
 * forces every such when to handle it.
 */
sealed interface MusicHomeAction {
    data object SearchClicked : MusicHomeAction

    data class FileItemClicked(
        val file: MusicHomeFileItem,
        val type: String,
    ) : MusicHomeAction

    /**
     * Unlike FileItemClicked, this carries the whole recommended list along with the clicked file
     * instead of a type string.
     */
    data class RecommendFileClicked(
        val file: MusicHomeFileItem,
        val list: List<MusicHomeFileItem>
    ) : MusicHomeAction

    data class RecommendTitleClicked(
        val item: MusicHomeHubItem.RecommendTitle
    ) : MusicHomeAction

    data class TagTitleClicked(
        val item: MusicHomeHubItem.TagTitle
    ) : MusicHomeAction

    data class TitleClicked(
        val item: MusicHomeHubItem.Title
    ) : MusicHomeAction

    data class FileMoreItemClicked(
        val file: MusicHomeFileItem
    ) : MusicHomeAction

    data class DiscoveryClicked(
        val data: MusicHomeDiscoveryItem,
    ) : MusicHomeAction

    data class MusicTagClicked(
        val tag: MusicTagItem,
    ) : MusicHomeAction

    data class ArtistItemClicked(
        val artist: MusicArtistListItem,
    ) : MusicHomeAction

    /**
     * The source enum comes from the music API navigation package, while albums use this package's
     * own MusicHomeAlbumSharedElementFrom.
     */
    data class MusicListClicked(
        val musicList: MusicHomeListItem,
        val from: MusicListSharedElementFrom,
    ) : MusicHomeAction

    data class MusicAlbumClicked(
        val album: MusicHomeAlbumItem,
        val from: MusicHomeAlbumSharedElementFrom,
    ) : MusicHomeAction
}

/*
 * Supplies cover-file items for the choose-cover flow from two sources. Lookups by fid go straight
 * to the platform port. A playlist's cover files come from the browse gateway, where each page
 * item's raw JSON is parsed into a FilePreviewModel and then reduced to a
 * ChooseMusicListCoverFileItem.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class ChooseMusicListCoverRuntimePortImpl @Inject constructor(
    private val chooseMusicListCoverPlatformPort: ChooseMusicListCoverPlatformPort,
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
    private val musicFilePreviewParsePlatformPort: MusicFilePreviewParsePlatformPort
) : ChooseMusicListCoverRuntimePort {

    /**
     * Turns any null fid, thumb, thumb_big or durationFormat into an empty string, so the
     * resulting item's four fields are never null.
     */
    private fun FilePreviewModel.toCoverFileItem(): ChooseMusicListCoverFileItem {
        return ChooseMusicListCoverFileItem(
            fid.orEmpty(),
            thumb.orEmpty(),
            thumb_big.orEmpty(),
            durationFormat.orEmpty()
        )
    }

    override suspend fun getFilesByFids(fids: List<String>): List<ChooseMusicListCoverFileItem> {
        return chooseMusicListCoverPlatformPort.getFilesByFids(fids)
    }

    override suspend fun getPlaylistCoverFiles(musicListId: String): List<ChooseMusicListCoverFileItem> {
        // Keeps the gateway's order and parses each rawJson on its own; nothing here catches a
        // gateway or parse exception, so one failure fails the whole call.
        return musicBrowseNetworkGateway.fetchPlaylistCoverFiles(musicListId)
            .map { item: FilePreviewPageItem ->
                musicFilePreviewParsePlatformPort.parseFilePreviewModel(item.rawJson).toCoverFileItem()
            }
    }
}

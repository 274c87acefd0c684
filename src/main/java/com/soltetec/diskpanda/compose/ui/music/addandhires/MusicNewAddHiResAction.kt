/*
 * Gathers the screen's actions into one sealed type, so a when over it can be exhaustive: objects
 * stand for actions with no data, and data classes carry the preview item, artist or file list
 * they act on.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.model.FilePreviewModel

import java.util.ArrayList

/**
 * 动作封装
 */
sealed class MusicNewAddHiResAction {
    object Back : MusicNewAddHiResAction()
    object RefreshData : MusicNewAddHiResAction()

    object DownloadClick : MusicNewAddHiResAction()

    /**
     * 展示全部艺人
     */
    data class MoreArtistClick(val artistList: ArrayList<MusicArtistEntity>) : MusicNewAddHiResAction()

    object ToggleSort : MusicNewAddHiResAction()
    object ToggleType : MusicNewAddHiResAction()

    /**
     * Carries the offline files to download, while DownloadClick carries no data at all.
     */
    data class StartDownload(val files: List<OfflineMusicFile>) : MusicNewAddHiResAction()

    // baseItem
    object CustomCoverClick : MusicNewAddHiResAction()
    /**
     * PlayAll and RandomPlayAll carry the same preview item and differ only by their type.
     */
    data class PlayAll(val item: FilePreviewModel) : MusicNewAddHiResAction()
    data class RandomPlayAll(val item: FilePreviewModel) : MusicNewAddHiResAction()
    data class ItemClick(val item: FilePreviewModel) : MusicNewAddHiResAction()
    data class MoreClick(val item: FilePreviewModel) : MusicNewAddHiResAction()
    data class ArtistClick(val item: MusicArtistEntity) : MusicNewAddHiResAction()
}

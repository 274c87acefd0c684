/*
 * Defines the closed set of actions the music station can receive, so a `when` over them can be
 * exhaustive. Actions without data are singleton objects; the others are data classes carrying the
 * item, artist or files involved.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.model.FilePreviewModel

sealed class MusicStationAction {
    data object Back : MusicStationAction()

    data object RefreshData : MusicStationAction()

    data class ItemClick(val item: FilePreviewModel) : MusicStationAction()

    data class MoreClick(val item: FilePreviewModel) : MusicStationAction()

    /**
     * Unlike ArtistClick, this carries the whole artist list rather than one artist.
     */
    data class MoreArtistClick(val artistList: ArrayList<MusicArtistEntity>) : MusicStationAction()

    data object CustomCoverClick : MusicStationAction()

    data object ToggleSort : MusicStationAction()

    data object ToggleType : MusicStationAction()

    data class ArtistClick(val item: MusicArtistEntity) : MusicStationAction()

    /**
     * Both play actions take a single preview item, not a list of tracks.
     */
    data class PlayAll(val item: FilePreviewModel) : MusicStationAction()

    data class RandomPlayAll(val item: FilePreviewModel) : MusicStationAction()

    data object DownloadClick : MusicStationAction()

    /**
     * Unlike DownloadClick, this carries the offline files to download.
     */
    data class StartDownload(val files: List<OfflineMusicFile>) : MusicStationAction()
}

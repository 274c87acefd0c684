/*
 * Defines the closed set of actions the top-tracks screen can emit: object cases carry no data,
 * while data-class cases carry the files, artist, list or flag they refer to.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Being sealed, a when over these actions can cover every case without an else branch.
 */
sealed class MusicTopTracksAction {
    data object RetryClicked : MusicTopTracksAction()
    data object RefreshFiles : MusicTopTracksAction()
    data object ToggleReverse : MusicTopTracksAction()
    data object ToggleType : MusicTopTracksAction()
    data object DownloadClick : MusicTopTracksAction()
    data object CustomCoverClick : MusicTopTracksAction()
    data object BackClicked : MusicTopTracksAction()

    data class PlayAll(val shuffleMode: Boolean) : MusicTopTracksAction()
    data class StartDownload(val files: List<OfflineMusicFile>) : MusicTopTracksAction()
    data class ArtistClick(val item: MusicArtistEntity) : MusicTopTracksAction()
    /**
     * This takes an ArrayList rather than a List, so callers must pass that concrete type.
     */
    data class MoreArtistClick(val artistList: ArrayList<MusicArtistEntity>) : MusicTopTracksAction()
    data class FileItemClick(val file: FilePreviewModel) : MusicTopTracksAction()
    data class FileMoreClick(val file: FilePreviewModel) : MusicTopTracksAction()

}

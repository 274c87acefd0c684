/*
 * Defines a closed set of actions for the music tag view as a sealed class, so a when over
 * MusicTagAction can cover every case without an else branch.
 */
package com.soltetec.diskpanda.compose.ui.music.tag

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.model.FilePreviewModel

import java.util.ArrayList

sealed class MusicTagAction {
    /**
     * Actions with no payload are data objects, while ones carrying a file, artist list or flag
     * are data classes compared by value.
     */
    data object BackClicked : MusicTagAction()
    data class PlayAll(val shuffleMode: Boolean) : MusicTagAction()
    data object ToggleType : MusicTagAction()
    data object ToggleReverse : MusicTagAction()
    data class FileItemClick(val file: FilePreviewModel) : MusicTagAction()
    data object RefreshFiles : MusicTagAction()
    data object DownloadClick : MusicTagAction()
    /**
     * Carries the chosen offline files, unlike DownloadClick, which holds no data.
     */
    data class StartDownload(val files: List<OfflineMusicFile>) : MusicTagAction()
    data class FileMoreClick(val file: FilePreviewModel) : MusicTagAction()
    /**
     * Takes java.util.ArrayList rather than List, so callers must pass that concrete type.
     */
    data class MoreArtistClick(val artistList:ArrayList<MusicArtistEntity>):MusicTagAction()
    data class ArtistClick(val item: MusicArtistEntity) :MusicTagAction()
    data object RetryClicked : MusicTagAction()
}

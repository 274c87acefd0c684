/*
 * Lists the actions a music list detail page can send as a sealed set, so handlers can match every
 * case. Only StartDownload carries data: the files to download.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem

sealed interface MusicListDetailAction {
    data object DeleteMusicList : MusicListDetailAction
    data class StartDownload(val files: List<MusicListDetailFileItem>) : MusicListDetailAction
    data object ToggleReverse : MusicListDetailAction
    data object ToggleType : MusicListDetailAction
    data object ToggleTop : MusicListDetailAction
    data object Refresh : MusicListDetailAction
    data object RemoveMissingFiles : MusicListDetailAction
}

/*
 * Defines the events the music tag detail page handles as a sealed set, so a when over them can be
 * exhaustive.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem

sealed interface MusicTagDetailAction {
    data object DownloadClick : MusicTagDetailAction
    data object RefreshFiles : MusicTagDetailAction
    /**
     * Unlike DownloadClick, carries the file items to download with the event.
     */
    data class StartDownload(val files: List<MusicTagDetailFileItem>) : MusicTagDetailAction
    data object ToggleReverse : MusicTagDetailAction
    data object ToggleType : MusicTagDetailAction
}

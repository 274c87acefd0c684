/*
 * Closed set of actions the music station page can receive, so a when over them can be checked for
 * completeness.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem

sealed interface MusicStationAction{
    data object RefreshData : MusicStationAction
    data object ToggleSort : MusicStationAction
    data object ToggleType : MusicStationAction
    data class StartDownload(val files: List<MusicStationFileItem>) : MusicStationAction
}

/*
 * A closed set of actions, so a when over them can be exhaustive without an else branch.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo

sealed class SearchMusicInfoAction {
    data object Search : SearchMusicInfoAction()
    data object Refresh : SearchMusicInfoAction()
    /**
     * Carries the chosen MusicInfo, while the two text actions below carry the new string.
     */
    data class Apply(val musicInfo: MusicInfo) : SearchMusicInfoAction()
    data class OnTitleChanged(val title: String) : SearchMusicInfoAction()
    data class OnArtistChanged(val artist: String) : SearchMusicInfoAction()
}

/*
 * User gestures on the match page: toggling one item by its index, select-all, and confirming the
 * selection.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo

internal sealed interface MatchMusicInfoAction {
    data class OnItemSelect(val index: Int, val select: Boolean) : MatchMusicInfoAction
    data object OnSelectAll : MatchMusicInfoAction
    data object OnConfirm : MatchMusicInfoAction
}

/*
 * Actions sent to an onAction handler: select all, set one item's selection by list index, or
 * confirm.
 */
package com.soltetec.diskpanda.compose.ui.music.match

@Suppress("ktlint:standard:class-naming")
sealed interface MatchMusicInfoAction {
    data object OnSelectAll : MatchMusicInfoAction
    data class OnItemSelect(val index: Int, val select: Boolean) : MatchMusicInfoAction
    data object OnConfirm : MatchMusicInfoAction
}

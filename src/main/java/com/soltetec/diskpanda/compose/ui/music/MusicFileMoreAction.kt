/*
 * Menu actions: a tapped option type, or confirmed removal from a music list.
 */
package com.soltetec.diskpanda.compose.ui.music

sealed class MusicFileMoreAction {
    data class ActionClick(val type: MusicFileMoreType) : MusicFileMoreAction()
    data object ConfirmRemoveFromMusicList : MusicFileMoreAction()
}

/*
 * Actions for a music file's more menu: a tap on an action item, identified by its type, or a
 * confirmed removal from the music list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreType

sealed interface MusicFileMoreAction {
    data class ActionClick(val type: MusicFileMoreType) : MusicFileMoreAction
    data object ConfirmRemoveFromMusicList : MusicFileMoreAction
}

/*
 * Sealed set of events whose only case, Back, carries no data.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

sealed interface UpdateMusicListCoverEvent {
    data object Back : UpdateMusicListCoverEvent
}

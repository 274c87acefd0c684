/*
 * Closed set of two events, Saved and Dismiss, that a when can match exhaustively.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist

sealed interface EditAudioListEvent {
    data object Saved : EditAudioListEvent

    data object Dismiss : EditAudioListEvent
}

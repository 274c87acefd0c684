package com.soltetec.diskpanda.compose.ui.detail.audio

/**
 * One shot events for the audio Detail screen.
 */
sealed class EditAudioDetailEvent {
    /**
     * Sent when the edited audio details were saved.
     */
    data class SaveSuccess(val musicInfo: MusicInfo) : EditAudioDetailEvent()
}

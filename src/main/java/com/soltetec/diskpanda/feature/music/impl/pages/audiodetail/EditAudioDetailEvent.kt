/*
 * Sealed event type whose only subtype, SaveSuccess, carries a MusicInfo.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo

sealed class EditAudioDetailEvent {

    data class SaveSuccess(
        val musicInfo: MusicInfo,
    ) : EditAudioDetailEvent()
}

package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide state of the read-aloud session, shared by the reader screen and the TTS service.
 */
object TtsSessionSignals {

    private val _status = MutableStateFlow(TtsPlaybackStatus.STOP)

    /** Current playback state; STOP until a session starts. */
    val status: StateFlow<TtsPlaybackStatus> = _status.asStateFlow()

    private val _info = MutableStateFlow<Triple<String, String, String>?>(null)

    /** Book title, chapter and detail line for the notification; null before the first book. */
    val info: StateFlow<Triple<String, String, String>?> = _info.asStateFlow()

    private val _listenerChapter = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The chapter title each time reading moves to a new chapter. */
    val listenerChapter: SharedFlow<String> = _listenerChapter.asSharedFlow()

    fun setStatus(status: TtsPlaybackStatus) {
        _status.value = status
    }

    fun setInfo(title: String, chapter: String, detail: String) {
        _info.value = Triple(title, chapter, detail)
    }

    fun publishListenerChapter(title: String) {
        _listenerChapter.tryEmit(title)
    }
}

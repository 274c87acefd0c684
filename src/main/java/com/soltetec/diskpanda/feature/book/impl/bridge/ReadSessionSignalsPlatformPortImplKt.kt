/*
 * Converts a TTS status both ways between the reading-session API enum and the core playback enum.
 * Each value maps to its same-named counterpart.
 */
@file:JvmName("ReadSessionSignalsPlatformPortImplKt")
package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.common.TtsPlaybackStatus
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsStatus

/**
 * The when has no else branch, so adding a value to ReadSessionTtsStatus stops compilation until
 * it is mapped here.
 */
internal fun ReadSessionTtsStatus.toPlaybackStatus(): TtsPlaybackStatus {
    return when (this) {
        ReadSessionTtsStatus.PLAYING -> TtsPlaybackStatus.PLAYING
        ReadSessionTtsStatus.PAUSE -> TtsPlaybackStatus.PAUSE
        ReadSessionTtsStatus.STOP -> TtsPlaybackStatus.STOP
    }
}

/**
 * This is the inverse of toPlaybackStatus, so converting either way and back returns the starting
 * value, for example PAUSE to PAUSE to PAUSE.
 */
internal fun TtsPlaybackStatus.toReadSessionStatus(): ReadSessionTtsStatus {
    return when (this) {
        TtsPlaybackStatus.PLAYING -> ReadSessionTtsStatus.PLAYING
        TtsPlaybackStatus.PAUSE -> ReadSessionTtsStatus.PAUSE
        TtsPlaybackStatus.STOP -> ReadSessionTtsStatus.STOP
    }
}

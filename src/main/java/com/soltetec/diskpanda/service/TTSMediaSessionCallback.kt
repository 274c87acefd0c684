package com.soltetec.diskpanda.service

import android.support.v4.media.session.MediaSessionCompat

/**
 * Forwards the media session's transport controls of the read-aloud session to TtsService, which
 * hands them on to the TTS controller as broadcasts; stop is the user's manual stop.
 */
class TTSMediaSessionCallback(private val service: TtsService) : MediaSessionCompat.Callback() {

    override fun onPlay() {
        service.startPlay()
    }

    override fun onPause() {
        service.pausePlay()
    }

    override fun onStop() {
        service.stopManu()
    }
}

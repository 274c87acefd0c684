package com.soltetec.diskpanda.platform

import android.media.AudioManager

/**
 * Audio focus of the music player service: the steps of TtsAudioFocusHelper, with the playing
 * state asked from the player.
 */
class VLCAudioFocusHelper(
    onFocusLost: () -> Unit,
    onFocusGained: () -> Unit,
    isPlaying: () -> Boolean,
    audioManager: () -> AudioManager?
) : TtsAudioFocusHelper(onFocusLost, onFocusGained, audioManager, isPlaying)

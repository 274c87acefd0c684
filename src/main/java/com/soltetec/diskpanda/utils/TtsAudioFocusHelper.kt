/*
 * Manages audio focus for text-to-speech playback. Callers call changeAudioFocus to request or
 * give up focus, and the system's focus-change callbacks pause or resume TtsService. The
 * AudioManager is looked up on the first changeAudioFocus call, and hasAudioFocus stops focus from
 * being requested or abandoned twice. On Android O and later, a stored AudioFocusRequest is used
 * to request focus and later to abandon it; older versions pass the listener directly. The
 * listener and the helper share lossTransient, so that after a transient pause a later gain
 * resumes playback only if it was playing before.
 */
package com.soltetec.diskpanda.utils

import android.annotation.TargetApi
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.livedata.TtsStatusLiveData
import com.soltetec.diskpanda.service.TtsService
import org.videolan.libvlc.util.AndroidUtil

class TtsAudioFocusHelper {
    private val audioFocusListener: AudioManager.OnAudioFocusChangeListener =
        createOnAudioFocusChangeListener()
    private lateinit var audioManager: AudioManager
    /**
     * Becomes true only after a granted request and false after an abandon.
     */
    private var hasAudioFocus = false

    /**
     * Set on a transient loss and cleared on a gain or a permanent loss; it is volatile so that
     * writes from the focus callback are seen by other threads.
     */
    @Volatile
    internal var lossTransient = false

    @TargetApi(Build.VERSION_CODES.O)
    private lateinit var audioFocusRequest: AudioFocusRequest

    @TargetApi(Build.VERSION_CODES.O)
    private fun abandonAudioFocus(): Int {
        // On O and later this must get the same request object that requestAudioFocus stored;
        // changeAudioFocus abandons only while hasAudioFocus is true, and that happens only after
        // a request.
        return if (AndroidUtil.isOOrLater) audioManager.abandonAudioFocusRequest(
            audioFocusRequest
        ) else audioManager.abandonAudioFocus(audioFocusListener)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun requestAudioFocus(): Int {
        return if (AndroidUtil.isOOrLater) {
            val playbackAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            // A new request is built on each call and kept in the field so that abandonAudioFocus
            // can pass the same instance.
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(audioFocusListener)
                .setAudioAttributes(playbackAttributes)
                .build()
            audioManager.requestAudioFocus(audioFocusRequest)
        } else audioManager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    private fun createOnAudioFocusChangeListener(): AudioManager.OnAudioFocusChangeListener =
        object : AudioManager.OnAudioFocusChangeListener {
            private var wasPlaying = false
            private var lossTransientVolume = -1

            private fun pausePlayback() {
                // Repeated transient losses do nothing, so wasPlaying is not overwritten with the
                // paused state that this listener itself caused.
                if (!lossTransient) {
                    lossTransient = true
                    wasPlaying = TtsStatusLiveData.get().value == TtsStatusLiveData.TtsStatus.PLAYING
                    if (wasPlaying) {
                        TtsService.instance?.pausePlay()
                    }
                }
            }

            override fun onAudioFocusChange(focusChange: Int) {
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        // A gain without an earlier transient loss does nothing.
                        if (lossTransient) {
                            if (wasPlaying) {
                                TtsService.instance?.startPlay()
                            }
                            lossTransient = false
                        }
                    }

                    AudioManager.AUDIOFOCUS_LOSS -> {
                        // A permanent loss gives up focus and clears lossTransient, so a later
                        // gain will not resume playback on its own; playback is paused whether or
                        // not it was playing.
                        changeAudioFocus(false)
                        lossTransient = false
                        TtsService.instance?.pausePlay()
                    }

                    // Other focus changes, such as a loss where ducking is allowed, fall through
                    // with no action.
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        pausePlayback()
                    }
                }
            }
        }

    // abandon and Request audio focus
    internal fun changeAudioFocus(acquire: Boolean) {
        // If the system service is null, the method returns and the focus state stays as it was.
        if (!this::audioManager.isInitialized) {
            audioManager =
                ContextCompat.getSystemService<AudioManager>(
                    MyApplication.getContext(),
                    AudioManager::class.java
                )
                    ?: return
        }
        if (acquire) {
            if (!hasAudioFocus) {
                val request = requestAudioFocus()
                // The parameter is set only when focus is granted, and reset only when focus was
                // held.
                if (request == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    audioManager.setParameters("bgm_state=true")
                    hasAudioFocus = true
                }
            }
        } else if (hasAudioFocus) {
            abandonAudioFocus()
            audioManager.setParameters("bgm_state=false")
            hasAudioFocus = false
        } // else -> nothing to do
    }
}

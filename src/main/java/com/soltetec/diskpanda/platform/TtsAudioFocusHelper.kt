/*
 * Requests and releases audio focus for text-to-speech playback and turns focus changes into pause
 * and resume callbacks. changeAudioFocus gets the AudioManager from the provider on first use,
 * caches it, tracks whether focus is held, and sets the bgm_state parameter on the manager. A
 * single listener is built once and shared by request and abandon. Through lossTransient and the
 * playing state saved at a transient loss, a later gain resumes only playback that this helper
 * paused.
 */
package com.soltetec.diskpanda.platform

import android.annotation.TargetApi
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.os.Build
import com.soltetec.diskpanda.core.common.TtsPlaybackStatus
import com.soltetec.diskpanda.core.common.TtsSessionSignals
import org.videolan.libvlc.util.AndroidUtil

/**
 * isPlaying defaults to checking whether the shared TTS status is PLAYING. If the provider returns
 * null, changeAudioFocus does nothing.
 */
open class TtsAudioFocusHelper(
    private val onPausePlay : ()-> Unit,
    private val onResumePlay : () -> Unit,
    private val audioManagerProvider : () -> AudioManager?,
    private val isPlaying : () -> Boolean = { TtsSessionSignals.status.value == TtsPlaybackStatus.PLAYING }
) {
    private var audioManager: AudioManager? = null
    private lateinit var audioFocusRequest: AudioFocusRequest
    private var hasAudioFocus = false
    private val audioFocusListener: AudioManager.OnAudioFocusChangeListener =
        createOnAudioFocusChangeListener()

    // Set at the first transient loss and cleared on gain or when focus is given up. A second
    // transient loss before a gain keeps the wasPlaying value from the first one.
    @Volatile
    internal var lossTransient = false

    /**
     * 申请音频焦点
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun requestAudioFocus(manager: AudioManager) : Int {
        // On Android O and later, the request object is kept in a field so that abandon can pass
        // back the same request. Earlier versions use the listener-based calls.
        return if (AndroidUtil.isOOrLater){
            val playbackAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            audioFocusRequest =
                NotificationChannels.createAudioFocusRequestBuilder().run {
                    setOnAudioFocusChangeListener(audioFocusListener)
                    setAudioAttributes(playbackAttributes)
                    build()
                }
            manager.requestAudioFocus(audioFocusRequest)
        }else{
            manager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    /**
     * 释放音频焦点
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun abandonAudioFocus(manager: AudioManager): Int {
        return if (AndroidUtil.isOOrLater)
            manager.abandonAudioFocusRequest(audioFocusRequest!!)
        else
            manager.abandonAudioFocus(audioFocusListener)
    }

    private fun createOnAudioFocusChangeListener(): OnAudioFocusChangeListener {
        return object : OnAudioFocusChangeListener {
            private var wasPlaying = false

            private fun pausePlayback() {
                if (!lossTransient) {
                    lossTransient = true
                    // Saving the playing state means a gain resumes only speech that was running
                    // at the loss, not speech the user had already stopped.
                    wasPlaying = isPlaying.invoke()
                    if (wasPlaying) {
                        onPausePlay.invoke()
                    }
                }
            }

            override fun onAudioFocusChange(focusChange: Int) {
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        // A permanent loss gives up focus and pauses; giving up focus also clears
                        // lossTransient, so a later gain resumes only after a new transient loss.
                        changeAudioFocus(false)
                        onPausePlay.invoke()
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ->
                        pausePlayback()

                    AudioManager.AUDIOFOCUS_GAIN -> if (lossTransient) {
                        if (wasPlaying) {
                            onResumePlay.invoke()
                        }

                        lossTransient = false
                    }
                }
            }
        }
    }

    /**
     * acquire 为 true 时申请音频焦点，否则释放已持有的焦点
     */
    internal fun changeAudioFocus(acquire: Boolean) {
        // The manager is fetched once and then reused. If the provider returns null, the call
        // returns without requesting focus or changing any flag.
        val manager = audioManager ?: audioManagerProvider.invoke()?.also {
            audioManager = it
        } ?: return

        if (acquire) {
            if (!hasAudioFocus) {
                val result = requestAudioFocus(manager)

                // Only a granted request marks focus as held, so after any other result the next
                // acquire call tries again.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    manager.setParameters("bgm_state=true")
                    hasAudioFocus = true
                }
            }
        } else if (hasAudioFocus) {
            abandonAudioFocus(manager)
            manager.setParameters("bgm_state=false")
            hasAudioFocus = false
            // Clearing lossTransient here means a gain that arrives after focus was abandoned does
            // not resume playback.
            lossTransient = false
        }
    }
}

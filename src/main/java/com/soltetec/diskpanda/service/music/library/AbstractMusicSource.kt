package com.soltetec.diskpanda.service.music.library

import androidx.media3.common.MediaItem

/**
 * Base of the music sources the service browses: the items are iterated, [load] fetches them and
 * moves [state] through the codes of MusicSource.kt. Callers that need the items register with
 * [whenReady]; they are called once the source has finished loading, with false when it failed.
 */
abstract class AbstractMusicSource : Iterable<MediaItem> {

    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * Reaching STATE_INITIALIZED or STATE_ERROR calls every waiting listener once and forgets it.
     */
    var state: Int = STATE_CREATED
        set(value) {
            if (value == STATE_INITIALIZED || value == STATE_ERROR) {
                val listeners = synchronized(onReadyListeners) {
                    field = value
                    onReadyListeners.toList().also { onReadyListeners.clear() }
                }
                listeners.forEach { listener -> listener(value == STATE_INITIALIZED) }
            } else {
                field = value
            }
        }

    abstract suspend fun load()

    /**
     * Returns true when the source has already finished loading, after calling [performAction]
     * with the outcome; otherwise keeps [performAction] for later and returns false.
     */
    fun whenReady(performAction: (Boolean) -> Unit): Boolean =
        synchronized(onReadyListeners) {
            when (state) {
                STATE_CREATED, STATE_INITIALIZING -> {
                    onReadyListeners += performAction
                    false
                }

                else -> null
            }
        } ?: run {
            performAction(state != STATE_ERROR)
            true
        }
}

package com.soltetec.diskpanda.feature.playback.impl.handler

import android.view.KeyEvent

/**
 * Handles key events.
 */
fun interface KeyEventHandler {
    /**
     * Called when a key is pressed. Returns whether to consume the event.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
}

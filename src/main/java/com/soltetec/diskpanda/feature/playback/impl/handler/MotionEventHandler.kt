package com.soltetec.diskpanda.feature.playback.impl.handler

import android.view.MotionEvent

/**
 * Generic motion events, such as joystick or mouse input.
 */
fun interface MotionEventHandler {
    /**
     * @param event motion event
     * @return whether consumed
     */
    fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean
}
